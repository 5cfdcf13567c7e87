package ads.helper;

import android.app.Activity;

/**
 * Draw ads of one placement. Without the ad SDK a load can only report an error.
 */
public class DrawAdHolder extends AdPlaceholder {

    public DrawAdHolder(Activity activity) {
        super(activity);
    }

    public void load(Activity activity, String placementId, int adCount, String extra,
                     boolean verboseLog, AdCallbacks.DrawCallback callback) {
        reportLoadError(activity, placementId, adCount, extra, callback);
    }

    public void show(Activity activity) {
        onAttach(activity);
    }
}
