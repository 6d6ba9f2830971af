/*
 * Gives one row of the package comparison as final view fields: the row container, the point
 * label, and an icon and text for each of the three packages. They are located once through
 * mapBindings. No expressions are bound, so filling the views is left to whoever holds the
 * binding, and the dirty flag only marks a pending rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;

/** Binding of service_compare_item: a row of the package comparison: the point and each package's mark or text. */
public class ServiceCompareItemBinding extends ViewDataBinding {
    /**
     * Slots 3 to 8 go in icon/text pairs, one pair per package, after the row at 1 and points at
     * 2. Slot 0 is the root, so mapBindings is asked for 9 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.row, 1);
        sViewsWithIds.put(R.id.points, 2);
        sViewsWithIds.put(R.id.oil_change_icon, 3);
        sViewsWithIds.put(R.id.oil_change_text, 4);
        sViewsWithIds.put(R.id.complete_car_icon, 5);
        sViewsWithIds.put(R.id.complete_car_text, 6);
        sViewsWithIds.put(R.id.major_car_icon, 7);
        sViewsWithIds.put(R.id.major_car_text, 8);
    }
    /**
     * All bits start set. invalidateAll narrows this to 1 and executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout root;
    public final LinearLayout row;
    public final TextView points;
    public final AppCompatImageView oilChangeIcon;
    public final TextView oilChangeText;
    public final AppCompatImageView completeCarIcon;
    public final TextView completeCarText;
    public final AppCompatImageView majorCarIcon;
    public final TextView majorCarText;

    public ServiceCompareItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    public ServiceCompareItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Inside this constructor, plain root is the View parameter and this.root is the
        // LinearLayout from slot 0. setRootTag below is given the parameter.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.row = (LinearLayout) bindings[1];
        this.points = (TextView) bindings[2];
        this.oilChangeIcon = (AppCompatImageView) bindings[3];
        this.oilChangeText = (TextView) bindings[4];
        this.completeCarIcon = (AppCompatImageView) bindings[5];
        this.completeCarText = (TextView) bindings[6];
        this.majorCarIcon = (AppCompatImageView) bindings[7];
        this.majorCarText = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is only scheduled here. executeBindings later just resets the flags, because
        // nothing is bound.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since the layout observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
