package com.facebook.react.bridge;

/** Stand-in: React Native cannot run here. */
public enum ReadableType {
    Null, Boolean, Number, String, Map, Array
}
