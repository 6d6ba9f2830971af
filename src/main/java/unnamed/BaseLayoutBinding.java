/*
 * Wires an inflated wallet layout into typed view fields and keeps two included layout bindings in
 * step with it. The static tables tell mapBindings which slot of a ten-element array each tagged
 * or id-bearing view fills. The constructor casts those slots into the fields, registers both
 * included bindings as contained and marks everything dirty. The binding has no variables of its
 * own, so rebinding, invalidation, pending checks and the lifecycle owner are all forwarded to the
 * two included bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of base_layout: the wallet balance, its history list, the loading and offline panels. */
public class BaseLayoutBinding extends ViewDataBinding {

    /**
     * For each host view slot, this gives the binding slot and layout of the include inside it:
     * the include under slot 1 fills slot 3 with the no-network layout, and the include under slot
     * 4 fills slot 2 with the history section.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten must equal the array size the constructor passes to mapBindings, and every index
        // used below has to stay under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[]{"lay_wallet_no_network"},
                new int[]{3},
                new int[]{R.layout.lay_wallet_no_network});
        sIncludes.setIncludes(4,
                new String[]{"lay_wallet_history_section"},
                new int[]{2},
                new int[]{R.layout.lay_wallet_history_section});
        // Views found by id rather than by binding tag take slots 5 to 9, after the tagged views
        // and includes in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wallet_details_layout, 5);
        sViewsWithIds.put(R.id.wallet_amount_text, 6);
        sViewsWithIds.put(R.id.wallet_pay_button, 7);
        sViewsWithIds.put(R.id.wallet_history_recycler, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
    }
    /**
     * Every bit starts dirty; the constructor's invalidateAll narrows this to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LayWalletHistorySectionBinding historySection;
    public final LayWalletNoNetworkBinding noNetworkLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout walletDetailsLayout;
    public final TextView walletAmountText;
    public final TextView walletPayButton;
    public final RecyclerView walletHistoryRecycler;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;

    public BaseLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns an array laid out as the tables
        // above describe.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public BaseLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument is the local field count handed to ViewDataBinding.
        super(bindingComponent, root, 2);
        this.historySection = (LayWalletHistorySectionBinding) bindings[2];
        // Registering the included binding as contained ties its rebinds to this parent binding.
        setContainedBinding(this.historySection);
        this.noNetworkLayout = (LayWalletNoNetworkBinding) bindings[3];
        setContainedBinding(this.noNetworkLayout);
        this.contentLayout = (LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.walletDetailsLayout = (LinearLayout) bindings[5];
        this.walletAmountText = (TextView) bindings[6];
        this.walletPayButton = (TextView) bindings[7];
        this.walletHistoryRecycler = (RecyclerView) bindings[8];
        this.progressBar = (ProgressBar) bindings[9];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.swipeRefresh.setTag(null);
        ((View) bindings[1]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner, so they observe under the same lifecycle as
        // this binding.
        historySection.setLifecycleOwner(lifecycleOwner);
        noNetworkLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void executeBindings() {
        // Flags are cleared under the lock before any work runs, so an invalidation that arrives
        // afterwards stays pending.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Only the included bindings have work to run; this layout binds no expressions itself.
        ViewDataBinding.executeBindingsOn(historySection);
        ViewDataBinding.executeBindingsOn(noNetworkLayout);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        historySection.invalidateAll();
        noNetworkLayout.invalidateAll();
        // Schedules executeBindings for the flags set above.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included binding is dirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (historySection.hasPendingBindings()) {
            return true;
        }
        if (noNetworkLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id is reported as accepted, though nothing is stored.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }
}
