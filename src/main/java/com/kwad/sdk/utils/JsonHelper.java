/*
 * Each overload wraps JSONObject.put and prints the stack trace of a JSONException instead of
 * throwing it, leaving the key unset.
 */
package com.kwad.sdk.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Puts values into JSON objects without the checked exception of JSONObject.put.
 */
public final class JsonHelper {
    private JsonHelper() {
    }

    public static void putValue(JSONObject json, String key, int value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void putValue(JSONObject json, String key, long value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * JSONObject.put rejects NaN and infinite doubles, so such a value leaves the key unset.
     */
    public static void putValue(JSONObject json, String key, double value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
