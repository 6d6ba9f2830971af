/*
 * Data-binding class for a shimmer placeholder layout that declares no variables, so binding never
 * writes to any view. The short constructor has ViewDataBinding.mapBindings fill a 40-slot array:
 * slot 0 holds the root ShimmerFrameLayout, and slots 1 to 39 hold views looked up through
 * sViewsWithIds. The long constructor casts each slot and hands them to the superclass, tags the
 * root, then calls invalidateAll to schedule a first pass. mDirtyFlags, guarded by
 * synchronized(this), tracks whether a pass is pending, and executeBindings only clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.zenviro.pitstopcustomerapp.R;

public class ShimmerPlaceholderBinding extends PlaceholderBindingBase {

  /**
   * Null tells mapBindings that this layout has no included layouts to bind.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view's resource id to its slot in the bindings array. Ids missing from this table are
   * not captured. Slot 0 never appears here because mapBindings puts the root there.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Put order does not matter, only the slot values do. These must stay unique and below the 40
    // passed to mapBindings.
    sViewsWithIds.put(R.id.layoutPlaceholderTitleKyivDate, 1);
    sViewsWithIds.put(R.id.viewPlaceholderKyivTime2, 2);
    sViewsWithIds.put(R.id.layoutPlaceholderUuid2, 3);
    sViewsWithIds.put(R.id.textViewKyivDateValue2, 4);
    sViewsWithIds.put(R.id.layoutPlaceholderEpoch2, 5);
    sViewsWithIds.put(R.id.textViewKyivTimeValue2, 6);
    sViewsWithIds.put(R.id.layoutPlaceholderLocalDate2, 7);
    sViewsWithIds.put(R.id.layoutPlaceholderTitleKyivTime, 8);
    sViewsWithIds.put(R.id.textViewUuidValue2, 9);
    sViewsWithIds.put(R.id.layoutPlaceholderTitleUuid, 10);
    sViewsWithIds.put(R.id.viewPlaceholderLocalTime3, 11);
    sViewsWithIds.put(R.id.viewPlaceholderKyivTime, 12);
    sViewsWithIds.put(R.id.textViewLocalDateValue2, 13);
    sViewsWithIds.put(R.id.layoutPlaceholderUuid, 14);
    sViewsWithIds.put(R.id.textViewLocalTimeValue2, 15);
    sViewsWithIds.put(R.id.layoutPlaceholderEpoch, 16);
    sViewsWithIds.put(R.id.layoutPlaceholderTitleKyivDate1, 17);
    sViewsWithIds.put(R.id.textViewLocalDateValue, 18);
    sViewsWithIds.put(R.id.textViewUuidValue, 19);
    sViewsWithIds.put(R.id.layoutPlaceholderTitleUuid1, 20);
    sViewsWithIds.put(R.id.textViewLocalTimeValue, 21);
    sViewsWithIds.put(R.id.layoutPlaceholderUuid1, 22);
    sViewsWithIds.put(R.id.textViewEpochValue, 23);
    sViewsWithIds.put(R.id.textViewLocalDateValue1, 24);
    sViewsWithIds.put(R.id.layoutPlaceholderEpoch1, 25);
    sViewsWithIds.put(R.id.layoutPlaceholderLocalDate, 26);
    sViewsWithIds.put(R.id.layoutPlaceholderTitleKyivTime1, 27);
    sViewsWithIds.put(R.id.textViewUuidValue1, 28);
    sViewsWithIds.put(R.id.textViewKyivTimeValue, 29);
    sViewsWithIds.put(R.id.layoutPlaceholderLocalTime3, 30);
    sViewsWithIds.put(R.id.layoutPlaceholderTitleUuid2, 31);
    sViewsWithIds.put(R.id.layoutPlaceholderKyivTime1, 32);
    sViewsWithIds.put(R.id.textViewLocalTimeValue1, 33);
    sViewsWithIds.put(R.id.layoutPlaceholderEpoch3, 34);
    sViewsWithIds.put(R.id.layoutPlaceholderTitleKyivDate2, 35);
    sViewsWithIds.put(R.id.textViewEpochValue1, 36);
    sViewsWithIds.put(R.id.viewPlaceholderLocalTime, 37);
    sViewsWithIds.put(R.id.layoutPlaceholderLocalTime2, 38);
    sViewsWithIds.put(R.id.textViewEpochValue2, 39);
  }

  /**
   * Starts with all bits set, and the constructor's invalidateAll replaces that with 0x1, the only
   * bit this class uses.
   */
  public long mDirtyFlags = -1L;

  public ShimmerPlaceholderBinding(DataBindingComponent bindingComponent, View root) {
    // 40 is the array size: the root in slot 0 plus the 39 mapped slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }

  public ShimmerPlaceholderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observable fields tracked, which is why onFieldChange has nothing to
    // handle. Arguments follow the superclass parameter order, not slot order; for example, the
    // first view passed is slot 10, which sViewsWithIds gives to layoutPlaceholderTitleUuid.
    // Changing a view's type in the layout makes its cast throw ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[38]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[36]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[35]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.FrameLayout) bindings[24]
        , (android.widget.FrameLayout) bindings[33]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[34]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[30]
        , (android.view.View) bindings[39]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[32]
    );
    // Clears the tag the layout put on the root view before setRootTag stores this binding on the
    // root.
    shimmerLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0x1 is set, and the write happens under the same monitor that hasPendingBindings
      // and executeBindings use.
      mDirtyFlags = 0x1L;
    }
    // Runs after the lock is released, so scheduling the rebind does not hold this object's
    // monitor.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true from construction or invalidateAll until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // There are no observable fields, so no change ever requires a rebind.
      return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so a pass only clears the flags so that hasPendingBindings returns
      // false.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every variableId and ignores the value passed.
    return true;
  }
}
