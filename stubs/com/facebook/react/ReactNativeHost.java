package com.facebook.react;

import android.app.Application;

import java.util.List;

/** Stand-in: React Native cannot run here. */
public abstract class ReactNativeHost {
    final Application application;
    private ReactInstanceManager reactInstanceManager;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    public ReactInstanceManager getReactInstanceManager() {
        if (reactInstanceManager == null) {
            reactInstanceManager = new ReactInstanceManager(this);
        }
        return reactInstanceManager;
    }

    /**
     * Abstract here; React Native gives this and getJSMainModuleName defaults.
     */
    protected abstract String getJSBundleFile();

    protected abstract String getJSMainModuleName();

    protected abstract List<ReactPackage> getPackages();

    public abstract boolean getUseDeveloperSupport();
}
