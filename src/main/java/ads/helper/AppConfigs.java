/*
 * Keeps one eagerly made instance whose config is null until setConfig runs; volatile makes a
 * config set on one thread visible to reads on others.
 */
package ads.helper;

import android.content.Context;

import core.InitConfig;

/**
 * The process-wide settings that AdHelper.initialize was given.
 */
public class AppConfigs {

    private static final AppConfigs INSTANCE = new AppConfigs();

    private volatile InitConfig config;

    public static AppConfigs getInstance(Context context) {
        return INSTANCE;
    }

    public InitConfig getConfig() {
        return config;
    }

    public void setConfig(InitConfig config) {
        this.config = config;
    }
}
