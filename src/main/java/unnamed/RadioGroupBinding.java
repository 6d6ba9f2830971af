/*
 * Data-binding class for a layout with a FrameLayout root holding two RadioButtons, an icon inside
 * a FrameLayout, and a TextView. No variables are declared, so binding reduces to a dirty flag set
 * by invalidateAll and cleared by executeBindings.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class RadioGroupBinding extends RadioGroupBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 go to these ids and slot 0 to the root frame, giving the 6 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.rb_select_wallet, 1);
        sViewsWithIds.put(R.id.rb_wallet, 2);
        sViewsWithIds.put(R.id.lay_wallet_icon, 3);
        sViewsWithIds.put(R.id.imv_wallet_icon, 4);
        sViewsWithIds.put(R.id.txv_wallet_name, 5);
    }
    // views
    public final android.widget.FrameLayout frame;

    /**
     * Starts with all bits set; invalidateAll in the constructor sets it to 1 until
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;
    /**
     * @param bindingComponent - DataBindingComponent
     * @param root             - The root View of the inflated layout.
     */
    public RadioGroupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public RadioGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in its own order, not slot order: icon 4, icon layout
        // 3, radio buttons 1 and 2, then text 5. Reordering these casts would put views in the
        // wrong fields or throw ClassCastException.
        super(bindingComponent, root, 0
                 , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                 , (android.widget.FrameLayout) bindings[3]
                 , (android.widget.RadioButton) bindings[1]
                 , (android.widget.RadioButton) bindings[2]
                 , (android.widget.TextView) bindings[5]
                );
        // frame
        this.frame = (android.widget.FrameLayout) bindings[0];
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
        dirtyFlags = 0x1;
        }

        requestRebind();    
    }                                           
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and drops the value.
        return true;
    }

}
