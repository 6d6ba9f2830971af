/*
 * Binds the splash screen, whose FrameLayout root holds a Lottie animation and an included
 * no-internet layout. That included layout gets its own LayNoInternetBinding, which becomes a
 * contained child. The lifecycle owner, invalidation, execution and the pending check are all
 * passed on to the child, so the panel follows the parent's state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_splash: the splash animation and the included no-internet panel. */
public class SplashBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots are used: 0 is the root, 1 is the include and 2 is the animation.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include is declared under the view at index 0 and is placed in slot 1 with the
        // lay_no_internet layout.
        sIncludes.setIncludes(0,
                new String[]{"lay_no_internet"},
                new int[]{1},
                new int[]{R.layout.lay_no_internet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_animation, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LayNoInternetBinding layoutNoInternet;
    public final LottieAnimationView splashAnimation;
    public final FrameLayout mRootLayout;

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count here is 1, unlike the sibling bindings, which pass 0.
        super(bindingComponent, root, 1);
        this.layoutNoInternet = (LayNoInternetBinding) bindings[1];
        // mapBindings has already built the included binding, and registering it here makes it a
        // child of this one.
        setContainedBinding(this.layoutNoInternet);
        this.splashAnimation = (LottieAnimationView) bindings[2];
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the child so that both bindings observe the same lifecycle.
        layoutNoInternet.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings after this binding's own flags are cleared.
        ViewDataBinding.executeBindingsOn(layoutNoInternet);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The dirty bit here is 0x2, while the initial -1 sets every bit.
            mDirtyFlags = 0x2L;
        }
        layoutNoInternet.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while the included panel has unexecuted work.
        return layoutNoInternet.hasPendingBindings();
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
