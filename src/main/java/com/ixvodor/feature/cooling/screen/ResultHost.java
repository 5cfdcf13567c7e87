/*
 * The activity that hosts a clean screen and takes its result: the result's arguments go to the
 * full video ad when the host holds one, else straight to the result.
 */
package com.ixvodor.feature.cooling.screen;

import android.os.Bundle;

public interface ResultHost {
    /** The loaded full video ad, or null. */
    Object getFullVideoAd();

    void onShowFullVideoAd(Bundle args, Object ad);

    void onShowResultFragment(Bundle args);
}
