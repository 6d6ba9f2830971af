/*
 * Binds a layout with a swipe-refresh root, a content column of an image, texts and buttons, a
 * progress bar, and an included error layout that has its own binding. The eleven mapBindings
 * slots hold the root at 0, the include's parent at 1, the included binding at 2 and the views
 * with ids at 3 to 10. With no variables, its binding pass only clears its flag, and each
 * lifecycle, invalidate, execute and pending check is also passed to the included binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of refer_earn: the referral code, the amounts, the share buttons, the loading and error panels. */
public class ReferEarnBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside the view at index 1, and its binding is placed in slot 2, which
        // is why errorLayout reads bindings[2].
        sIncludes.setIncludes(1,
                new String[]{"lay_refer_error"},
                new int[]{2},
                new int[]{R.layout.lay_refer_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.refer_more_text, 5);
        sViewsWithIds.put(R.id.referral_code_text, 6);
        sViewsWithIds.put(R.id.invite_button, 7);
        sViewsWithIds.put(R.id.share_secondary_button, 8);
        sViewsWithIds.put(R.id.share_button, 9);
        sViewsWithIds.put(R.id.share_layout, 10);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LayReferErrorBinding errorLayout;
    public final LinearLayout contentLayout;
    public final ImageView image;
    public final TextView referMoreText;
    public final TextView referralCodeText;
    public final TextView inviteButton;
    public final Button shareSecondaryButton;
    public final Button shareButton;
    public final ProgressBar shareLayout;
    public final SwipeRefreshLayout swipeRefresh;

    public ReferEarnBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ReferEarnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.errorLayout = (LayReferErrorBinding) bindings[2];
        // Registers errorLayout as a binding contained by this one.
        setContainedBinding(this.errorLayout);
        this.contentLayout = (LinearLayout) bindings[3];
        this.image = (ImageView) bindings[4];
        this.referMoreText = (TextView) bindings[5];
        this.referralCodeText = (TextView) bindings[6];
        this.inviteButton = (TextView) bindings[7];
        this.shareSecondaryButton = (Button) bindings[8];
        this.shareButton = (Button) bindings[9];
        this.shareLayout = (ProgressBar) bindings[10];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.swipeRefresh.setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // After clearing its own flag, it runs any pending bindings of the included layout.
        ViewDataBinding.executeBindingsOn(errorLayout);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating this binding also invalidates the included one before the rebind is
        // requested.
        errorLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included one still has work; the child is checked
        // outside the lock.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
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
