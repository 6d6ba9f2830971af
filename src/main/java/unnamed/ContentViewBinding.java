/*
 * Data binding for a layout with no binding variables. The public constructor has
 * ViewDataBinding.mapBindings collect 24 views into an array, using sViewsWithIds to put each
 * id-bearing view at its index. The array constructor then casts each slot to its view type and
 * hands them to the base class. Because nothing is bound, executeBindings only clears the dirty
 * flags and onFieldChange ignores changes. The flags, guarded by synchronizing on this, only
 * record whether a rebind is pending.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

public class ContentViewBinding extends ContentViewBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports pending work until the first
     * executeBindings; invalidateAll later sets only bit 0.
     */
    public long mDirtyFlags = -1L;

    static {
        // Indexes 1 to 23 belong to views with ids; index 0 is not listed because mapBindings puts
        // the root view there.
        sViewsWithIds.put(R.id.cl_toolbar, 1);
        sViewsWithIds.put(R.id.iv_nav, 2);
        sViewsWithIds.put(R.id.tv_quotation, 3);
        sViewsWithIds.put(R.id.tv_order_id, 4);
        sViewsWithIds.put(R.id.lay_data, 5);
        sViewsWithIds.put(R.id.nestedScrollView3, 6);
        sViewsWithIds.put(R.id.lay_service_name_price, 7);
        sViewsWithIds.put(R.id.txv_order_value, 8);
        sViewsWithIds.put(R.id.txv_total_price, 9);
        sViewsWithIds.put(R.id.txv_whats_this, 10);
        sViewsWithIds.put(R.id.lay_coupon_code, 11);
        sViewsWithIds.put(R.id.txv_discount_amount, 12);
        sViewsWithIds.put(R.id.txv_coupon_code, 13);
        sViewsWithIds.put(R.id.lay_disclaimer, 14);
        sViewsWithIds.put(R.id.txv_disclaimer, 15);
        sViewsWithIds.put(R.id.cv_price_breakup_show_more, 16);
        sViewsWithIds.put(R.id.txv_quotation_details, 17);
        sViewsWithIds.put(R.id.lay_bulk_action, 18);
        sViewsWithIds.put(R.id.txv_bulk_action, 19);
        sViewsWithIds.put(R.id.imv_more, 20);
        sViewsWithIds.put(R.id.rv_quotation_item, 21);
        sViewsWithIds.put(R.id.view_part_one, 22);
        sViewsWithIds.put(R.id.btn_save_quotation, 23);
    }

    public ContentViewBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 24 is the slot count: the root at index 0 plus the 23 ids above. Adding an id without
        // raising this count, or changing an index, misaligns the casts in the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is reported and no rebind is
        // requested.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is the whole rebind; hasPendingBindings
            // then returns false until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 before requestRebind lets hasPendingBindings report the queued
                // rebind until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ContentViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that index in the layout; a mismatch throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[23]
            , (ConstraintLayout) bindings[1]
            , (CardView) bindings[16]
            , (AppCompatImageView) bindings[20]
            , (AppCompatImageButton) bindings[2]
            , (LinearLayout) bindings[18]
            , (RelativeLayout) bindings[11]
            , (ConstraintLayout) bindings[5]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[7]
            , (NestedScrollView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[21]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[19]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[22]
            );
        // Clears the root layout's tag, then setRootTag links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every variable id; the value is not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }
}
