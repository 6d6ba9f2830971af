/*
 * Gives the add-apartment screen typed access to its toolbar, the apartment name field with its
 * layout, the submit button and the root. mapBindings fills a six-slot array by view id, and the
 * constructor casts each slot to its view type. The binding carries no variables, so a rebind only
 * resets the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_add_apartment: the name of the apartment to request. */
public class AddApartmentBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's value is its slot in the bindings array, so the toolbar lands in bindings[1]
        // and the submit button in bindings[5]. The casts below must match these numbers and the
        // view types in the layout, or the constructor throws ClassCastException.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.root_view, 2);
        sViewsWithIds.put(R.id.apartment_name_layout, 3);
        sViewsWithIds.put(R.id.apartment_name_input, 4);
        sViewsWithIds.put(R.id.submit_button, 5);
    }
    /**
     * -1 sets every bit, and the constructor's call to invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final Toolbar toolbar;
    public final FrameLayout rootView;
    public final TextInputLayout apartmentNameLayout;
    public final TextInputEditText apartmentNameInput;
    public final Button submitButton;
    public final LinearLayout mRootLayout;

    public AddApartmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AddApartmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.rootView = (FrameLayout) bindings[2];
        this.apartmentNameLayout = (TextInputLayout) bindings[3];
        this.apartmentNameInput = (TextInputEditText) bindings[4];
        this.submitButton = (Button) bindings[5];
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag, and setRootTag then attaches this binding to the root view
        // so it can be looked up from that view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind was requested but executeBindings has not run yet.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
