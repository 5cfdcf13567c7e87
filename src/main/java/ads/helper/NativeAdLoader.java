package ads.helper;

import android.app.Activity;
import android.view.ViewGroup;

import core.StringCodec;

/**
 * Native ads of one placement. Without the ad SDK a load can only report an error, so there is
 * never an ad to show into the container.
 */
public class NativeAdLoader {

    public void load(Activity activity, String placementId, int adCount, boolean verboseLog,
                     ViewGroup container, AdCallbacks.NativeCallback callback) {
        if (callback != null) {
            callback.onError(Integer.MIN_VALUE, StringCodec.decode(""));
        }
    }

    public boolean show(ViewGroup container, Object slotHint) {
        return false;
    }
}
