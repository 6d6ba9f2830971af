/*
 * Binds a testimonial card: a ConstraintLayout root holding a LinearLayout with name, rating and
 * testimonial text views, and no variables. The five views come from a five-slot mapBindings
 * array. invalidateAll sets one dirty bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings returns whether it is still set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;

/** Binding of testimonial: a customer's testimonial with name and rating. */
public class TestimonialBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lay_item, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.rating_text, 3);
        sViewsWithIds.put(R.id.testimonial_text, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout root;
    public final LinearLayout layItem;
    public final TextView nameText;
    public final TextView ratingText;
    public final TextView testimonialText;

    public TestimonialBinding(DataBindingComponent bindingComponent, View root) {
        // No includes are passed, and the five slots hold the root at 0 and the four ids at 1 to
        // 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public TestimonialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The field root keeps the cast ConstraintLayout, while the constructor's root parameter
        // is the View passed in.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.layItem = (LinearLayout) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.ratingText = (TextView) bindings[3];
        this.testimonialText = (TextView) bindings[4];
        // The name root here means the constructor parameter, not the field.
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
            // Reads the flags under the same lock that the setters use.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as set, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no bindings to apply, so a pass only marks the card clean.
            mDirtyFlags = 0L;
        }
    }
}
