/*
 * Data binding for a NestedScrollView layout of image, linear, frame and text views, with no
 * variables and no observed fields. mapBindings collects the root and 29 id-mapped views into a
 * 30-slot array. The array constructor casts each slot to its view type, passes them to
 * ScrollableFormBindingBase and keeps the root itself. A dirty flag set by invalidateAll and
 * cleared by executeBindings drives hasPendingBindings.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;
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
  /**
   * Maps each view id to its slot, 1 through 29; slot 0 is the root, which needs no entry. A new
   * view needs the next slot here, a larger count in mapBindings and a matching argument in the
   * super call.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Holds -1 until the constructor's invalidateAll sets 1, and executeBindings resets it to 0;
   * every access takes this object's lock.
   */
  public long mDirtyFlags = -1L;
  
  public final NestedScrollView scrollView;
  static {
    sViewsWithIds.put(R.id.lay_pitstop_delight_header, 1);
    sViewsWithIds.put(R.id.txv_item_header, 2);
    sViewsWithIds.put(R.id.txv_subscription_price, 3);
    sViewsWithIds.put(R.id.lay_pitstop_delight_header_2, 4);
    sViewsWithIds.put(R.id.txv_item_header_2, 5);
    sViewsWithIds.put(R.id.txv_item_header_2_2, 6);
    sViewsWithIds.put(R.id.lay_pitstop_delight_header_3, 7);
    sViewsWithIds.put(R.id.txv_item_header_3, 8);
    sViewsWithIds.put(R.id.txv_item_header_2_3, 9);
    sViewsWithIds.put(R.id.lay_pitstop_delight_header_4, 10);
    sViewsWithIds.put(R.id.txv_item_header_4, 11);
    sViewsWithIds.put(R.id.txv_item_header_2_4, 12);
    sViewsWithIds.put(R.id.lay_pitstop_delight_header_5, 13);
    sViewsWithIds.put(R.id.txv_item_header_5, 14);
    sViewsWithIds.put(R.id.txv_item_header_2_5, 15);
    sViewsWithIds.put(R.id.lay_pitstop_delight_header_6, 16);
    sViewsWithIds.put(R.id.txv_item_header_6, 17);
    sViewsWithIds.put(R.id.txv_item_header_2_6, 18);
    sViewsWithIds.put(R.id.txv_benefits_header, 19);
    sViewsWithIds.put(R.id.imv_right_tick, 20);
    sViewsWithIds.put(R.id.lay_content, 21);
    sViewsWithIds.put(R.id.txv_title, 22);
    sViewsWithIds.put(R.id.txv_desc, 23);
    sViewsWithIds.put(R.id.imv_right_tick2, 24);
    sViewsWithIds.put(R.id.lay_content2, 25);
    sViewsWithIds.put(R.id.imv_right_tick3, 26);
    sViewsWithIds.put(R.id.lay_content3, 27);
    sViewsWithIds.put(R.id.imv_right_tick4, 28);
    sViewsWithIds.put(R.id.lay_content4, 29);
  }

  public ScrollableFormBinding(DataBindingComponent bindingComponent, View view) {
    // 30 is the slot count: the root plus the 29 entries in sViewsWithIds.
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
      // No observable fields are registered, so no change is ever reported.
      return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public ScrollableFormBinding(DataBindingComponent bindingComponent, View contentView, Object[] objects) {
    // Arguments follow ScrollableFormBindingBase's parameter order, not slot order: four image
    // views, four linear layouts, six frame layouts, then fifteen text views. A slot whose view
    // has a different class throws ClassCastException here.
    super(bindingComponent, contentView, 0, (AppCompatImageView) objects[20], (AppCompatImageView) objects[24], (AppCompatImageView) objects[26], (AppCompatImageView) objects[28], (LinearLayout) objects[21], (LinearLayout) objects[25], (LinearLayout) objects[27], (LinearLayout) objects[29], (FrameLayout) objects[1], (FrameLayout) objects[4], (FrameLayout) objects[7], (FrameLayout) objects[10], (FrameLayout) objects[13], (FrameLayout) objects[16], (TextView) objects[19], (TextView) objects[23], (TextView) objects[2], (TextView) objects[5], (TextView) objects[6], (TextView) objects[9], (TextView) objects[12], (TextView) objects[15], (TextView) objects[18], (TextView) objects[8], (TextView) objects[11], (TextView) objects[14], (TextView) objects[17], (TextView) objects[3], (TextView) objects[22]);
    this.scrollView = (NestedScrollView) objects[0];
    // After the views are captured the root tag is cleared, the binding is registered on the root,
    // and invalidateAll requests the first rebind.
    scrollView.setTag(null);
    setRootTag(contentView);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as handled without storing anything.
    return true;
  }
}
