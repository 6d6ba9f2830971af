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
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;

public class ActivityMainBinding extends ActivityMainBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363740, 1);
        sViewsWithIds.put(2131363108, 2);
        sViewsWithIds.put(2131364458, 3);
        sViewsWithIds.put(2131362261, 4);
        sViewsWithIds.put(2131362738, 5);
        sViewsWithIds.put(2131363806, 6);
        sViewsWithIds.put(2131363738, 7);
        sViewsWithIds.put(2131364679, 8);
        sViewsWithIds.put(2131362110, 9);
        sViewsWithIds.put(2131362777, 10);
        sViewsWithIds.put(2131363070, 11);
        sViewsWithIds.put(2131363056, 12);
        sViewsWithIds.put(2131363005, 13);
        sViewsWithIds.put(2131364443, 14);
        sViewsWithIds.put(2131362499, 15);
        sViewsWithIds.put(2131364456, 16);
        sViewsWithIds.put(2131362778, 17);
        sViewsWithIds.put(2131363963, 18);
        sViewsWithIds.put(2131363137, 19);
        sViewsWithIds.put(2131362779, 20);
        sViewsWithIds.put(2131362935, 21);
        sViewsWithIds.put(2131364020, 22);
    }

    public long mDirtyFlags;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[9], (FrameLayout) bindings[4], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[5], (FrameLayout) bindings[10], (LinearLayout) bindings[17], (LinearLayout) bindings[20], (LinearLayout) bindings[21], (LinearLayout) bindings[13], (LinearLayout) bindings[12], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[0], (TabLayout) bindings[7], (Toolbar) bindings[1], (TextView) bindings[6], (TextView) bindings[18], (TextView) bindings[22], (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[3], (ViewPager) bindings[8]);
        mDirtyFlags = -1L;
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}
