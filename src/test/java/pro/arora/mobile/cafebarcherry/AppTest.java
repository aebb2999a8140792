/*
 * Robolectric tests that start the app from its launcher intent and check, through the lines the
 * YandexMetrica stub logs under the AppMetrica tag, what the AppMetrica bridge reports. launch
 * builds a fresh, unstarted controller before each test, and a test that calls appMetrica() must
 * create the activity first so the React context holding the module exists. assertLogged compares
 * only the lines of one call, and silentPush runs the push receiver before anything is checked.
 */
package pro.arora.mobile.cafebarcherry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.facebook.react.bridge.ReadableMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** The app run as a phone would, from its launcher intent. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Left open after its last comma so assertProfile can append flags and close it; its session
     * s1 is the expected profile ID.
     */
    private static final String PROFILE = "{\"name\":\"Ann\",\"email\":\"a@b\",\"userId\":\"7\",\"surname\":\"Li\",\"phone\":\"p\","
            + "\"selectedRestaurant\":\"r\",\"deliveryCity\":\"c\",\"deliveryDistrict\":\"d\",\"deliveryDate\":\"e\","
            + "\"pickupCity\":\"f\",\"pickupAddress\":\"g\",\"pickupDate\":\"h\",\"session\":\"s1\",";
    /**
     * Slots are bday_changed, auth, then any birth date and gender entries; false, false and ""
     * end the line at pickup_date=h].
     */
    private static final String REPORTED = "reportUserProfile: [name=Ann, bday_changed=%s, auth=%s, email=a@b, userId=7, "
            + "surname=Li, phone=p, selected_restaurant=r, delivery_city=c, delivery_district=d, delivery_date=e, "
            + "pickup_city=f, pickup_address=g, pickup_date=h%s]";

    private ActivityController<? extends Activity> activity;

    @Before
    public void launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    private static AppMetricaModule appMetrica() {
        // The current context is null until the React context is built, here by creating the
        // activity, so an earlier call throws a NullPointerException.
        return (AppMetricaModule) ((MainApplication) RuntimeEnvironment.getApplication()).getReactNativeHost()
                .getReactInstanceManager().getCurrentReactContext().getNativeModule("AppMetrica");
    }

    private static void silentPush(Intent intent) {
        // The package keeps the broadcast inside this app, and the action has to match the push
        // receiver's filter for it to arrive.
        RuntimeEnvironment.getApplication().sendBroadcast(intent.setPackage(BuildConfig.APPLICATION_ID)
                .setAction("pro.arora.mobile.cafebarcherry.action.ymp.SILENT_PUSH_RECEIVE"));
        // Delivery runs on the main looper, so before idling the receiver has not run and no toast
        // or log exists yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static void assertLogged(Runnable call, String... lines) {
        // Clearing drops lines from setup or earlier calls; what remains must match exactly, order
        // and count included.
        ShadowLog.clear();
        call.run();
        assertEquals(Arrays.asList(lines), log("AppMetrica"));
    }

    @Test
    public void launcherOpensMainActivityWithAppMetricaAndTheBridge() {
        activity.setup();
        // The resume line appears only because auto tracking was enabled before setup resumed the
        // activity.
        assertEquals(Arrays.asList("activate: apiKey=YOUR_APPMETRICA_API_KEY", "enableActivityAutoTracking: on",
                "activity resumed: " + MainActivity.class.getName()), log("AppMetrica"));
        assertNotNull(appMetrica());
    }

    /** The README's start, left out of the default run. */
    @Test
    public void example() throws Exception {
        activity.setup();
        appMetrica().initWithApiKey("YOUR_APPMETRICA_API_KEY");
        appMetrica().reportEvent("menu_opened");
        appMetrica().reportEventWithParams("order", new ReadableMap("{\"dish\":\"pie\",\"count\":2,\"extras\":[\"cream\"]}"));
        appMetrica().setUserProfileID("session-1");
        appMetrica().setUserProfile(new ReadableMap(PROFILE + "\"auth\":true,\"bdayChanged\":false,\"isMale\":true}"));
        silentPush(new Intent().putExtra(".extra.payload", "cherry"));
    }

    @Test
    public void initWithApiKeyTracksActivitiesOnlyOnceOneIsAttached() {
        activity.create();
        // With the activity only created, none has resumed yet, and the test expects activation
        // without auto tracking.
        assertLogged(() -> appMetrica().initWithApiKey("k1"), "activate: apiKey=k1");
        activity.start().resume();
        // After the resume a second call also enables tracking; no resumed line follows, as the
        // resume came earlier.
        assertLogged(() -> appMetrica().initWithApiKey("k2"), "activate: apiKey=k2", "enableActivityAutoTracking: on");
    }

    @Test
    public void eventsAndProfileIdReachAppMetrica() throws Exception {
        activity.setup();
        assertLogged(() -> appMetrica().reportEvent("open"), "reportEvent: open");
        assertLogged(() -> appMetrica().setUserProfileID("s9"), "setUserProfileID: s9");
        // Covers null, boolean, number, string, map and an array holding a map; the expected line
        // repeats this text, so key order and number forms such as 3.5 must survive.
        String params = "{\"no\":null,\"paid\":true,\"sum\":3.5,\"dish\":\"tea\",\"table\":{\"b\":1},\"tags\":[1,{}]}";
        ReadableMap map = new ReadableMap(params);
        assertLogged(() -> appMetrica().reportEventWithParams("order", map), "reportEvent: order " + params);
    }

    private static void assertProfile(String flags, Object... reported) throws Exception {
        ReadableMap profile = new ReadableMap(PROFILE + flags + "}");
        // The session is expected as profile ID before the profile itself is reported.
        assertLogged(() -> appMetrica().setUserProfile(profile), "setUserProfileID: s1", String.format(REPORTED, reported));
    }

    @Test
    public void profileHasBirthDateAndGenderOnlyWhenFlagged() throws Exception {
        activity.setup();
        // Year 1995, month 1, day 2 give birth_date=1995-1-2, unpadded, plus three bday entries;
        // isMale true gives MALE.
        assertProfile("\"auth\":true,\"bdayChanged\":true,\"bdayYear\":1995,\"bdayMonth\":1,\"bdayDay\":2,\"isMale\":true",
                true, true, ", birth_date=1995-1-2, bday_day=2, bday_month=1, bday_year=1995, gender=MALE");
        assertProfile("\"auth\":true,\"bdayChanged\":false,\"isMale\":false", false, true, ", gender=FEMALE");
        // Without bdayChanged true no birth entries appear, and without an isMale key no gender
        // entry.
        assertProfile("\"auth\":false,\"bdayChanged\":false", false, false, "");
    }

    @Test
    public void silentPushIsLoggedAndToastedWithOrWithoutPayload() {
        silentPush(new Intent().putExtra(".extra.payload", "cherry"));
        assertEquals("cherry", ShadowToast.getTextOfLatestToast());
        silentPush(new Intent());
        assertEquals("null", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Push extra: cherry", "Push extra: null"), log("Test"));
    }

    @Test
    public void notificationContainerHoldsOneNotificationUntilRemoved() {
        NotificationContainer.getInstance().setNotification("ready");
        assertEquals("ready", NotificationContainer.getInstance().getNotification());
        NotificationContainer.getInstance().removeNotification();
        assertNull(NotificationContainer.getInstance().getNotification());
    }
}
