/*
 * Binds the claim-steps layout: mapBindings gathers the LinearLayout root and five RoundRectView
 * step views. The five step views go to the RoundRectLayoutBinding constructor, and only the root
 * is kept in this class. No expressions are bound, so the flag methods only mark and clear a
 * pending rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;
import io.github.florent37.shapeofview.shapes.RoundRectView;

/** Binding of lay_insurance_claim_how_it_works (in activity_insurance_claim): the five steps of a claim. */
public class LayInsuranceClaimHowItWorksBinding extends RoundRectLayoutBinding {

    /**
     * Null: no bound sub-layout is included.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Steps one to five take slots 1 to 5 in order; the count of 6 below adds the root.
        sViewsWithIds.put(R.id.claim_step_one, 1);
        sViewsWithIds.put(R.id.claim_step_two, 2);
        sViewsWithIds.put(R.id.claim_step_three, 3);
        sViewsWithIds.put(R.id.claim_step_four, 4);
        sViewsWithIds.put(R.id.claim_step_five, 5);
    }
    /**
     * Starts at -1, which is nonzero, so a rebind is pending from creation.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mRoot;

    public LayInsuranceClaimHowItWorksBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayInsuranceClaimHowItWorksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 5, 4, 1, 2 and 3, that is steps five, four, one, two and
        // three by the id map. Each argument lands in the superclass parameter at the same
        // position, so reordering them swaps which step view a field holds.
        super(bindingComponent, root, 0, (RoundRectView) bindings[5], (RoundRectView) bindings[4], (RoundRectView) bindings[1],
                (RoundRectView) bindings[2], (RoundRectView) bindings[3]);
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Requested only after the superclass has the step views and mRoot is set.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so the flag is simply zeroed.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x1 under the lock before the rebind is requested.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Tested inside the lock, so the read sees the latest set or clear.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted, though none is stored.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never leads to a rebind.
        return false;
    }
}
