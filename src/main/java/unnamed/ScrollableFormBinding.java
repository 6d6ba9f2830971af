package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ScrollableFormBinding extends ScrollableFormBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Nonzero means hasPendingBindings reports true. executeBindings only resets it to 0, because
   * nothing is bound.
   */
  public long mDirtyFlags = -1L;
  
  public final NestedScrollView scrollView;
  static {
    // Each view id maps to a slot in the 30-entry bindings array. Slot numbers must match the
    // objects[n] casts in the Object[] constructor.
    sViewsWithIds.put(2131362980, 1);
    sViewsWithIds.put(2131364216, 2);
    sViewsWithIds.put(2131364492, 3);
    sViewsWithIds.put(2131362981, 4);
    sViewsWithIds.put(2131364217, 5);
    sViewsWithIds.put(2131364218, 6);
    sViewsWithIds.put(2131362982, 7);
    sViewsWithIds.put(2131364223, 8);
    sViewsWithIds.put(2131364219, 9);
    sViewsWithIds.put(2131362983, 10);
    sViewsWithIds.put(2131364224, 11);
    sViewsWithIds.put(2131364220, 12);
    sViewsWithIds.put(2131362984, 13);
    sViewsWithIds.put(2131364225, 14);
    sViewsWithIds.put(2131364221, 15);
    sViewsWithIds.put(2131362985, 16);
    sViewsWithIds.put(2131364226, 17);
    sViewsWithIds.put(2131364222, 18);
    sViewsWithIds.put(2131364010, 19);
    sViewsWithIds.put(2131362642, 20);
    sViewsWithIds.put(2131362824, 21);
    sViewsWithIds.put(2131364516, 22);
    sViewsWithIds.put(2131364095, 23);
    sViewsWithIds.put(2131362643, 24);
    sViewsWithIds.put(2131362825, 25);
    sViewsWithIds.put(2131362644, 26);
    sViewsWithIds.put(2131362826, 27);
    sViewsWithIds.put(2131362645, 28);
    sViewsWithIds.put(2131362827, 29);
  }

  public ScrollableFormBinding(DataBindingComponent bindingComponent, View view) {
    // 30 covers slot 0 for the root NestedScrollView and slots 1 to 29 from sViewsWithIds.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 30, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
     return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public ScrollableFormBinding(DataBindingComponent bindingComponent, View contentView, Object[] objects) {
    // Arguments follow the base constructor's parameter order, not slot order. For example, the
    // four image views come from slots 20, 24, 26 and 28.
    super(bindingComponent, contentView, 0, (AppCompatImageView) objects[20], (AppCompatImageView) objects[24], (AppCompatImageView) objects[26], (AppCompatImageView) objects[28], (LinearLayout) objects[21], (LinearLayout) objects[25], (LinearLayout) objects[27], (LinearLayout) objects[29], (FrameLayout) objects[1], (FrameLayout) objects[4], (FrameLayout) objects[7], (FrameLayout) objects[10], (FrameLayout) objects[13], (FrameLayout) objects[16], (TextView) objects[19], (TextView) objects[23], (TextView) objects[2], (TextView) objects[5], (TextView) objects[6], (TextView) objects[9], (TextView) objects[12], (TextView) objects[15], (TextView) objects[18], (TextView) objects[8], (TextView) objects[11], (TextView) objects[14], (TextView) objects[17], (TextView) objects[3], (TextView) objects[22]);
    this.scrollView = (NestedScrollView) objects[0];
    scrollView.setTag(null);
    setRootTag(contentView);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is accepted and nothing is stored.
    return true;
  }
}
