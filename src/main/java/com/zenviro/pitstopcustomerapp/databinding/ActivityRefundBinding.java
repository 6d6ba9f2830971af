/*
 * Binds the refund layout's amount, its wallet and source-refund choices, and the confirm button
 * to typed fields, found once when the binding is built. No data variables exist, so the binding's
 * only work is tracking a single dirty flag from construction until the first executeBindings.
 */
package com.zenviro.pitstopcustomerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_refund: where a cancelled order's amount is refunded. */
public class ActivityRefundBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Set here rather than at the declaration; either way, no included layouts are mapped.
        sIncludes = null;
        // Eight views take slots 1 to 8 in put order, and the root LinearLayout keeps slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.amount_text, 2);
        sViewsWithIds.put(R.id.wallet_radio, 3);
        sViewsWithIds.put(R.id.wallet_title_text, 4);
        sViewsWithIds.put(R.id.wallet_refund_text, 5);
        sViewsWithIds.put(R.id.source_radio, 6);
        sViewsWithIds.put(R.id.source_refund_text, 7);
        sViewsWithIds.put(R.id.confirm_button, 8);
    }
    /**
     * All bits stay set until invalidateAll, called at the end of the constructor, replaces them
     * with 1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final Toolbar toolbar;
    public final TextView amountText;
    public final RadioButton walletRadio;
    public final TextView walletTitleText;
    public final TextView walletRefundText;
    public final RadioButton sourceRadio;
    public final TextView sourceRefundText;
    public final Button confirmButton;
    public final LinearLayout rootLayout;

    public ActivityRefundBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus eight mapped views. This count must stay in step with the
        // largest slot, or the bindings array is too short for the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityRefundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.amountText = (TextView) bindings[2];
        this.walletRadio = (RadioButton) bindings[3];
        this.walletTitleText = (TextView) bindings[4];
        this.walletRefundText = (TextView) bindings[5];
        this.sourceRadio = (RadioButton) bindings[6];
        this.sourceRefundText = (TextView) bindings[7];
        this.confirmButton = (Button) bindings[8];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Gives the same result as returning the comparison: true while a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Answers true for any variable id and stores nothing.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
