package core;

import android.app.Application;

/**
 * The device's advertising id (OAID). No provider of it is present on this device, so there is none.
 */
public final class OaidHelper {

    private OaidHelper() {
    }

    public static String getOaid(Application application) {
        return null;
    }
}
