/*
 * Data binding for a layout whose root LinearLayout and one TextView are the bound views, with no
 * layout variables and no observed fields. mapBindings fills a two-slot array, and the array
 * constructor unpacks it into the base class. After that a dirty flag tracks whether
 * executeBindings still has to run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.zenviro.pitstopcustomerapp.R;

public class ContentLinearBinding extends CategoryItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the title view id to slot 1 of the mapBindings array; slot 0 is the root, which needs no
   * entry.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public ContentLinearBinding(DataBindingComponent bindingComponent, View contentView, Object[] objects) {
    super(bindingComponent, contentView, 0, (LinearLayout) objects[0], (TextView) objects[1]);
    rootLayout.setTag(null);
    setRootTag(contentView);
    invalidateAll();
  }
  /**
   * Starts at -1 (all bits set); invalidateAll sets 1, executeBindings sets 0, and
   * hasPendingBindings reports any nonzero value as pending.
   */
  public long mDirtyFlags = -1L;
  public ContentLinearBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
  }

  static {
    sViewsWithIds.put(R.id.tv_title, 1);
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
  public boolean setVariable(int variableId, Object variable) {
    return true;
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
}
