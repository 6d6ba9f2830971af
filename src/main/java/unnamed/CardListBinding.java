/*
 * View binding for a card that holds a list. mapBindings fills a five-slot array with the root
 * CardView at index 0 and four id-tagged views at 1 to 4, and the constructor passes these to
 * CardListBindingBase. It binds no variables; its only state is a single dirty flag, set by
 * invalidateAll and cleared by executeBindings under the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import com.zenviro.pitstopcustomerapp.R;

public class CardListBinding extends CardListBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    // View ids mapped to their index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_line, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.subtitle_ip, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public long mDirtyFlags;

    public CardListBinding(final DataBindingComponent bindingComponent, final View root) {
        // Size 5 covers indexes 0 through 4. Index 0 is the root card, which has no entry in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CardListBinding(final DataBindingComponent bindingComponent, final View root,
                    final Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (RecyclerView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.card.setTag(null);
        this.setRootTag(root);
        // Runs last, after the superclass fields exist. It replaces the -1 above with 1 and
        // requests the first pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so only invalidateAll marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
