/*
 * Binds the card list row layout to typed view references and tracks one dirty flag. The
 * constructor collects the root card and four id-tagged views, hands them to the base class and
 * schedules a first rebind; executeBindings just marks the binding clean.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.zenviro.pitstopcustomerapp.R;

public class ListItemBinding3 extends BaseListItemBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots by id: 1 select image, 2 number, 3 holder name, 4 expiry date; slot 0 is the root,
     * hence 5 in mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.list_item_select_credit_card, 1);
        sViewsWithIds.put(R.id.list_item_card_number, 2);
        sViewsWithIds.put(R.id.list_item_card_holder_name, 3);
        sViewsWithIds.put(R.id.list_item_card_exp_date, 4);
    }

    /**
     * -1 marks the binding as pending until it is first executed.
     */
    public long dirtyFlags = -1L;

    public ListItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ListItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-class argument order differs from slot order: the expiry text (slot 4) comes before
        // the number (2) and holder name (3).
        super(bindingComponent, root, 0, (CardView) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
