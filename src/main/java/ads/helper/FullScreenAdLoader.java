package ads.helper;

import android.app.Activity;

/**
 * Loads full screen ads. Without the ad SDK a load can only report an error.
 */
public class FullScreenAdLoader extends AdPlaceholderBase {

    public void load(Activity activity, String placementId, int imageWidth, int imageHeight,
                     int slotType, boolean verboseLog, AdCallbacks.FullScreenCallback callback) {
        reportLoadError(activity, placementId, imageHeight, slotType, imageWidth, callback);
    }
}
