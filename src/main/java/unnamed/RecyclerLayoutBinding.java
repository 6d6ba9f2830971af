/*
 * Binds a layout whose root is a LinearLayout and which declares no binding variables, so the
 * class keeps only the data-binding bookkeeping. mapBindings fills a 7-slot array: slot 0 is the
 * root, and slots 1 to 6 hold the views listed in sViewsWithIds, which are handed to the
 * superclass. mDirtyFlags, guarded by synchronizing on this, starts at -1, is set to 1 by
 * invalidateAll and cleared by executeBindings; hasPendingBindings reports whether it is nonzero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import com.zenviro.pitstopcustomerapp.R;

public class RecyclerLayoutBinding extends DataBindingBase {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each value is the array slot that mapBindings fills for that view id; the constructor below
    // reads the same slots.
    sViewsWithIds.put(R.id.filter_my_booking_iv, 1);
    sViewsWithIds.put(R.id.category_rv, 2);
    sViewsWithIds.put(R.id.used_parts_divider, 3);
    sViewsWithIds.put(R.id.used_parts_value, 4);
    sViewsWithIds.put(R.id.vehicle_value, 5);
    sViewsWithIds.put(R.id.used_parts_hour_title, 6);
  }
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1;
  public RecyclerLayoutBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go to the superclass in the order 1, 2, 5, 6, 4, 3, not in slot order.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    p(root);
    invalidateAll();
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    m();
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

}
