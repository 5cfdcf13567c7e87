package com.ss.android.socialbase.downloader.settings;

import org.json.JSONObject;

public final class SettingsManager {

    private SettingsManager() {
    }

    /**
     * A download's own settings; no download carries any yet, so each key takes its default.
     */
    public static JSONObject obtain(int downloadId) {
        return new JSONObject();
    }
}
