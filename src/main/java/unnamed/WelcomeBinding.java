/*
 * Holds typed references to the welcome layout's views, found once when the binding is built and
 * kept in final fields for the screen to use. The short constructor has mapBindings walk the root
 * into seven slots, slot 0 for the root and 1 to 6 for the views whose ids sViewsWithIds lists.
 * The long constructor casts each slot to its view type. No variables are bound, so the flag
 * methods only track whether a rebind is pending, and executeBindings has nothing to write.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_welcome: the slide pager, its dots, the two texts and the two actions. */
public class WelcomeBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so the six
     * ids take 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.indicator_layout, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.bonus_text, 4);
        sViewsWithIds.put(R.id.get_started_button, 5);
        sViewsWithIds.put(R.id.skip_button, 6);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to one pending
     * bit; executeBindings clears it to zero.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ViewPager viewPager;
    public final LinearLayout indicatorLayout;
    public final TextView titleText;
    public final TextView bonusText;
    public final Button getStartedButton;
    public final TextView skipButton;
    public final LinearLayout mRootLayout;

    public WelcomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public WelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.viewPager = (ViewPager) bindings[1];
        this.indicatorLayout = (LinearLayout) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.bonusText = (TextView) bindings[4];
        this.getStartedButton = (Button) bindings[5];
        this.skipButton = (TextView) bindings[6];
        this.mRootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mRootLayout.setTag(null);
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
