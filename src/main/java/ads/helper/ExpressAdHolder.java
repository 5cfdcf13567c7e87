package ads.helper;

import android.app.Activity;

import core.StringCodec;

/**
 * Express ads of one placement. Without the ad SDK a load can only report an error and nothing is
 * ever loaded or showable.
 */
public class ExpressAdHolder extends AdPlaceholder {

    public ExpressAdHolder(Activity activity) {
        super(activity);
    }

    public void load(Activity activity, String placementId, boolean verboseLog,
                     AdCallbacks.ExpressCallback callback) {
        if (callback != null) {
            callback.onError(Integer.MIN_VALUE, StringCodec.decode(""));
        }
    }
}
