/*
 * Moves a point along the path of the current keyframe, placing it at the given fraction of the
 * path's length. A set value callback that answers non-null takes priority, and a keyframe without
 * a path returns its start value. The PathMeasure is reset only when the keyframe changes, and the
 * returned PointF is the shared tempPoint, overwritten by the next call.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathPointAnimator extends BaseKeyframeAnimation2<PointF> {
  // Cached values for Path 
  public final PointF tempPoint = new PointF();
  public final float[] pointBuffer = new float[2];
  public PathMeasure pathMeasure = new PathMeasure();
  public PathPointAnimator(List<? extends Keyframe<PointF>> list) {
    super(list);
  }
  // Keyframe whose path is currently set on pathMeasure
  public PathKeyframe measuredKeyframe;

  @Override
  public PointF getValue(Keyframe<PointF> keyframe, float scale) {
    final PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
    Path keyframePath = pathKeyframe.getPath();
    if (keyframePath == null) {
      return keyframe.startValue;
    }

    if (valueCallback != null) {
      PointF value = valueCallback.resolveValue(pathKeyframe.startFrame, pathKeyframe.endFrame, pathKeyframe.startValue, pathKeyframe.endValue, getLinearKeyframeProgress(), scale,
          getProgress());
      if (value != null) {
        return value;
      }
    }
    if (measuredKeyframe != pathKeyframe) {
      pathMeasure.setPath(keyframePath, false);
      measuredKeyframe = pathKeyframe;
    }
    float pathLength = pathMeasure.getLength();
    // E.g. a 200-unit path at scale 0.25 puts the point 50 units along; getPosTan pins the
    // distance to the path's length.
    float distance = scale * pathLength;
    pathMeasure.getPosTan(distance, pointBuffer, null);
    tempPoint.set(pointBuffer[0], pointBuffer[1]);
    return tempPoint;
  }
}
