package com.kwad.sdk.core.network;

import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request to the SDK's server: a JSON body sent to the URL that the subclass gives.
 */
public abstract class NetworkRequest {
    private final JSONObject body = new JSONObject();

    public abstract String getUrl();

    public JSONObject getBody() {
        return body;
    }

    public void putBody(String key, long value) {
        JsonHelper.putValue(body, key, value);
    }

    public void putBody(String key, String value) {
        try {
            body.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
