package com.reactnativenavigation.react;

import com.facebook.react.ReactNativeHost;
import com.reactnativenavigation.NavigationApplication;

/** Stand-in: react-native-navigation needs React Native's runtime. */
public abstract class NavigationReactNativeHost extends ReactNativeHost {

    public NavigationReactNativeHost(NavigationApplication application) {
        super(application);
    }
}
