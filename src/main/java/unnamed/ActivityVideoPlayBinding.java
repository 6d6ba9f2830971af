/*
 * Holds typed references to the video screen's views once the data-binding library has matched
 * them in the inflated tree. The two-argument constructor asks mapBindings for an array, and the
 * three-argument one picks the root and the WebView out of it by index. No values are bound, so
 * executeBindings only clears mDirtyFlags, which just tracks whether a rebind was requested.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_video_play: the player that plays the video. */
public class ActivityVideoPlayBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The WebView's id maps to slot 1 of the bindings array, and the root is read from slot 0.
        sViewsWithIds.put(R.id.youtube_player, 1);
    }
    public long mDirtyFlags = -1L;
    // views
    public final WebView youtubePlayer;
    public final FrameLayout mRootLayout;

    public ActivityVideoPlayBinding(DataBindingComponent bindingComponent, View root) {
        // The count 2 sizes the array for the root plus the one view that has an id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityVideoPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.youtubePlayer = (WebView) bindings[1];
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
}
