/*
 * Builds the context on the calling thread and only logs the bundle; React Native loads and runs
 * it in the background.
 */
package com.facebook.react;

import android.app.Activity;
import android.util.Log;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

/** Stand-in: no JS engine runs here, so React Native's manager logs what it would run. */
public class ReactInstanceManager {
    private final ReactNativeHost host;
    private ReactApplicationContext currentReactContext;

    ReactInstanceManager(ReactNativeHost host) {
        this.host = host;
    }

    public void createReactContextInBackground() {
        if (currentReactContext == null) {
            currentReactContext = new ReactApplicationContext(host.application);
            for (ReactPackage reactPackage : host.getPackages()) {
                for (NativeModule module : reactPackage.createNativeModules(currentReactContext)) {
                    currentReactContext.registerNativeModule(module);
                }
            }
            Log.i("ReactNative", "Would run " + host.getJSBundleFile() + ", main module "
                    + host.getJSMainModuleName() + ", developer support " + host.getUseDeveloperSupport());
        }
    }

    public void onHostResume(Activity activity) {
        currentReactContext.onHostResume(activity);
    }

    public ReactApplicationContext getCurrentReactContext() {
        return currentReactContext;
    }
}
