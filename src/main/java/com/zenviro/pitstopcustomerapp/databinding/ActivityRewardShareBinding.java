/*
 * Binds the reward-share layout's app bar, toolbar, tab strip and pager to typed fields, with a
 * CoordinatorLayout as the root. The binding holds no variables, so its rebind cycle does nothing
 * but clear the dirty flag set by invalidateAll.
 */
package com.zenviro.pitstopcustomerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_reward_share: the toolbar, the Invite and Rewards tabs and their pager. */
public class ActivityRewardShareBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The app bar takes slot 1, the toolbar 2, the tabs 3 and the pager 4; slot 0 is reserved
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarrewardshare, 1);
        sViewsWithIds.put(R.id.toolbar_reward_share, 2);
        sViewsWithIds.put(R.id.tab_reward_share, 3);
        sViewsWithIds.put(R.id.vp_reward, 4);
    }
    /**
     * -1 sets every bit before construction ends; invalidateAll lowers it to 1, and
     * executeBindings lowers it to 0.
     */
    public long mDirtyFlags = -1L;
    // views
    public final AppBarLayout appbarrewardshare;
    public final Toolbar toolbarRewardShare;
    public final TabLayout tabRewardShare;
    public final ViewPager vpReward;
    public final CoordinatorLayout cl;

    public ActivityRewardShareBinding(DataBindingComponent bindingComponent, View root) {
        // Size 5: the CoordinatorLayout root plus four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityRewardShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.appbarrewardshare = (AppBarLayout) bindings[1];
        this.toolbarRewardShare = (Toolbar) bindings[2];
        this.tabRewardShare = (TabLayout) bindings[3];
        this.vpReward = (ViewPager) bindings[4];
        // The root is cast to CoordinatorLayout, so the layout's top element must be one, or this
        // cast throws ClassCastException.
        this.cl = (CoordinatorLayout) bindings[0];
        this.cl.setTag(null);
        // Ties this binding to the root view so the library can find it from that view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Claims every variable as set and keeps none.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
