package com.facebook.react.bridge;

import java.util.Iterator;

/** Stand-in: React Native cannot run here. */
public class ReadableMapKeySetIterator {
    private final Iterator<String> keys;

    ReadableMapKeySetIterator(Iterator<String> keys) {
        this.keys = keys;
    }

    public boolean hasNextKey() {
        return keys.hasNext();
    }

    public String nextKey() {
        return keys.next();
    }
}
