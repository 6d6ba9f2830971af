/*
 * Maps the eight views of a garage screen into final fields in one pass: the toolbar, a frame, a
 * count text, two timing texts, a city list, a location button and the root. There are no
 * variables, so rebinding only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_garage: the map of the garage cities, their counts and timing. */
public class ActivityGarageBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        // R.id.root_layout goes to slot 2 and becomes the FrameLayout rootLayout. The screen's
        // actual root sits in slot 0 and is kept as mRootLayout.
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.tv_garage_count, 3);
        sViewsWithIds.put(R.id.tv_timing, 4);
        sViewsWithIds.put(R.id.tv_timings, 5);
        sViewsWithIds.put(R.id.rv_cities, 6);
        sViewsWithIds.put(R.id.btn_location, 7);
    }
    public long mDirtyFlags = -1L;
    // views
    public final Toolbar toolbar;
    /**
     * Not the binding's root despite its name: a FrameLayout found by id, separate from
     * mRootLayout.
     */
    public final FrameLayout rootLayout;
    public final TextView tvGarageCount;
    public final TextView tvTiming;
    public final TextView tvTimings;
    public final RecyclerView rvCities;
    public final Button btnLocation;
    /**
     * The LinearLayout in slot 0, the root passed to mapBindings; this is the view whose tag is
     * cleared below.
     */
    public final LinearLayout mRootLayout;

    public ActivityGarageBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: seven ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityGarageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.rootLayout = (FrameLayout) bindings[2];
        this.tvGarageCount = (TextView) bindings[3];
        this.tvTiming = (TextView) bindings[4];
        this.tvTimings = (TextView) bindings[5];
        this.rvCities = (RecyclerView) bindings[6];
        this.btnLocation = (Button) bindings[7];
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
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
