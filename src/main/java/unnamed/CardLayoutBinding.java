/*
 * Binds a layout of 27 views: a static table maps view ids to slot indices, the framework fills an
 * array with the views it finds from the root, and the constructor passes each slot, cast to its
 * view type, to the base class in a fixed order. No variables are declared and no fields are
 * observed, so all binding state is one dirty-flag word. invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero. Each
 * read or write of the flag happens under the instance's lock.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class CardLayoutBinding extends CardLayoutBindingBase {


    /**
     * Nothing is included inside this layout, so mapBindings gets null for included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds slot indices 1 through 26; slot 0 is not in this table and is read from the array like
     * the others.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txv_skip, 1);
        sViewsWithIds.put(R.id.imv_badge, 2);
        sViewsWithIds.put(R.id.txv_like_the_app, 3);
        sViewsWithIds.put(R.id.txv_recommend_the_app, 4);
        sViewsWithIds.put(R.id.lay_emoji, 5);
        sViewsWithIds.put(R.id.cv_one_star, 6);
        sViewsWithIds.put(R.id.lay_star_one, 7);
        sViewsWithIds.put(R.id.imv_one_star, 8);
        sViewsWithIds.put(R.id.cv_two_star, 9);
        sViewsWithIds.put(R.id.lay_star_two, 10);
        sViewsWithIds.put(R.id.imv_two_star, 11);
        sViewsWithIds.put(R.id.cv_three_star, 12);
        sViewsWithIds.put(R.id.lay_star_three, 13);
        sViewsWithIds.put(R.id.imv_three_star, 14);
        sViewsWithIds.put(R.id.cv_four_star, 15);
        sViewsWithIds.put(R.id.lay_star_four, 16);
        sViewsWithIds.put(R.id.imv_four_star, 17);
        sViewsWithIds.put(R.id.cv_five_star, 18);
        sViewsWithIds.put(R.id.lay_star_five, 19);
        sViewsWithIds.put(R.id.imv_five_star, 20);
        sViewsWithIds.put(R.id.lay_messages, 21);
        sViewsWithIds.put(R.id.txv_rating_header, 22);
        sViewsWithIds.put(R.id.txv_rating_desc, 23);
        sViewsWithIds.put(R.id.view_divider, 24);
        sViewsWithIds.put(R.id.txv_spread_message, 25);
        sViewsWithIds.put(R.id.btn_rate_us, 26);
    }
    /**
     * Starts at -1, with every bit set, so a new binding counts as pending until the first
     * executeBindings; invalidateAll later sets it to 1.
     */
    public long mDirtyFlags = -1L;

    /**
     * The size 27 covers slot 0 plus the 26 indices in sViewsWithIds; the filled array goes to the
     * three-argument constructor.
     */
    public CardLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 is the count of observed fields, which agrees with onFieldChange never reporting a
     * change. Each index must match the one in sViewsWithIds, or a cast fails or the wrong view
     * lands in a base-class field.
     */
    public CardLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[26]
                , (androidx.cardview.widget.CardView) bindings[18]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (android.widget.FrameLayout) bindings[19]
                , (android.widget.FrameLayout) bindings[16]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[25]
                , (android.view.View) bindings[24]
        );
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requires a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables or expressions, executing bindings only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored, because the layout declares no variables.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind so hasPendingBindings is already true when the
            // rebind is scheduled.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
