/*
 * Tests a float animation over two keyframes: the value is eased between the current keyframe's
 * ends, progress is clamped to the span the keyframes cover, listeners are called only when the
 * clamped progress changes, and a value callback points back at only the last animation it was set
 * on.
 */
package com.kwad.lottie.kwai.keyframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.kwad.lottie.value.Keyframe;
import com.kwad.lottie.value.LottieValueCallback;

import java.util.Arrays;

import org.junit.Test;

public class FloatKeyframeAnimationTest {

    /**
     * The asserted values fit start value, end value, easing, start and end progress: 0 to 10
     * linear over 0.1–0.5, then 10 to 20 squared over 0.5–0.9.
     */
    private final FloatKeyframeAnimation animation = new FloatKeyframeAnimation(Arrays.asList(
            new Keyframe<>(0f, 10f, t -> t, 0.1f, 0.5f),
            new Keyframe<>(10f, 20f, t -> t * t, 0.5f, 0.9f)));

    @Test
    public void valuesFollowKeyframesAndEasing() {
        // 0.3 is halfway through 0.1–0.5, giving 5; at 0.7 the fraction 0.5 squares to 0.25,
        // giving 12.5.
        animation.setProgress(0.3f);
        assertEquals(5f, animation.getValue(), 1e-4);
        animation.setProgress(0.7f);
        assertEquals(12.5f, animation.getValue(), 1e-4);
        animation.setProgress(0.2f);
        assertEquals(2.5f, animation.getValue(), 1e-4);
    }

    @Test
    public void clampsAndNotifiesOncePerChange() {
        int[] calls = {0};
        animation.addUpdateListener(() -> calls[0]++);
        animation.setProgress(0.95f);
        assertEquals(0.9f, animation.progress, 0);
        assertEquals(20f, animation.getValue(), 1e-4);
        // 1 clamps to 0.9 again, so nothing changes and no listener call follows.
        animation.setProgress(1f);
        assertEquals(1, calls[0]);
        animation.setProgress(0f);
        assertEquals(0.1f, animation.progress, 0);
        assertEquals(0f, animation.getValue(), 1e-4);
        assertEquals(2, calls[0]);
    }

    @Test
    public void valueCallbackPointsBackAtOneAnimation() {
        LottieValueCallback<Float> first = new LottieValueCallback<>();
        LottieValueCallback<Float> second = new LottieValueCallback<>();
        animation.setValueCallback(first);
        assertSame(animation, first.animation);
        animation.setValueCallback(second);
        assertNull(first.animation);
        assertSame(animation, second.animation);
        animation.setValueCallback(null);
        assertNull(second.animation);
    }
}
