/*
 * Binds a no-service layout whose title TextView and action Button are passed to the
 * NoServiceLayoutBinding constructor rather than kept as fields here. The root is only cleared of
 * its tag. The dirty flag just records whether executeBindings is still due.
 */
package unnamed;


import android.util.SparseIntArray;
import android.widget.Button;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenviro.pitstopcustomerapp.R;

/**
 * Adds only the id map, a dirty flag and the flag methods; the two views are handed to the
 * superclass.
 */
public class LayNoServiceBinding extends NoServiceLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title is at slot 1 and the action button at 2; the root takes 0.
        sViewsWithIds.put(R.id.txv_no_service_title, 1);
        sViewsWithIds.put(R.id.btn_no_service_action, 2);
    }
    /**
     * Starts at -1, so the binding is pending until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public LayNoServiceBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, with null includes since no bound sub-layout is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public LayNoServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title and the button go to the superclass in that order; the root is not stored.
        super(bindingComponent, root, 0, (TextView) bindings[1], (Button) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding once its layout tag has been cleared.
        setRootTag(root);
        // Requested after the superclass has received both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is the only flag bit used.
            mDirtyFlags = 1L;
        }
        // Called outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 also counts as pending.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as accepted, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate, so only the flag is reset.
            mDirtyFlags = 0L;
        }
    }
}
