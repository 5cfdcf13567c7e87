package ads.helper;

import android.app.Activity;

import core.StringCodec;

/**
 * Banner ads of one placement. Without the ad SDK a load can only report an error.
 */
public class BannerAdHolder extends AdPlaceholder {

    public BannerAdHolder(Activity activity) {
        super(activity);
    }

    public void load(Activity activity, String placementId, float imageWidth, float imageHeight,
                     int slotType, boolean verboseLog, AdCallbacks.BannerCallback callback) {
        if (callback != null) {
            callback.onError(Integer.MIN_VALUE, StringCodec.decode(""));
        }
    }
}
