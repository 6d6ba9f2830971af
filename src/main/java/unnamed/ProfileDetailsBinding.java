/*
 * Binds the profile details layout to typed references for its sixteen id-tagged views plus the
 * root ConstraintLayout. The constructor casts each slot of the bindings array to its view type,
 * passes them to the base class in that class's argument order, clears the root tag and schedules
 * a first rebind. No variables or observable fields are bound, so the dirty flag is the only
 * state: -1 at creation, 1 after invalidateAll and 0 once executeBindings runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.zenviro.pitstopcustomerapp.R;

public class ProfileDetailsBinding extends BaseProfileDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the casts in the three-argument constructor; mapBindings fills
     * slot 0 with the root, so the array length is 17.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.menu_edit_birth_date, 1);
        sViewsWithIds.put(R.id.menu_edit_birth_date_bottom_margin_line, 2);
        sViewsWithIds.put(R.id.menu_edit_email, 3);
        sViewsWithIds.put(R.id.menu_edit_email_bottom_margin_line, 4);
        sViewsWithIds.put(R.id.menu_edit_full_name_top_margin_line, 5);
        sViewsWithIds.put(R.id.menu_edit_full_name, 6);
        sViewsWithIds.put(R.id.menu_edit_phone, 7);
        sViewsWithIds.put(R.id.menu_edit_phone_bottom_margin_line, 8);
        sViewsWithIds.put(R.id.menu_edit_age_info, 9);
        sViewsWithIds.put(R.id.menu_edit_age, 10);
        sViewsWithIds.put(R.id.menu_edit_age_v, 11);
        sViewsWithIds.put(R.id.menu_edit_age_v_v, 12);
        sViewsWithIds.put(R.id.menu_edit_age_v_v_v, 13);
        sViewsWithIds.put(R.id.menu_edit_age_cal, 14);
        sViewsWithIds.put(R.id.menu_edit_age_id, 15);
        sViewsWithIds.put(R.id.menu_edit_age_sign, 16);
    }

    public long dirtyFlags = -1L;

    public ProfileDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ProfileDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 11 to 16 are the six AppCompatImageViews, passed in the order 11, 16, 15, 12, 14,
        // 13, and slot 4, the email bottom margin line, goes in last as a plain View; a slot that
        // disagrees with the id table gives a ClassCastException or the wrong view.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[13]
                , (FrameLayout) bindings[10]
                , (FrameLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[9]
                , (FrameLayout) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (View) bindings[4]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with invalidateAll and executeBindings, which both write the flag.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
