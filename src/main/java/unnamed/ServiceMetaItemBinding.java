/*
 * Holds the views of one service content card, found once from the inflated layout, with no data
 * variables bound to them. The public constructor asks mapBindings to collect five views: the root
 * at index 0 and the four listed in sViewsWithIds at indexes 1 to 4, which the second constructor
 * casts into its fields. mDirtyFlags tracks whether a rebind is pending: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;

/** Binding of item_service_meta: one card of the service's content (a testimonial with its source). */
public class ServiceMetaItemBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot this view id fills in the bindings array; the root takes slot 0,
        // so the ids start at 1.
        sViewsWithIds.put(R.id.imv_source, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.value_view, 3);
        sViewsWithIds.put(R.id.subtitle_view, 4);
    }
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layItem;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imvSource;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView valueView;
    @NonNull
    public final android.widget.TextView subtitleView;

    public ServiceMetaItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ServiceMetaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layItem = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.imvSource = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.titleView = (android.widget.TextView) bindings[2];
        this.valueView = (android.widget.TextView) bindings[3];
        this.subtitleView = (android.widget.TextView) bindings[4];
        // Clears the root's tag, then setRootTag stores this binding on the root view so the
        // binding can be looked up from that view.
        this.layItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no variables or expressions to apply, so a rebind only marks the binding
            // clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is accepted, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
