package ads.helper;

import android.app.Activity;

import core.StringCodec;

/**
 * Loads reward ads. Without the ad SDK a load can only report an error.
 */
public class RewardAdLoader {

    public void load(Activity activity, String placementId, int adCount, float expectedImageWidth,
                     float expectedImageHeight, boolean verboseLog, AdCallbacks.RewardCallback callback) {
        if (callback != null) {
            callback.onError(Integer.MIN_VALUE, StringCodec.decode(""));
        }
    }
}
