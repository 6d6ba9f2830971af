/*
 * Exposes the subscription payment screen's six id-bearing views and root layout as final fields,
 * read from a 7-slot array that mapBindings fills from the inflated tree. The array constructor
 * assigns the root first, then slots 1 to 6, then marks the binding dirty. mDirtyFlags, shared by
 * invalidateAll, hasPendingBindings and executeBindings under one lock, is the only mutable state,
 * and no variable or observable field is bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_subscription_payment. */
public class ActivitySubscriptionPaymentBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.progress_view, 2);
        sViewsWithIds.put(R.id.txv_subscription_name, 3);
        sViewsWithIds.put(R.id.txv_subscription_details, 4);
        sViewsWithIds.put(R.id.txv_subscription_price, 5);
        sViewsWithIds.put(R.id.txv_buy_subscription, 6);
    }

    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mRootLayout;
    public final Toolbar toolbar;
    public final ProgressBar progressView;
    public final TextView txvSubscriptionName;
    public final TextView txvSubscriptionDetails;
    public final TextView txvSubscriptionPrice;
    public final Button txvBuySubscription;

    public ActivitySubscriptionPaymentBinding(DataBindingComponent bindingComponent, View root) {
        // 7 = six table ids + root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivitySubscriptionPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Root taken from slot 0; the setTag call below needs it non-null.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.toolbar = (Toolbar) bindings[1];
        this.progressView = (ProgressBar) bindings[2];
        this.txvSubscriptionName = (TextView) bindings[3];
        this.txvSubscriptionDetails = (TextView) bindings[4];
        this.txvSubscriptionPrice = (TextView) bindings[5];
        this.txvBuySubscription = (Button) bindings[6];
        // Cleared only after the array is built, since mapping reads view tags.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind.
        invalidateAll();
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id while keeping no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the dirty bit; no view is updated.
            mDirtyFlags = 0L;
        }
    }
}
