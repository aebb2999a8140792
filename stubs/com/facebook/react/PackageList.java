package com.facebook.react;

import java.util.ArrayList;
import java.util.List;

/** Stand-in: React Native autolinks nothing in this build. */
public class PackageList {

    public PackageList(ReactNativeHost reactNativeHost) {
    }

    public List<ReactPackage> getPackages() {
        // Always empty here. React Native's generated list holds the autolinked packages.
        return new ArrayList<>();
    }
}
