/*
 * Starts CoolingActivity with a cooled count of 3 and a best-state flag, then drives the paused
 * animation clock frame by frame until the result text appears. A normal start ends on the
 * completion panel with stars, a result message holding the count, and a cleaning time saved in
 * shared preferences. A best-state start shows the base-state label with no stars and saves no
 * time. Back presses are refused with a toast while the animation runs, and finish the activity
 * once it is over.
 */
package com.ixvodor.feature.cooling.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.androidcalendar.projects.warm.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CoolingActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private CoolingActivity start(boolean bestState) {
        // Animation frames come only as the test moves the clock on.
        ShadowChoreographer.setPaused(true);
        // The extras give the count that the result message formats, here 3, and whether the
        // device is already in its best state.
        Intent intent = new Intent(context, CoolingActivity.class)
                .putExtra("extra_cpu_cool_num", 3)
                .putExtra("is_best_state", bestState);
        return Robolectric.buildActivity(CoolingActivity.class, intent).setup().get();
    }

    private static String result(CoolingActivity activity) {
        // Past the cooling and result animations (1 s each) and the complete panel's 1.5 s, a frame at a time.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        return ((TextView) activity.findViewById(android.R.id.text1)).getText().toString();
    }

    /**
     * A stored time above zero means the run was recorded; the default of 0 means nothing was
     * written.
     */
    private boolean cpuTimeSaved() {
        return context.getSharedPreferences("clean_time", Context.MODE_PRIVATE).getLong("clean_cpu_time", 0) > 0;
    }

    @Test
    public void coolingEndsWithTheStarsTheResultAndTheSavedTime() {
        CoolingActivity activity = start(false);
        assertEquals(context.getString(R.string.result_fever_problem_1, "3"), result(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.completePanel).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.starsAnimation).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.coolingPanel).getVisibility());
        assertTrue(cpuTimeSaved());
    }

    @Test
    public void aBestStateStartShowsTheBaseStateWithoutStars() {
        CoolingActivity activity = start(true);
        assertEquals(context.getString(R.string.label_base_state), result(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.completePanel).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.starsAnimation).getVisibility());
        assertFalse(cpuTimeSaved());
    }

    @Test
    public void backIsRefusedWithAToastWhileTheAnimationRuns() {
        CoolingActivity activity = start(false);
        activity.onBackPressed();
        assertEquals(context.getString(R.string.clean_anim_back_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Run the animations to their end so that the second back press is no longer blocked.
        result(activity);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
