/*
 * Binds the about-us layout. mapBindings finds the views listed in sViewsWithIds and returns them
 * in an array indexed by the mapped numbers, with the root at 0, and the constructor keeps each
 * one as a final field. The layout has no variables, so a rebind only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_about_us: the toolbar with its title and the text about the service. */
public class ActivityAboutUsBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 is left for the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.txv_about_us, 3);
    }
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until invalidateAll runs
     * in the constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    public final Toolbar toolbar;
    public final TextView textTitle;
    public final TextView txvAboutUs;
    public final LinearLayout mRootLayout;

    public ActivityAboutUsBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the array length: the root plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityAboutUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.textTitle = (TextView) bindings[2];
        this.txvAboutUs = (TextView) bindings[3];
        this.mRootLayout = (LinearLayout) bindings[0];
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
            // Sets the single flag bit and asks for a rebind; executeBindings then resets the
            // flags to 0, and hasPendingBindings turns false.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as accepted but keeps none of them.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
