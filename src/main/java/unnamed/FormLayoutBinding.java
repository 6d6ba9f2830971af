/*
 * Binds a layout of eleven views that has no variables and no included layouts. The static table
 * maps each view id to its slot in the array that mapBindings fills. The constructor passes those
 * slots, cast to their view types, to the base binding. There is no binding work to do, so
 * dirtyFlags only records whether a rebind was requested.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.github.florent37.shapeofview.shapes.RoundRectView;
import androidx.databinding.DataBindingComponent;

public class FormLayoutBinding extends BaseFormLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slot 0 is the root, and slots 1 to 10 are the views listed here. They must match the indexes
     * read in the constructor below.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Nonzero means a rebind is pending. invalidateAll sets it to 1 and executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.lay_toolbar, 2);
        viewsWithIds.put(R.id.tv_pitstop, 3);
        viewsWithIds.put(R.id.cv_search, 4);
        viewsWithIds.put(R.id.lay_coupon, 5);
        viewsWithIds.put(R.id.view_input_field, 6);
        viewsWithIds.put(R.id.et_search_issue, 7);
        viewsWithIds.put(R.id.txv_no_issues_found, 8);
        viewsWithIds.put(R.id.rv_issues, 9);
        viewsWithIds.put(R.id.btn_add_issue, 10);
    }

    public FormLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // 11 is the slot count: the root plus ten ids. Adding a view needs an id entry, a larger
        // count and a new constructor argument together.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, includes, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observable fields, so no change is acted on.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound here. Clearing the flags is what makes hasPendingBindings return
            // false afterwards.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public FormLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 0 means no observed local fields. Each cast must match the view at that slot or
        // construction throws ClassCastException.
        super(dataBindingComponent, view, 0, (AppCompatButton) bindings[10], (CardView) bindings[4], (AppCompatEditText) bindings[7], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[0], (RecyclerView) bindings[9], (Toolbar) bindings[1], (TextView) bindings[3], (TextView) bindings[8], (RoundRectView) bindings[6]);
        // Clearing the root's tag and then tagging the view lets the data binding library find
        // this binding from the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled without storing anything.
        return true;
    }
}
