package com.kwad.lottie.kwai.keyframe;

import com.kwad.lottie.value.Keyframe;

import java.util.List;

/**
 * Animates a float: inside a keyframe the value goes in a straight line from its start value to
 * its end value, by the eased fraction.
 */
public class FloatKeyframeAnimation extends BaseKeyframeAnimation<Float, Float> {

    public FloatKeyframeAnimation(List<? extends Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public Float getValueInternal(Keyframe<Float> keyframe, float keyframeProgress) {
        float start = keyframe.startValue;
        float end = keyframe.endValue == null ? start : keyframe.endValue;
        return start + (end - start) * keyframeProgress;
    }
}
