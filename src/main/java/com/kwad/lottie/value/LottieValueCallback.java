package com.kwad.lottie.value;

import androidx.annotation.Nullable;

import com.kwad.lottie.kwai.keyframe.BaseKeyframeAnimation;

/**
 * A callback set on one keyframe animation at a time; animation points back at it.
 */
public class LottieValueCallback<T> {
    @Nullable
    public BaseKeyframeAnimation<?, ?> animation;
}
