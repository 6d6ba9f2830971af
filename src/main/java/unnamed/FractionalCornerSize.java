/*
 * Corner size given as a fraction of the bounds' height, so a fraction of 0.5 on a rect 40 high
 * gives 20. equals compares the fractions, and hashCode boxes the fraction into a one-element
 * array.
 */
package unnamed;
import com.google.android.material.shape.CornerSize;

import android.graphics.RectF;

import java.util.Arrays;

public final class FractionalCornerSize implements CornerSize {
  public final float fraction;

  public FractionalCornerSize(float fraction) {
    this.fraction = fraction;
  }

  @Override
  public float getCornerSize(RectF bounds) {
    return fraction * bounds.height();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof FractionalCornerSize)) {
      return false;
    }
    FractionalCornerSize that = (FractionalCornerSize) o;

    return fraction == that.fraction;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{fraction});
  }

}
