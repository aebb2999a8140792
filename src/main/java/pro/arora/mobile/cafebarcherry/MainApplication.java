/*
 * Application entry point that builds the React Native host for the navigation library and starts
 * AppMetrica. The host loads its JavaScript bundle through CodePush, starts from the "index"
 * module, and registers the autolinked packages plus Interactable and AppMetricaPackage. Developer
 * support follows BuildConfig.DEBUG. onCreate activates AppMetrica with SDK logging and turns on
 * activity auto-tracking for the whole application.
 */
package pro.arora.mobile.cafebarcherry;

import android.content.Context;
import android.os.Build;

import com.facebook.react.PackageList;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.microsoft.codepush.react.CodePush;
import com.reactnativenavigation.NavigationApplication;
import com.reactnativenavigation.react.NavigationReactNativeHost;
import com.wix.interactable.Interactable;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import java.util.List;

import javax.annotation.Nullable;

public class MainApplication extends NavigationApplication {

    private final ReactNativeHost host = new NavigationReactNativeHost(this) {

        @Override
        protected @Nullable
        String getJSBundleFile() {
            // CodePush supplies the bundle path, so a bundle it has downloaded can be loaded
            // instead of the one packaged in the APK.
            return CodePush.getJSBundleFile();
        }

        @Override
        protected List<ReactPackage> getPackages() {
            // PackageList gives the autolinked packages; the two below are added by hand, so each
            // package appears once only if autolinking does not also include it.
            List<ReactPackage> packages = new PackageList(this).getPackages();
            packages.add(new Interactable());
            packages.add(new AppMetricaPackage());
            return packages;
        }

        @Override
        protected String getJSMainModuleName() {
            return "index";
        }

        @Override
        public boolean getUseDeveloperSupport() {
            // DEBUG is false in the release BuildConfig, so release builds run without the
            // developer menu or packager.
            return BuildConfig.DEBUG;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        initializeFlipper(this, getReactNativeHost().getReactInstanceManager());

        YandexMetricaConfig.Builder config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY");
        // withLogs turns on the SDK's own logging for this configuration.
        config.withLogs();

        YandexMetrica.activate(getApplicationContext(), config.build());
        // Activity auto-tracking needs API level 14 or higher; on older devices the SDK is still
        // activated but activities are not tracked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            YandexMetrica.enableActivityAutoTracking(this);
        }
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return host;
    }

    /**
     * Flipper is not initialized in this build; intentionally a no-op.
     */
    private static void initializeFlipper(Context context, ReactInstanceManager reactInstanceManager) {
    }
}
