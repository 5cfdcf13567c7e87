/*
 * Told by a clean screen when its animation starts and when it ends (with the screen's activity
 * and the type of clean that was run).
 */
package com.adsupport.clean.api.callback;

import android.app.Activity;

public interface CleanCallback {
    void onAnimationStart();

    void onAnimationEnd(Activity activity, String type);
}
