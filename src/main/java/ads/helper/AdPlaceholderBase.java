/*
 * Reports load errors for full-screen ads with Integer.MIN_VALUE, has an empty onDestroy, and has
 * helpers that count with empty loop bodies or return the runtime simple class name written twice.
 */
package ads.helper;

import android.app.Activity;

import core.StringCodec;

/**
 * Inert stand-in for full screen ads: loading always reports an error.
 */
public class AdPlaceholderBase {

    public void onDestroy() {
        // no-op: nothing was allocated.
    }

    public void spinWait49() {
        for (int i = 0; i < 49; i++) {
        }
    }

    private void busyWait93() {
        for (int i = 0; i < 93; i++) {
        }
    }

    private void busyWait10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    private String classTagDoubled() {
        String tag = this.getClass().getSimpleName();
        if (tag.isEmpty()) {
            return tag;
        }
        return tag + tag;
    }

    /**
     * Calls classTagDoubled first, then returns the simple class name concatenated with itself. A
     * subclass gets its own name, for example "Foo" yields "FooFoo".
     */
    public String classNameDoubled() {
        classTagDoubled();
        String raw = this.getClass().getSimpleName();
        if (raw.isEmpty()) {
            return raw;
        }
        return raw + raw;
    }

    /**
     * Chains through classNameDoubled, which chains through classTagDoubled, and returns the same
     * doubled name.
     */
    public String classTagRepeated() {
        classNameDoubled();
        String raw = this.getClass().getSimpleName();
        if (raw.isEmpty()) {
            return raw;
        }
        return raw + raw;
    }

    /**
     * The activity, placement, phase, kind and width arguments are ignored. A non-null callback
     * always receives Integer.MIN_VALUE, unlike the Integer.MAX_VALUE used by AdManager.
     */
    public void reportLoadError(Activity activity, String placementId, int phase,
                                int kind, int payloadWidth, AdCallbacks.FullScreenCallback callback) {
        if (callback != null) {
            callback.onError(Integer.MIN_VALUE, StringCodec.decode(""));
        }
    }
}
