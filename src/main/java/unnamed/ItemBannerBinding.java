/*
 * Exposes the banner row's FrameLayout container, banner image and loading image as fields, and
 * runs the data-binding cycle with no data. mapBindings walks the root into a four-entry array,
 * with the root at 0 and the three ids at 1 to 3. The root is not kept as a field; only its tag is
 * cleared before setRootTag registers this binding on it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of item_banner: one home banner and its loader. */
public class ItemBannerBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_container, 1);
        sViewsWithIds.put(R.id.banner_image, 2);
        sViewsWithIds.put(R.id.loading_indicator, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout bannerContainer;
    public final ImageView bannerImage;
    public final ImageView loadingIndicator;

    public ItemBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.bannerContainer = (FrameLayout) bindings[1];
        this.bannerImage = (ImageView) bindings[2];
        this.loadingIndicator = (ImageView) bindings[3];
        setRootTag(root);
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
            // Pending from construction until the rebind that invalidateAll requests has run.
            // mDirtyFlags goes from -1 to 0x1, then to 0 once executeBindings runs, and only then
            // does this return false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed objects exist, so a change never marks the binding dirty.
        return false;
    }
}
