/*
 * Turns an overall animation progress into a value by finding the keyframe that covers that
 * progress and interpolating inside it. setProgress clamps and stores the progress and notifies
 * listeners. getValue then resolves the current keyframe, eases its local fraction through that
 * keyframe's interpolator and passes the result to the subclass's getValueInternal. The last
 * keyframe found is cached, so repeated reads at nearby progress skip the search.
 */
package com.kwad.lottie.kwai.keyframe;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import com.kwad.lottie.value.Keyframe;
import com.kwad.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseKeyframeAnimation<K, A> {
    private final List<? extends Keyframe<K>> keyframes;
    @Nullable
    public LottieValueCallback<A> valueCallback;
    @Nullable
    private Keyframe<K> cachedKeyframe;
    public boolean isDiscrete;
    public float progress;
    public final List<AnimationListener> listeners;

    public BaseKeyframeAnimation(List<? extends Keyframe<K>> list) {
        this.listeners = new ArrayList();
        this.isDiscrete = false;
        this.progress = 0.0f;
        this.keyframes = list;
    }

    /**
     * Falls back to the last keyframe whenever progress is at or after its start. Otherwise it
     * scans backwards and stops at the first keyframe containing progress, ending on index 0 if
     * none does.
     */
    private Keyframe<K> getCurrentKeyframe() {
        if (this.cachedKeyframe != null && this.cachedKeyframe.containsProgress(this.progress)) {
            return this.cachedKeyframe;
        }
        Keyframe<K> keyframe = this.keyframes.get(this.keyframes.size() - 1);
        if (this.progress < keyframe.getStartProgress()) {
            for (int i = this.keyframes.size() - 1; i >= 0; i--) {
                keyframe = this.keyframes.get(i);
                if (keyframe.containsProgress(this.progress)) {
                    break;
                }
            }
        }
        this.cachedKeyframe = keyframe;
        return keyframe;
    }

    @FloatRange(from = 0.0d, to = 1.0d)
    private float getStartProgress() {
        if (this.keyframes.isEmpty()) {
            return 0.0f;
        }
        return this.keyframes.get(0).getStartProgress();
    }

    public abstract A getValueInternal(Keyframe<K> keyframe, float keyframeProgress);

    /**
     * Keeps the back-reference one-to-one: the replaced callback is detached from this animation
     * before the new one is attached.
     */
    public final void setValueCallback(@Nullable LottieValueCallback<A> callback) {
        LottieValueCallback<A> oldCallback = this.valueCallback;
        if (oldCallback != null) {
            oldCallback.animation = null;
        }
        this.valueCallback = callback;
        if (callback != null) {
            callback.animation = this;
        }
    }

    public final void addUpdateListener(AnimationListener animationListener) {
        this.listeners.add(animationListener);
    }

    public void notifyListeners() {
        for (int i = 0; i < this.listeners.size(); i++) {
            this.listeners.get(i).onValueChanged();
        }
    }

    public A getValue() {
        Keyframe<K> currentKeyframe = getCurrentKeyframe();
        return getValueInternal(currentKeyframe, getCurrentKeyframe().isStatic() ? 0.0f : currentKeyframe.interpolator.getInterpolation(getLinearCurrentKeyframeProgress()));
    }

    public final float getLinearCurrentKeyframeProgress() {
        if (this.isDiscrete) {
            return 0.0f;
        }
        Keyframe<K> currentKeyframe = getCurrentKeyframe();
        if (currentKeyframe.isStatic()) {
            return 0.0f;
        }
        // Linear fraction within the current keyframe: with start 0.2, end 0.6 and progress 0.3 it
        // gives (0.3 - 0.2) / 0.4 = 0.25. Discrete animations and static keyframes always give 0.
        return (this.progress - currentKeyframe.getStartProgress()) / (currentKeyframe.getEndProgress() - currentKeyframe.getStartProgress());
    }

    @FloatRange(from = 0.0d, to = 1.0d)
    public float getEndProgress() {
        if (this.keyframes.isEmpty()) {
            return 1.0f;
        }
        return this.keyframes.get(this.keyframes.size() - 1).getEndProgress();
    }

    public void setProgress(@FloatRange(from = 0.0d, to = 1.0d) float newProgress) {
        float clampedProgress;
        // Clamps into the keyframes' span: with start 0.1 and end 0.9, an input of 0.95 becomes
        // 0.9. With no keyframes the span is 0 to 1.
        if (newProgress < getStartProgress()) {
            clampedProgress = getStartProgress();
        } else {
            clampedProgress = newProgress > getEndProgress() ? getEndProgress() : newProgress;
        }
        // Listeners are notified only when the clamped value actually changes.
        if (clampedProgress == this.progress) {
            return;
        }
        this.progress = clampedProgress;
        notifyListeners();
    }

    public interface AnimationListener {
        void onValueChanged();
    }
}
