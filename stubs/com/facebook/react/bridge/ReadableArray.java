package com.facebook.react.bridge;

import java.util.ArrayList;

/** Stand-in: React Native cannot run here. */
public interface ReadableArray {
    ArrayList<Object> toArrayList();
}
