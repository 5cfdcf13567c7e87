/*
 * The times of the last cleans, kept in SharedPreferences.
 */
package com.cleandata.manager.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class CleanTimePreferences {
    private static final String NAME = "clean_time";
    private static final String KEY_CPU_TIME = "clean_cpu_time";

    private final SharedPreferences preferences;

    CleanTimePreferences(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** Keeps now as the time of the last CPU cooling. */
    public void saveCleanCpuTime() {
        preferences.edit().putLong(KEY_CPU_TIME, System.currentTimeMillis()).apply();
    }
}
