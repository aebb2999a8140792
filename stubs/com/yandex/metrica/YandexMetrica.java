/*
 * Sends nothing to AppMetrica: each call only logs under the AppMetrica tag, and only after some
 * activate with a withLogs config, which leaves logging on for good.
 */
package com.yandex.metrica;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.yandex.metrica.profile.UserProfile;

/** Stand-in: the AppMetrica service cannot run here, so each call is logged. */
public final class YandexMetrica {
    private static Application tracked;
    private static boolean logs;

    private static void log(String message) {
        if (logs)
            Log.i("AppMetrica", message);
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        logs |= config.logs;
        log("activate: apiKey=" + config.apiKey);
    }

    public static void enableActivityAutoTracking(Application application) {
        log("enableActivityAutoTracking: on");
        if (tracked != application) {
            tracked = application;
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                public void onActivityResumed(Activity activity) {
                    log("activity resumed: " + activity.getClass().getName());
                }

                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
                public void onActivityStarted(Activity activity) {}
                public void onActivityPaused(Activity activity) {}
                public void onActivityStopped(Activity activity) {}
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
                public void onActivityDestroyed(Activity activity) {}
            });
        }
    }

    public static void reportEvent(String eventName) {
        log("reportEvent: " + eventName);
    }

    public static void reportEvent(String eventName, String jsonValue) {
        log("reportEvent: " + eventName + " " + jsonValue);
    }

    public static void setUserProfileID(String profileID) {
        log("setUserProfileID: " + profileID);
    }

    public static void reportUserProfile(UserProfile profile) {
        log("reportUserProfile: " + profile);
    }
}
