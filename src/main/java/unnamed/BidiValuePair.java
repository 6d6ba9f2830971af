/*
 * Holds left/right ints with defaults and optional overrides, and maps them to start/end by text
 * direction. setDefaults seeds the defaults and current values and clears the override flag.
 * setOverrides records overrides and applies them, swapped when rtl is set. setRtl recomputes the
 * current values on a direction change. Integer.MIN_VALUE marks a side as not given throughout.
 */
package unnamed;

public class BidiValuePair
{
  public int leftValue = 0;
  public int rightValue = 0;
  
  public int overrideLeft = Integer.MIN_VALUE;
  public int overrideRight = Integer.MIN_VALUE;
  
  public int defaultLeft = 0;
  public int defaultRight = 0;
  
  public boolean rtl = false;
  
  public boolean hasOverrides = false;
  
  public void setDefaults(int left, int right) {
    hasOverrides = false;
    
    if (left != Integer.MIN_VALUE) {
      defaultLeft = leftValue = left;
    }
    
    if (right != Integer.MIN_VALUE) {
      defaultRight = rightValue = right;
    }
  }
  
  public int getStartValue() {
    return (rtl ? rightValue : leftValue);
  }
  
  public int getEndValue() {
    return (rtl ? leftValue : rightValue);
  }
  
  public void setRtl(boolean rtl) {
    // An unchanged direction returns early, so the current values are only recomputed on an actual
    // flip.
    if (rtl == this.rtl) {
      return;
    }
    
    this.rtl = rtl;
    if (hasOverrides) {
      if (rtl) {
        // In RTL the overrides swap sides while the fallbacks stay on their own side: overrides 5
        // and MIN with defaults 1 and 2 give left 1 and right 5.
        leftValue = overrideRight != Integer.MIN_VALUE ? overrideRight : defaultLeft;
        rightValue = overrideLeft != Integer.MIN_VALUE ? overrideLeft : defaultRight;
      } else {
        leftValue = overrideLeft != Integer.MIN_VALUE ? overrideLeft : defaultLeft;
        rightValue = overrideRight != Integer.MIN_VALUE ? overrideRight : defaultRight;
      }
    } else { // revert to defaults
      leftValue = defaultLeft;
      rightValue = defaultRight;
    }
  }
  
  public int getLeftValue() {
    return this.leftValue;
  }
  public int getRightValue() {
    return this.rightValue;
  }
  
  public void setOverrides(int leftValue, int rightValue) {
    this.overrideLeft = leftValue;
    this.overrideRight = rightValue;
    this.hasOverrides = true;
    
    if (rtl) {
      if (rightValue != Integer.MIN_VALUE) {
        this.leftValue = rightValue;
      }
      if (leftValue != Integer.MIN_VALUE) {
        this.rightValue = leftValue;
      }
    } else {
      if (leftValue != Integer.MIN_VALUE) {
        this.leftValue = leftValue;
      }
      if (rightValue != Integer.MIN_VALUE) {
        this.rightValue = rightValue;
      }
    }
  }
}
