package pro.arora.mobile.cafebarcherry;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Collections;
import java.util.List;

/**
 * Hands the host this app's AppMetrica bridge for its React context.
 */
public class AppMetricaPackage implements ReactPackage {

    /**
     * One new module per call, built on the given context, in a single-element list that cannot be
     * added to.
     */
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.singletonList(new AppMetricaModule(reactContext));
    }
}
