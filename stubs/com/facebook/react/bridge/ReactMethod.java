package com.facebook.react.bridge;

/** Stand-in: React Native cannot run here. */
public @interface ReactMethod {
}
