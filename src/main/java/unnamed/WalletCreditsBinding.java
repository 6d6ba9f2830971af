/*
 * Data-binding class for the wallet credits screen that maps 19 view slots once and pulls in two
 * included layouts, an empty-wallet view and a no-internet view, as child bindings. The
 * constructor casts slots to the base class's fields, registers both children, clears view tags
 * and schedules a first rebind. Invalidation, execution, the pending check and the lifecycle owner
 * cover this binding and then both children. A pending change in either child therefore makes the
 * whole screen report pending work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.presentation.account.reward_share.wallet_credits.WalletViewModel;
import androidx.databinding.DataBindingComponent;
import com.zenviro.pitstopcustomerapp.R;
import androidx.lifecycle.LifecycleOwner;

public class WalletCreditsBinding extends BaseLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    static {
        // 19 slots in all; the view in slot 1 hosts the lay_no_internet include at slot 5, and the
        // view in slot 2 hosts lay_empty_wallet at slot 4.
        includes = new ViewDataBinding.IncludedLayouts(19);
        includes.setIncludes(1, new String[]{"lay_no_internet"}, new int[]{5}, new int[]{R.layout.lay_no_internet});
        includes.setIncludes(2, new String[]{"lay_empty_wallet"}, new int[]{4}, new int[]{R.layout.lay_empty_wallet});
        // Views without expressions get slots 3 and 6 to 18; slots 0, 1, 2, 4 and 5 are not in
        // this map.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.scroll_view, 3);
        viewIdMap.put(R.id.txt_credited_amount, 6);
        viewIdMap.put(R.id.card_credit_balance, 7);
        viewIdMap.put(R.id.img_co, 8);
        viewIdMap.put(R.id.iv_show_hide, 9);
        viewIdMap.put(R.id.img_referral_amount_two, 10);
        viewIdMap.put(R.id.header, 11);
        viewIdMap.put(R.id.txt_header, 12);
        viewIdMap.put(R.id.spacer_view, 13);
        viewIdMap.put(R.id.rb_all, 14);
        viewIdMap.put(R.id.rb_shared, 15);
        viewIdMap.put(R.id.rb_earned, 16);
        viewIdMap.put(R.id.rb_used, 17);
        viewIdMap.put(R.id.radiogroup, 18);
    }
    public final RelativeLayout containerLayout;
    public final ConstraintLayout mboundView0;

    /**
     * Pending-rebind bits for this binding only; the included bindings keep their own.
     */
    public long mDirtyFlags;
    public WalletCreditsBinding(DataBindingComponent bindingComponent, View root) {
        // This count must match the size given to IncludedLayouts above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewIdMap));
    }
    public WalletCreditsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one for each included binding. Each cast takes a view by
        // slot, so changing the slot maps requires matching changes here.
        super(bindingComponent, root, 2
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (android.widget.RelativeLayout) bindings[12]
                , (EmptyWalletLayoutBinding) bindings[4]
                , (NoInternetLayoutBinding) bindings[5]
                , (android.view.View) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RadioButton) bindings[14]
                , (android.widget.RadioButton) bindings[17]
                , (android.widget.RadioButton) bindings[15]
                , (android.widget.RadioButton) bindings[16]
                , (android.widget.RadioGroup) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
        );
        this.mDirtyFlags = 0xffffffffffffffffL;
        // Links each included binding to this one as its container before any rebind is requested.
        setContainedBinding(this.containedEmptyWallet);
        setContainedBinding(this.containedNoInternet);
        // Slot 0 is the root and slot 1 the inner container; their binding tags are cleared once
        // the views have been found.
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.spcMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound at this level, so executing clears the own flags and then runs each
            // included binding's pending work.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(containedEmptyWallet);
        executeBindingsOn(containedNoInternet);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the bit this binding sets for a full invalidation; both children are
            // invalidated as well, so the next pass refreshes all three.
            mDirtyFlags = 0x8L;
        }
        containedEmptyWallet.invalidateAll();
        containedNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards only this binding's flags; each child is asked separately
            // afterwards.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containedEmptyWallet.hasPendingBindings()) {
            return true;
        }
        if (containedNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the model: setVariable(1, model) returns true, and any other id returns
        // false to tell the caller the variable was not handled.
        if (1 == variableId) {
            setModel((WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(WalletViewModel Model) {
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on ties both included bindings to the same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        containedEmptyWallet.setLifecycleOwner(lifecycleOwner);
        containedNoInternet.setLifecycleOwner(lifecycleOwner);
    }
}
