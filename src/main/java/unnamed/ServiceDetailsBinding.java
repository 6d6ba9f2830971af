/*
 * Data binding for a layout whose views are located once by id and whose only runtime work is
 * driving one nested, included binding. The static tables tell mapBindings which of the 41 slots
 * each view fills and that slot 2 holds the include inside slot 1. The constructor then casts
 * those slots into the superclass's view fields. A dirty-flag field, guarded by synchronizing on
 * this, records whether a rebind is pending, and it is combined with the nested binding's own
 * state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.zenviro.pitstopcustomerapp.custom_views.CustomViewPager;

import pt.tornelas.segmentedprogressbar.SegmentedProgressBar;

public class ServiceDetailsBinding extends BaseDataBinding {
    /**
     * The size matches the 41 slots passed to mapBindings, and only slot 1 declares an include.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(41);
    /**
     * Maps each view id to its slot. Slots 3 through 40 are filled this way, with one id each.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public final CoordinatorLayout coordinatorRoot;
    public final ConstraintLayout constraintRoot;
    /**
     * Starts at -1, so every bit reads as dirty. executeBindings sets it to 0 and invalidateAll
     * sets it to 2, and any non-zero value counts as pending.
     */
    public long mDirtyFlags = -1;

    // Included layout and the view ids mapped to their binding indexes.
    static {
        // Slot 1 contains a single include, which is stored in slot 2 and inflated from the given
        // layout id. The constructor casts slot 2 to ContentLayoutBinding.
        INCLUDES.setIncludes(1, new String[]{"lay_content_service_details"}, new int[]{2}, new int[]{2131558731});
        VIEWS_WITH_IDS.put(2131361897, 3);
        VIEWS_WITH_IDS.put(2131362793, 4);
        VIEWS_WITH_IDS.put(2131364676, 5);
        VIEWS_WITH_IDS.put(2131364457, 6);
        VIEWS_WITH_IDS.put(2131363649, 7);
        VIEWS_WITH_IDS.put(2131363469, 8);
        VIEWS_WITH_IDS.put(2131363613, 9);
        VIEWS_WITH_IDS.put(2131364274, 10);
        VIEWS_WITH_IDS.put(2131362997, 11);
        VIEWS_WITH_IDS.put(2131364419, 12);
        VIEWS_WITH_IDS.put(2131363740, 13);
        VIEWS_WITH_IDS.put(2131363108, 14);
        VIEWS_WITH_IDS.put(2131364458, 15);
        VIEWS_WITH_IDS.put(2131362648, 16);
        VIEWS_WITH_IDS.put(2131362261, 17);
        VIEWS_WITH_IDS.put(2131362738, 18);
        VIEWS_WITH_IDS.put(2131363806, 19);
        VIEWS_WITH_IDS.put(2131362754, 20);
        VIEWS_WITH_IDS.put(2131362889, 21);
        VIEWS_WITH_IDS.put(2131362496, 22);
        VIEWS_WITH_IDS.put(2131362649, 23);
        VIEWS_WITH_IDS.put(2131362262, 24);
        VIEWS_WITH_IDS.put(2131362739, 25);
        VIEWS_WITH_IDS.put(2131363807, 26);
        VIEWS_WITH_IDS.put(2131362755, 27);
        VIEWS_WITH_IDS.put(2131362110, 28);
        VIEWS_WITH_IDS.put(2131363011, 29);
        VIEWS_WITH_IDS.put(2131362561, 30);
        VIEWS_WITH_IDS.put(2131364159, 31);
        VIEWS_WITH_IDS.put(2131362570, 32);
        VIEWS_WITH_IDS.put(2131362779, 33);
        VIEWS_WITH_IDS.put(2131364029, 34);
        VIEWS_WITH_IDS.put(2131364030, 35);
        VIEWS_WITH_IDS.put(2131363001, 36);
        VIEWS_WITH_IDS.put(2131364320, 37);
        VIEWS_WITH_IDS.put(2131363950, 38);
        VIEWS_WITH_IDS.put(2131363962, 39);
        VIEWS_WITH_IDS.put(2131363244, 40);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(namelay);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (namelay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        namelay.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        namelay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    public ServiceDetailsBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns a 41-slot array, filled using INCLUDES
        // and VIEWS_WITH_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 41, INCLUDES, VIEWS_WITH_IDS));
    }

    public ServiceDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from argument order: the first view passed is slot 3 and the last is
        // slot 5. Slots 0 and 1 are kept as fields below instead.
        super(bindingComponent, view, 1
                , (AppBarLayout) bindings[3], (CardView) bindings[28], (FrameLayout) bindings[17], (FrameLayout) bindings[24], (AppCompatImageView) bindings[22]
                , (AppCompatImageView) bindings[30], (AppCompatImageView) bindings[32], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[23], (AppCompatImageView) bindings[18]
                , (AppCompatImageView) bindings[25], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[27], (LinearLayout) bindings[33], (FrameLayout) bindings[4]
                , (ContentLayoutBinding) bindings[2], (ConstraintLayout) bindings[21], (LinearLayout) bindings[11], (LinearLayout) bindings[36], (ConstraintLayout) bindings[29]
                , (ConstraintLayout) bindings[14], (LottieAnimationView) bindings[40]
                , (View) bindings[8], (View) bindings[9], (SegmentedProgressBar) bindings[7], (Toolbar) bindings[13], (TextView) bindings[19]
                , (TextView) bindings[26], (TextView) bindings[38], (TextView) bindings[39], (TextView) bindings[34], (TextView) bindings[35]
                , (TextView) bindings[31], (TextView) bindings[10], (TextView) bindings[37], (TextView) bindings[12], (TextView) bindings[6]
                , (TextView) bindings[15], (CustomViewPager) bindings[5]);
        // Registers namelay as a contained binding of this one.
        setContainedBinding(namelay);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this root.
        this.constraintRoot.setTag(null);
        this.coordinatorRoot = (CoordinatorLayout) bindings[1];
        this.coordinatorRoot.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(view);
        // Sets the flags to 2, so the first pass runs the nested bindings.
        invalidateAll();
    }
}
