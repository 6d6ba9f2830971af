/*
 * Immutable holder pairing an index with a float scale and an offset.
 */
package unnamed;

public class RangedValue {

  public final int index;

  public final float scale;

  public final float offset;

  public RangedValue(int index, float scale, float offset) {
    this.index = index;
    this.scale = scale;
    this.offset = offset;
  }
}
