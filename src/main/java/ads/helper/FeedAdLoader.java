package ads.helper;

import android.app.Activity;

import core.StringCodec;

/**
 * Loads feed ads. Without the ad SDK a load can only report an error.
 */
public class FeedAdLoader {

    public void load(Activity activity, String placementId, int adCount, float expectedImageWidth,
                     float expectedImageHeight, boolean verboseLog, AdCallbacks.FeedCallback callback) {
        if (callback != null) {
            callback.onError(Integer.MIN_VALUE, StringCodec.decode(""));
        }
    }
}
