package com.facebook.react.bridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** Stand-in: React Native cannot run here. A bridge map from JSON text; getters throw on a missing key. */
public class ReadableMap {
    private final JSONObject json;

    public ReadableMap(String jsonText) throws JSONException {
        this(new JSONObject(jsonText));
    }

    private ReadableMap(JSONObject json) {
        this.json = json;
    }

    private Object get(String name) {
        try {
            return json.get(name);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public boolean getBoolean(String name) {
        return (Boolean) get(name);
    }

    public double getDouble(String name) {
        return ((Number) get(name)).doubleValue();
    }

    public int getInt(String name) {
        return ((Number) get(name)).intValue();
    }

    /**
     * A JSON null fails this cast; React Native returns null instead.
     */
    public String getString(String name) {
        return (String) get(name);
    }

    public ReadableMap getMap(String name) {
        return new ReadableMap((JSONObject) get(name));
    }

    public ReadableArray getArray(String name) {
        JSONArray array = (JSONArray) get(name);
        return () -> {
            // Items stay org.json values such as JSONObject and JSONObject.NULL; React Native's
            // toArrayList gives HashMap, null and Double.
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(array.opt(i));
            }
            return list;
        };
    }

    public ReadableType getType(String name) {
        Object value = get(name);
        return value == JSONObject.NULL ? ReadableType.Null : value instanceof Boolean ? ReadableType.Boolean
                : value instanceof Number ? ReadableType.Number : value instanceof JSONObject ? ReadableType.Map
                : value instanceof JSONArray ? ReadableType.Array : ReadableType.String;
    }

    public ReadableMapKeySetIterator keySetIterator() {
        return new ReadableMapKeySetIterator(json.keys());
    }
}
