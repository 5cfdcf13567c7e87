/*
 * Entry to the clean screens' stored data. The data lives in the app's SharedPreferences, so each
 * instance is a light handle on them.
 */
package com.cleandata.manager.storage;

import android.content.Context;

public class CleanManager {
    private final CleanTimePreferences cleanTimePreferences;

    private CleanManager(Context context) {
        cleanTimePreferences = new CleanTimePreferences(context.getApplicationContext());
    }

    public static CleanManager getInstance(Context context) {
        return new CleanManager(context);
    }

    public CleanTimePreferences getCleanTimePreferences() {
        return cleanTimePreferences;
    }
}
