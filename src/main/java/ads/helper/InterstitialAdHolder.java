package ads.helper;

import android.app.Activity;

import core.StringCodec;

/**
 * Interstitial ads of one placement. Without the ad SDK a load can only report an error and nothing is
 * ever loaded or showable.
 */
public class InterstitialAdHolder extends AdPlaceholder {

    public InterstitialAdHolder(Activity activity) {
        super(activity);
    }

    public void load(Activity activity, String placementId, boolean verboseLog,
                     AdCallbacks.InterstitialCallback callback) {
        if (callback != null) {
            callback.onError(Integer.MIN_VALUE, StringCodec.decode(""));
        }
    }
}
