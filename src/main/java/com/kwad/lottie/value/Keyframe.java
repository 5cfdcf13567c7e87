package com.kwad.lottie.value;

import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

/**
 * A stretch of an animation, from its start progress to its end progress, over which the value
 * goes from the start value to the end value through the interpolator. A keyframe without an
 * interpolator holds its start value.
 */
public class Keyframe<T> {
    @Nullable
    public final T startValue;
    @Nullable
    public final T endValue;
    @Nullable
    public final Interpolator interpolator;
    private final float startProgress;
    private final float endProgress;

    public Keyframe(@Nullable T startValue, @Nullable T endValue, @Nullable Interpolator interpolator,
            float startProgress, float endProgress) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
    }

    public float getStartProgress() {
        return startProgress;
    }

    public float getEndProgress() {
        return endProgress;
    }

    public boolean isStatic() {
        return interpolator == null;
    }

    /**
     * The start is inside, the end belongs to the next keyframe.
     */
    public boolean containsProgress(float progress) {
        return progress >= startProgress && progress < endProgress;
    }
}
