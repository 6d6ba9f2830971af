/*
 * Maps a card entry form's root and six child views into fields, then keeps ViewDataBinding's
 * dirty flag in step. The static id table tells mapBindings which slot each child takes. The
 * constructor casts the seven slots and marks the binding dirty, and a rebind just clears the
 * flag, since there are no variables or expressions to bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of fragment_payment_card. */
public class CardFormBinding extends ViewDataBinding {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root; the five inputs and the info image take slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_card_number, 1);
        sViewsWithIds.put(R.id.et_card_month, 2);
        sViewsWithIds.put(R.id.et_card_year, 3);
        sViewsWithIds.put(R.id.et_card_cvv, 4);
        sViewsWithIds.put(R.id.imv_cvv_info, 5);
        sViewsWithIds.put(R.id.et_card_name, 6);
    }

    /**
     * All bits start dirty; the constructor's invalidateAll narrows this to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mRootLayout;
    public final EditText etCardNumber;
    public final EditText etCardMonth;
    public final EditText etCardYear;
    public final EditText etCardCvv;
    public final ImageView imvCvvInfo;
    public final EditText etCardName;

    public CardFormBinding(DataBindingComponent bindingComponent, View root) {
        // Seven is the array size, one more than the highest slot; it must grow with the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public CardFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields.
        super(bindingComponent, root, 0);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.etCardNumber = (EditText) bindings[1];
        this.etCardMonth = (EditText) bindings[2];
        this.etCardYear = (EditText) bindings[3];
        this.etCardCvv = (EditText) bindings[4];
        this.imvCvvInfo = (ImageView) bindings[5];
        this.etCardName = (EditText) bindings[6];
        // Clears the binding tag on the root so the tag is not left on the view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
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
            // Pending only while the flag is non-zero, that is, from invalidateAll until
            // executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a rebind does, since no view here has a bound expression.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
