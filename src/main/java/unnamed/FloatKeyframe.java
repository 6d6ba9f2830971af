/*
 * A keyframe that carries a float array and x/y offsets beside the base value; its protected
 * constructor passes 0.0F and 0 to the base.
 */
package unnamed;

public class FloatKeyframe extends BaseKeyframe {
  public float[] values;
  public float offsetX;
  public float offsetY;

  public float getOffsetY() {
    return this.offsetY;
  }

  public float getOffsetX() {
    return this.offsetX;
  }

  public float[] getValues() {
    return this.values;
  }

  @Override
  public float getValue() {
    return super.getValue();
  }

  protected FloatKeyframe() {
    super(0.0F, 0);
  }
}
