/*
 * Bridges React Native JavaScript to the Yandex AppMetrica SDK under the module name "AppMetrica".
 * JavaScript calls activate the SDK, report plain events or events whose parameter map is turned
 * into a JSON string, set the profile ID, and send a user profile built from a JS map. The class
 * keeps no state of its own; all state lives in the static YandexMetrica SDK.
 * convertReadableMapToJson is the shared helper for event parameters and calls itself for nested
 * maps.
 */
package pro.arora.mobile.cafebarcherry;

import android.app.Activity;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;
import com.yandex.metrica.profile.Attribute;
import com.yandex.metrica.profile.GenderAttribute;
import com.yandex.metrica.profile.UserProfile;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppMetricaModule extends ReactContextBaseJavaModule {

    /**
     * getName returns this value, so JavaScript finds the module by it; it is also the tag for the
     * conversion failure log.
     */
    static final String ModuleName = "AppMetrica";

    public AppMetricaModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void initWithApiKey(String apiKey) {
        YandexMetricaConfig.Builder config = YandexMetricaConfig.newConfigBuilder(apiKey);
        // The SDK is activated with the application context rather than an activity, so it does
        // not hold on to a screen that may be destroyed.
        YandexMetrica.activate(getReactApplicationContext().getApplicationContext(), config.build());
        Activity currentActivity = getCurrentActivity();
        // Auto-tracking needs the Application, reached here through the current activity; if no
        // activity is attached when JavaScript calls this, activation still happens but
        // auto-tracking is not turned on by this call.
        if (currentActivity != null) {
            YandexMetrica.enableActivityAutoTracking(currentActivity.getApplication());
        }
    }

    @ReactMethod
    public void reportEventWithParams(String message, ReadableMap params) {
        // The parameters go to the SDK as one JSON string, for example {"item":"pizza","qty":2}
        // with qty stored as the double 2.0.
        YandexMetrica.reportEvent(message, convertReadableMapToJson(params));
    }

    @ReactMethod
    public void reportEvent(String message) {
        YandexMetrica.reportEvent(message);
    }

    @ReactMethod
    public void reportRevenue() {

    }

    @ReactMethod
    public void setUserProfileID(String session) {
        YandexMetrica.setUserProfileID(session);
    }

    @ReactMethod
    public void setUserProfile(ReadableMap profile) {
        // Both flags are read before the builder because they also decide which optional
        // attributes are added below; the JS side must supply every key this method reads.
        boolean auth = profile.getBoolean("auth");
        boolean bdayChanged = profile.getBoolean("bdayChanged");
/**
 * {
 * "name": "Имя"
 * "auth": true,
 * "email": "email@example.com"
 * "userId": "0"
 * "surname": "Фамилия"
 * "phone": ""
 * "bdayChanged": true,
 * "bdayMonth": 1,
 * "bdayYear": 1995,
 * "bdayDay": 2,
 * "selectedRestaurant": ""
 * "deliveryCity": ""
 * "deliveryDistrict": ""
 * "deliveryDate": ""
 * "pickupCity": ""
 * "pickupAddress": ""
 * "pickupDate": ""
 * "isMale": true
 * "session": ""
 * }//JsonObject
 */
        UserProfile.Builder builder = UserProfile.newBuilder()
                .apply(Attribute.name().withValue(profile.getString("name")))
                .apply(Attribute.customBoolean("bday_changed").withValue(bdayChanged))
                .apply(Attribute.customBoolean("auth").withValue(auth))
                .apply(Attribute.customString("email").withValue(profile.getString("email")))
                .apply(Attribute.customString("userId").withValue(profile.getString("userId")))
                .apply(Attribute.customString("surname").withValue(profile.getString("surname")))
                .apply(Attribute.customString("phone").withValue(profile.getString("phone")))
                .apply(Attribute.customString("selected_restaurant").withValue(profile.getString("selectedRestaurant")))
                .apply(Attribute.customString("delivery_city").withValue(profile.getString("deliveryCity")))
                .apply(Attribute.customString("delivery_district").withValue(profile.getString("deliveryDistrict")))
                .apply(Attribute.customString("delivery_date").withValue(profile.getString("deliveryDate")))
                .apply(Attribute.customString("pickup_city").withValue(profile.getString("pickupCity")))
                .apply(Attribute.customString("pickup_address").withValue(profile.getString("pickupAddress")))
                .apply(Attribute.customString("pickup_date").withValue(profile.getString("pickupDate")));
        // Birth date attributes are added only when the flag is set, so a profile with bdayChanged
        // false leaves any stored birth date untouched and never reads the bdayYear, bdayMonth or
        // bdayDay keys.
        if (bdayChanged) {
            builder.apply(Attribute.birthDate().withBirthDate(profile.getInt("bdayYear"), profile.getInt("bdayMonth"), profile.getInt("bdayDay")))
                    .apply(Attribute.customNumber("bday_day").withValue(profile.getInt("bdayDay")))
                    .apply(Attribute.customNumber("bday_month").withValue(profile.getInt("bdayMonth")))
                    .apply(Attribute.customNumber("bday_year").withValue(profile.getInt("bdayYear")));
        }
        // Gender is sent only for authorised users; with auth false, isMale is not read at all.
        if (auth) {
            GenderAttribute.Gender gender = profile.getBoolean("isMale") ? GenderAttribute.Gender.MALE : GenderAttribute.Gender.FEMALE;
            builder.apply(Attribute.gender().withValue(gender));
        }
        // The profile ID is set from "session" before the report, so the built attributes are
        // attached to that ID.
        YandexMetrica.setUserProfileID(profile.getString("session"));
        YandexMetrica.reportUserProfile(builder.build());
    }


   /**
     * Convert React Native ReadableMap to Json Object string
     * @param readableMap
     * @return Stringify Json Object
     */

    private String convertReadableMapToJson(final ReadableMap readableMap) {
        // Nested maps and arrays are kept as nested JSON objects and arrays.
        ReadableMapKeySetIterator iterator = readableMap.keySetIterator();
        JSONObject jsonObject = new JSONObject();
        try {
            while (iterator.hasNextKey()) {
                String key = iterator.nextKey();
                // Each ReadableType is mapped to the matching org.json value; a type without a
                // case adds nothing for that key.
                switch (readableMap.getType(key)) {
                    case Null:
                        jsonObject.put(key, JSONObject.NULL);
                        break;
                    case Boolean:
                        jsonObject.put(key, readableMap.getBoolean(key));
                        break;
                    case Number:
                        // Every JS number is read as a double, so integers arrive as values such
                        // as 2.0.
                        jsonObject.put(key, readableMap.getDouble(key));
                        break;
                    case String:
                        jsonObject.put(key, readableMap.getString(key));
                        break;
                    case Map:
                        // The nested map is turned into a string by the recursive call and then
                        // parsed back into a JSONObject so it nests as an object, not as a quoted
                        // string.
                        jsonObject.put(key, new JSONObject(convertReadableMapToJson(readableMap.getMap(key))));
                        break;
                    case Array:
                        jsonObject.put(key, new JSONArray(readableMap.getArray(key).toArrayList()));
                        break;
                }
            }
        } catch (Exception ex) {
            // On any exception the keys already put are kept, and the partly filled object is
            // still returned as a string.
            Log.d(ModuleName, "convertReadableMapToJson fail: " + ex);
        }
        return jsonObject.toString();
    }



    @Override
    public String getName() {
        return ModuleName;
    }

}
