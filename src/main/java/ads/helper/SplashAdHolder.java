package ads.helper;

import android.app.Activity;

import core.StringCodec;

/**
 * Splash ads of one placement. Without the ad SDK a load can only report an error.
 */
public class SplashAdHolder extends AdPlaceholder {

    public SplashAdHolder(Activity activity) {
        super(activity);
    }

    public void load(Activity activity, String placementId, float imageWidth, float imageHeight,
                     boolean verboseLog, AdCallbacks.SplashCallback callback) {
        if (callback != null) {
            callback.onError(Integer.MIN_VALUE, StringCodec.decode(""));
        }
    }
}
