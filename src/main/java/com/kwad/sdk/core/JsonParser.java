package com.kwad.sdk.core;

import org.json.JSONObject;

/**
 * Copies a model's fields from JSON and back.
 */
public interface JsonParser<T> {
    void parseJson(T model, JSONObject json);

    JSONObject toJson(T model, JSONObject json);
}
