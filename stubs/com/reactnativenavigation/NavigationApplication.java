package com.reactnativenavigation;

import android.app.Application;

import com.facebook.react.ReactNativeHost;

/** Stand-in: react-native-navigation needs React Native's runtime. */
public abstract class NavigationApplication extends Application {

    public abstract ReactNativeHost getReactNativeHost();
}
