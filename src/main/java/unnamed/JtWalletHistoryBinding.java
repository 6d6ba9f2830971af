/*
 * Holds direct references to the six views of one wallet history row and its LinearLayout root.
 * The views are found once by id when the binding is built, so callers can set the icon and texts
 * without looking views up again. The layout declares no variables, so the rebind cycle only
 * tracks a dirty flag: construction calls invalidateAll, which schedules executeBindings, which
 * clears the flag and binds nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of jt_wallet_history: one wallet history row. */
public class JtWalletHistoryBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so ids
        // start at 1, and each number must match the cast that reads that slot in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.notes, 2);
        sViewsWithIds.put(R.id.created, 3);
        sViewsWithIds.put(R.id.expiry, 4);
        sViewsWithIds.put(R.id.amount, 5);
        sViewsWithIds.put(R.id.expired_badge, 6);
    }
    /**
     * Starts at -1, with all bits set, so the binding reads as pending even before the first
     * invalidateAll; any nonzero value means a rebind is due.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ImageView icon;
    public final TextView notes;
    public final TextView created;
    public final TextView expiry;
    public final TextView amount;
    public final TextView expiredBadge;
    public final LinearLayout container;

    public JtWalletHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots in all: the root at 0 plus the six mapped ids. An id missing from the
        // inflated layout leaves its slot, and so its field, null, and a view of another class
        // fails its cast below with ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public JtWalletHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.icon = (ImageView) bindings[1];
        this.notes = (TextView) bindings[2];
        this.created = (TextView) bindings[3];
        this.expiry = (TextView) bindings[4];
        this.amount = (TextView) bindings[5];
        this.expiredBadge = (TextView) bindings[6];
        this.container = (LinearLayout) bindings[0];
        // Clears the tag of the root so no binding tag stays on the view after mapping.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound here; clearing the flag is what makes hasPendingBindings turn false
            // after a rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted though nothing is stored, so no setVariable call
        // on this binding fails.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public static JtWalletHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates jt_wallet_history through DataBindingUtil and returns the binding it creates
        // for that layout; with attachToRoot false the row is not added to root, which then only
        // supplies layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.jt_wallet_history, root, attachToRoot);
    }
}
