/*
 * Holds a list of TextStyle keyframes and, when asked, wraps that same list in a new
 * TextStyleKeyframeAnimation.
 */
package unnamed;

import java.util.List;

public class PointKeyframeAnimation2 extends AnimatableKeyframeValue<TextStyle, TextStyle> {

  public PointKeyframeAnimation2(List<Keyframe<TextStyle>> keyframes) {
    super(keyframes);
  }

  @Override public TextStyleKeyframeAnimation createAnimation() {
    return new TextStyleKeyframeAnimation(keyframes);
  }
}
