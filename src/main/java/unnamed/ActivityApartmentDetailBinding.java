/*
 * Holds typed references to the views of the apartment detail screen, which the data-binding
 * library finds once so callers can reach them directly. The first constructor has mapBindings
 * fill a five-slot array using sViewsWithIds, then hands it to the second constructor, which casts
 * each slot to its field and asks for a first binding pass. The layout binds no variables, so each
 * pass of executeBindings only clears mDirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_apartment_detail: the city and the chosen apartment. */
public class ActivityApartmentDetailBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, and slot 0 holds the root, so txv_city
        // lands in slot 2 and becomes txvCity. A new view needs the next free slot and a larger
        // count passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.txv_city, 2);
        sViewsWithIds.put(R.id.txv_apartment, 3);
        sViewsWithIds.put(R.id.btn_select_apartment, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    public final Toolbar toolbar;
    public final TextView txvCity;
    public final TextView txvApartment;
    public final Button btnSelectApartment;
    public final LinearLayout mRootLayout;

    public ActivityApartmentDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The count 5 covers the root slot plus the four ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityApartmentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.txvCity = (TextView) bindings[2];
        this.txvApartment = (TextView) bindings[3];
        this.btnSelectApartment = (Button) bindings[4];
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
