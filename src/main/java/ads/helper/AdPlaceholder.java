/*
 * Models an ad holder that never has content: isLoaded and canShow both return isShowable, which
 * is always false, and destroy only forwards to the empty onDestroy. reportLoadError reports
 * Integer.MIN_VALUE to the draw callback whenever one is given.
 */
package ads.helper;

import android.app.Activity;

import core.StringCodec;

/**
 * Inert stand-in: loading always reports an error and nothing is ever showable.
 */
public class AdPlaceholder {

    /**
     * The activity argument is not kept.
     */
    public AdPlaceholder(Activity activity) {
    }

    // Never has anything to show.
    public boolean isShowable() {
        return false;
    }

    public boolean isLoaded() {
        return isShowable();
    }

    public boolean canShow(Activity activity) {
        return isShowable();
    }

    public void destroy() {
        onDestroy();
    }

    // Always reports an error to the callback.
    public void reportLoadError(Activity activity, String placementId, int phase,
                                String stage, AdCallbacks.DrawCallback callback) {
        // None of the activity, placement, phase or stage arguments affect the result; only a
        // non-null callback matters.
        if (callback != null) {
            callback.onError(Integer.MIN_VALUE, StringCodec.decode(""));
        }
    }

    public void onAttach(Activity activity) {
    }

    public void onDestroy() {
    }

    public void busyWait49() {
        for (int i = 0; i < 49; i++) {
        }
        spinWait89();
    }

    public void spinWait89() {
        for (int i = 0; i < 89; i++) {
        }
    }

    /**
     * Returns the runtime simple class name written twice, or the empty name unchanged.
     */
    private String doubledClassName() {
        String tag = this.getClass().getSimpleName();
        if (tag.isEmpty()) {
            return tag;
        }
        return tag + tag;
    }
}
