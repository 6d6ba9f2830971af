/*
 * Holds typed references to the coupon screen's views, which are a toolbar, a code field with an
 * apply button, a coupon list and two grouped panels. mapBindings fills a nine-slot array from
 * sViewsWithIds. The second constructor casts slots 1 to 5 to plain fields and hands slots 6 to 8
 * to the NoInternetViews and ErrorViews holders, so callers reach those panels as
 * noInternetLayout.tryAgainBtn or errorLayout.lostConnectionLayout. There are no binding
 * variables, so a binding pass only clears mDirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_coupon: the code field, the coupon list and the no-internet and no-coupon panels. */
public class ActivityCouponBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.coupon_layout, 2);
        sViewsWithIds.put(R.id.coupon_code_et, 3);
        sViewsWithIds.put(R.id.apply_btn, 4);
        sViewsWithIds.put(R.id.coupon_rv, 5);
        // Slots 6 and 7 must stay in this order, since the constructor passes them to
        // NoInternetViews as panel first and button second.
        sViewsWithIds.put(R.id.main_relative_view, 6);
        sViewsWithIds.put(R.id.try_again_btn, 7);
        sViewsWithIds.put(R.id.lost_connection_layout, 8);
    }
    public long mDirtyFlags = -1L;
    // views
    public final Toolbar toolbar;
    public final LinearLayout couponLayout;
    public final EditText couponCodeEt;
    public final Button applyBtn;
    public final RecyclerView couponRv;
    public final NoInternetViews noInternetLayout;
    public final ErrorViews errorLayout;
    public final LinearLayout rootLayout;

    public ActivityCouponBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.couponLayout = (LinearLayout) bindings[2];
        this.couponCodeEt = (EditText) bindings[3];
        this.applyBtn = (Button) bindings[4];
        this.couponRv = (RecyclerView) bindings[5];
        // Both holders are built from the array after mapBindings has filled it, so they reference
        // the same view instances that the inflated tree contains.
        this.noInternetLayout = new NoInternetViews((LinearLayout) bindings[6], (Button) bindings[7]);
        // lost_connection_layout is cast to a TextView and is the only view that ErrorViews holds.
        this.errorLayout = new ErrorViews((TextView) bindings[8]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** The no-internet panel and its retry button. */
    public static final class NoInternetViews {
        public final LinearLayout mainRelativeView;
        public final Button tryAgainBtn;

        /**
         * Package-private constructor; the binding builds it from slots 6 and 7.
         */
        NoInternetViews(LinearLayout mainRelativeView, Button tryAgainBtn) {
            this.mainRelativeView = mainRelativeView;
            this.tryAgainBtn = tryAgainBtn;
        }
    }

    /** The panel shown when no coupon came. */
    public static final class ErrorViews {
        public final TextView lostConnectionLayout;

        /**
         * The binding builds it from slot 8.
         */
        ErrorViews(TextView lostConnectionLayout) {
            this.lostConnectionLayout = lostConnectionLayout;
        }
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
            // Any nonzero value means a pass is pending; executeBindings resets it to 0.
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
