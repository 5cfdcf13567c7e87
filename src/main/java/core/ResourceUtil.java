package core;

import android.content.Context;

/**
 * Looks resources up by name in the app's package.
 */
public final class ResourceUtil {

    private ResourceUtil() {
    }

    // The string resource id of that name, 0 when there is none.
    public static int getStringId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
