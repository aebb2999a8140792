package com.reactnativenavigation;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in: react-native-navigation needs React Native's runtime. */
public class NavigationActivity extends Activity {

    /**
     * Unlike react-native-navigation, sets up no navigator or layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((NavigationApplication) getApplication()).getReactNativeHost().getReactInstanceManager()
                .createReactContextInBackground();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((NavigationApplication) getApplication()).getReactNativeHost().getReactInstanceManager().onHostResume(this);
    }
}
