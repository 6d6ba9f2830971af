/*
 * Binds the update quotation screen, turning twelve id-bearing views and the root into final
 * fields. mapBindings builds a 13-slot array from the table in the static block, the second
 * constructor casts slots 0 to 12, and invalidateAll leaves one dirty bit set with a rebind
 * requested. hasPendingBindings, executeBindings and invalidateAll all touch mDirtyFlags under the
 * object's lock. No variables or observed fields exist, so a rebind changes no view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_update_quotation: the quotation of an order, its items, total and actions. */
public class ActivityUpdateQuotationBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Set in the static block rather than at declaration; the value is still null, meaning no
        // included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbers are slots in bindings, from order_id_text at 1 through save_button at 12.
        sViewsWithIds.put(R.id.order_id_text, 1);
        sViewsWithIds.put(R.id.quotation_layout, 2);
        sViewsWithIds.put(R.id.quote_items_recycler_view, 3);
        sViewsWithIds.put(R.id.coupon_layout, 4);
        sViewsWithIds.put(R.id.coupon_code_text, 5);
        sViewsWithIds.put(R.id.discount_text, 6);
        sViewsWithIds.put(R.id.total_info_button, 7);
        sViewsWithIds.put(R.id.total_text, 8);
        sViewsWithIds.put(R.id.disclaimer_text, 9);
        sViewsWithIds.put(R.id.action_layout, 10);
        sViewsWithIds.put(R.id.more_actions_button, 11);
        sViewsWithIds.put(R.id.save_button, 12);
    }
    public long mDirtyFlags = -1L;
    // views
    public final TextView orderIdText;
    public final LinearLayout quotationLayout;
    public final RecyclerView quoteItemsRecyclerView;
    public final LinearLayout couponLayout;
    public final TextView couponCodeText;
    public final TextView discountText;
    public final Button totalInfoButton;
    public final TextView totalText;
    public final TextView disclaimerText;
    public final LinearLayout actionLayout;
    public final Button moreActionsButton;
    public final Button saveButton;
    public final LinearLayout rootLayout;

    public ActivityUpdateQuotationBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots: twelve table ids plus root at 0; bindings[12] is the highest read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityUpdateQuotationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields.
        super(bindingComponent, root, 0);
        this.orderIdText = (TextView) bindings[1];
        this.quotationLayout = (LinearLayout) bindings[2];
        this.quoteItemsRecyclerView = (RecyclerView) bindings[3];
        this.couponLayout = (LinearLayout) bindings[4];
        this.couponCodeText = (TextView) bindings[5];
        this.discountText = (TextView) bindings[6];
        this.totalInfoButton = (Button) bindings[7];
        this.totalText = (TextView) bindings[8];
        this.disclaimerText = (TextView) bindings[9];
        this.actionLayout = (LinearLayout) bindings[10];
        this.moreActionsButton = (Button) bindings[11];
        this.saveButton = (Button) bindings[12];
        this.rootLayout = (LinearLayout) bindings[0];
        // Cleared after mapBindings has used the tags.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 until the first executeBindings.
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
            // The lock covers only the read; true exits early, and false is returned after the
            // block, the same result as returning the comparison.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value without keeping either.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field, so no change ever triggers a rebind.
        return false;
    }
}
