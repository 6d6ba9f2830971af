package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.custom_views.CustomViewPager;

/** Binding of zero_contact_service: the banner slider, back and next. */
public class ZeroContactServiceBinding extends ViewDataBinding {

    /**
     * Slot 1 holds back, slot 2 the pager and slot 3 next, with the root in slot 0; the
     * constructor casts by these indices.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.next_button, 3);
    }
    /**
     * All bits start set, so a rebind is pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    public final Button backButton;
    public final CustomViewPager viewPager;
    public final Button nextButton;
    public final LinearLayout mRoot;

    public ZeroContactServiceBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots cover the root and three ids; this count must change with sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ZeroContactServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backButton = (Button) bindings[1];
        this.viewPager = (CustomViewPager) bindings[2];
        this.nextButton = (Button) bindings[3];
        this.mRoot = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag so the binding can own the root.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * There are no bound expressions; executing only clears the dirty flag.
     */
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
            return mDirtyFlags != 0;
        }
    }
    /**
     * The layout has no variables, so every id is accepted and ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
