/*
 * Exposes one blog-post row's container, image, second image and title text as fields, with no
 * data bound to them. The two-argument constructor maps the root into a five-entry array, and the
 * three-argument one casts entries 1 to 4 to fields and only clears the tag on entry 0, the root.
 * invalidateAll marks the binding dirty and schedules a rebind, executeBindings clears the flag,
 * and hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of item_blogs: one blog post. */
public class ItemBlogBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.progress_view, 3);
        sViewsWithIds.put(R.id.title_view, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout container;
    public final ImageView imageView;
    public final ImageView progressView;
    public final TextView titleView;

    public ItemBlogBinding(DataBindingComponent bindingComponent, View root) {
        // Five entries: the root at 0 and the four ids of sViewsWithIds at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemBlogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.imageView = (ImageView) bindings[2];
        this.progressView = (ImageView) bindings[3];
        this.titleView = (TextView) bindings[4];
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and schedules a rebind, whose executeBindings only resets it
        // to 0.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
