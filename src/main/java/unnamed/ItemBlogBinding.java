package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenviro.pitstopcustomerapp.R;
import android.widget.ImageView;

/** Binding of item_blogs: a blog card: its image, loading image and title. */
public class ItemBlogBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.blog_container, 1);
        sViewsWithIds.put(R.id.blog_image, 2);
        sViewsWithIds.put(R.id.blog_progress, 3);
        sViewsWithIds.put(R.id.blog_title, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout root;
    public final LinearLayout container;
    public final AppCompatImageView imageView;
    public final AppCompatImageView progressView;
    public final TextView titleView;

    public ItemBlogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public ItemBlogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.imageView = (AppCompatImageView) bindings[2];
        this.progressView = (AppCompatImageView) bindings[3];
        this.titleView = (TextView) bindings[4];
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
}
