package com.facebook.react;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Collections;
import java.util.List;

/** Stand-in: React Native's runtime needs its JS engine's native libraries. */
public interface ReactPackage {

    /**
     * Defaults to an empty list here. React Native's method is abstract.
     */
    default List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
