/*
 * Produces an integer animation value for a keyframe. getCurrentValue and getValue both delegate
 * to interpolateValue. That method lets an installed value callback supply the result and
 * otherwise blends between the keyframe's start and end values.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeEvaluator extends BaseKeyframeAnimation2<Integer> {
    public IntegerKeyframeEvaluator(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    public int getCurrentValue() {
        return interpolateValue(getCurrentKeyframe(), getProgress());
    }

    public int interpolateValue(Keyframe<Integer> keyframe, float progress) {
        // Both endpoints are required, so a keyframe missing either one fails here before any
        // unboxing of null.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        int startValue = ((Integer) keyframe.startValue).intValue();
        int endValue = ((Integer) keyframe.endValue).intValue();
        LottieValueCallback<Integer> lottieValueCallback = valueCallback;
        if (lottieValueCallback != null) {
            // The callback receives the frame range, both endpoints and three progress measures:
            // the progress passed in, plus the linear and interpolated progress of the current
            // keyframe.
            Integer value = lottieValueCallback.getValue(keyframe.startFrame, keyframe.endFrame, Integer.valueOf(startValue), Integer.valueOf(endValue), progress, getLinearCurrentKeyframeProgress(), getInterpolatedCurrentKeyframeProgress());
            // When the callback returns null, the code falls through to the default blend.
            if (value != null) {
                return value.intValue();
            }
        }
        // Progress is clamped to 0..1 before blending, so an overshoot such as 1.3 is passed on as
        // 1.0.
        return MiscUtils.lerp(MathUtils.clamp(progress, 0.0f, 1.0f), startValue, endValue);
    }

    @Override
    public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return Integer.valueOf(interpolateValue(keyframe, keyframeProgress));
    }
}
