/*
 * Holds PointF keyframes and, on request, creates a PointValueAnimation over the keyframes the
 * base class stores.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation extends AnimatableValueBase<PointF, PointF> {
    @Override // unnamed.AnimatableValueBase
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return new PointValueAnimation(this.keyframes);
    }

    public PointKeyframeAnimation(List<Keyframe<PointF>> list) {
        super(list);
    }
}
