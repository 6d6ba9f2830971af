/*
 * Binds one testimonial item: a root view with a LinearLayout, name, testimonial and rating text
 * views, and no variables. A five-slot mapBindings array supplies the views. A single dirty bit is
 * set by invalidateAll, cleared by executeBindings and reported by hasPendingBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of testimonial_item: one customer testimonial. */
public class TestimonialItemBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_item, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.testimonial_text, 3);
        sViewsWithIds.put(R.id.rating_text, 4);
    }
    /**
     * The initial -1 has every bit set, so a new item is pending until its first execution.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout layItem;
    public final TextView name;
    public final TextView testimonialText;
    public final TextView ratingText;

    public TestimonialItemBinding(DataBindingComponent bindingComponent, View root) {
        // The five slots are the root at 0 and the four ids at 1 to 4, in the order set above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TestimonialItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 only has its tag cleared; no field keeps a reference to it.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.layItem = (LinearLayout) bindings[1];
        this.name = (TextView) bindings[2];
        this.testimonialText = (TextView) bindings[3];
        this.ratingText = (TextView) bindings[4];
        // Tags the root with this binding after the views are assigned.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so execution just zeroes the flags.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the one dirty bit, and requestRebind then schedules the pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id by returning true, and stores nothing.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
