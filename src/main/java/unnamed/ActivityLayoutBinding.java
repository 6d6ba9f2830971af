package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenviro.pitstopcustomerapp.custom_views.CustomViewPager;
import com.zenviro.pitstopcustomerapp.custom_views.CustomViewPager2;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binding for an activity layout that has 61 view slots and two included sub-bindings,
 * priceCard and reviewsSection.
 */
public class ActivityLayoutBinding extends ActivityDataBindingBase {

    /**
     * 61 must match the slot count passed to ViewDataBinding.j and the highest index in
     * sViewsWithIds plus one, which is 60 + 1.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(61);
    
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mRootLayout;

    /**
     * -1 marks every bit dirty, so the first check always reports pending bindings.
     */
    public long mDirtyFlags = -1L;

    
    public ActivityLayoutBinding(DataBindingComponent dataBindingComponent, View root) {
        this(
                dataBindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        dataBindingComponent,
                        root,
                        61,
                        includes,
                        sViewsWithIds
                )
        );
    }

    /**
     * Clears the local dirty bits before running the child bindings, so changes raised during the
     * run stay pending.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.priceCard);
        ViewDataBinding.executeBindingsOn(this.reviewsSection);
    }

    /**
     * Pending if this binding or either included binding has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.priceCard.hasPendingBindings()) {
            return true;
        }
        if (this.reviewsSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Invalidates everything. 0x4 sets the single bit this binding tracks beyond its two included
     * children, then children are invalidated and a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        this.priceCard.invalidateAll();
        this.reviewsSection.invalidateAll();
        requestRebind();
    }

    /**
     * No layout variables exist here, so every variable id is accepted without being stored.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    /**
     * Children need the same lifecycle owner so their observers follow this screen.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        this.priceCard.setLifecycleOwner(lifecycleOwner);
        this.reviewsSection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each bindings index must match the slot assigned in includes or sViewsWithIds, because a
     * mismatched index makes the cast fail at runtime.
     */
    public ActivityLayoutBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(
                dataBindingComponent,
                root,
                2,
                (AppBarLayout) bindings[14],
                (AppCompatButton) bindings[48],
                (CardView) bindings[47],
                (FrameLayout) bindings[10],
                (AppCompatImageView) bindings[54],
                (AppCompatImageView) bindings[45],
                (AppCompatImageView) bindings[32],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[13],
                (FrameLayout) bindings[49],
                (LinearLayout) bindings[58],
                (LayApartmentPriceSectionBinding) bindings[3],
                (FrameLayout) bindings[15],
                (ConstraintLayout) bindings[17],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[24],
                (LinearLayout) bindings[41],
                (LinearLayout) bindings[59],
                (RelativeLayout) bindings[0],
                (LinearLayout) bindings[44],
                (LinearLayout) bindings[52],
                (LinearLayout) bindings[30],
                (LayServiceRatingsRivewBinding) bindings[4],
                (LinearLayout) bindings[51],
                (ConstraintLayout) bindings[50],
                (LinearLayout) bindings[37],
                (ConstraintLayout) bindings[6],
                (LinearLayout) bindings[43],
                (ConstraintLayout) bindings[57],
                (LinearLayout) bindings[36],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[1],
                (RecyclerView) bindings[33],
                (RecyclerView) bindings[42],
                (RecyclerView) bindings[46],
                (RecyclerView) bindings[39],
                (TabLayout) bindings[34],
                (Toolbar) bindings[5],
                (TextView) bindings[12],
                (TextView) bindings[56],
                (TextView) bindings[19],
                (TextView) bindings[60],
                (TextView) bindings[25],
                (TextView) bindings[29],
                (TextView) bindings[27],
                (TextView) bindings[28],
                (TextView) bindings[31],
                (TextView) bindings[53],
                (TextView) bindings[55],
                (TextView) bindings[26],
                (TextView) bindings[7],
                (TextView) bindings[38],
                (TextView) bindings[40],
                (TextView) bindings[22],
                (View) bindings[20],
                (View) bindings[23],
                (CustomViewPager) bindings[16],
                (CustomViewPager2) bindings[35]
        );
        // Included bindings are attached as children so they are invalidated and executed with
        // this binding.
        setContainedBinding(this.priceCard);
        // Clearing the tags stops these views from being bound again as tagged layout views.
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.reviewsSection);
        this.mRootLayout = (LinearLayout) bindings[2];
        this.mRootLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Flags the binding dirty so that the first frame binds it.
        invalidateAll();
    }

    // Included layouts per parent view index, and the view ids bound by index.
    static {
        // Under parent slot 1, the included layout goes into slot 4, and the parent slot 2 include
        // goes into slot 3.
        includes.setIncludes(
                1,
                new String[]{"lay_service_ratings_rivew"},
                new int[]{4},
                new int[]{2131558892}
        );
        includes.setIncludes(
                2,
                new String[]{"lay_apartment_price_section"},
                new int[]{3},
                new int[]{2131558685}
        );
        // Maps view id to slot for views found by id. Slots 5 to 60 are contiguous after the four
        // include and root slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363740, 5);
        sViewsWithIds.put(2131363108, 6);
        sViewsWithIds.put(2131364458, 7);
        sViewsWithIds.put(2131362648, 8);
        sViewsWithIds.put(2131362656, 9);
        sViewsWithIds.put(2131362261, 10);
        sViewsWithIds.put(2131362738, 11);
        sViewsWithIds.put(2131363806, 12);
        sViewsWithIds.put(2131362754, 13);
        sViewsWithIds.put(2131361897, 14);
        sViewsWithIds.put(2131362793, 15);
        sViewsWithIds.put(2131364676, 16);
        sViewsWithIds.put(2131362794, 17);
        sViewsWithIds.put(2131362801, 18);
        sViewsWithIds.put(2131364015, 19);
        sViewsWithIds.put(2131364659, 20);
        sViewsWithIds.put(2131363148, 21);
        sViewsWithIds.put(2131364585, 22);
        sViewsWithIds.put(2131364673, 23);
        sViewsWithIds.put(2131362811, 24);
        sViewsWithIds.put(2131364025, 25);
        sViewsWithIds.put(2131364457, 26);
        sViewsWithIds.put(2131364247, 27);
        sViewsWithIds.put(2131364271, 28);
        sViewsWithIds.put(2131364161, 29);
        sViewsWithIds.put(2131363017, 30);
        sViewsWithIds.put(2131364387, 31);
        sViewsWithIds.put(2131362627, 32);
        sViewsWithIds.put(2131363498, 33);
        sViewsWithIds.put(2131363738, 34);
        sViewsWithIds.put(2131364679, 35);
        sViewsWithIds.put(2131363140, 36);
        sViewsWithIds.put(2131363101, 37);
        sViewsWithIds.put(2131364507, 38);
        sViewsWithIds.put(2131363560, 39);
        sViewsWithIds.put(2131364516, 40);
        sViewsWithIds.put(2131362871, 41);
        sViewsWithIds.put(2131363515, 42);
        sViewsWithIds.put(2131363134, 43);
        sViewsWithIds.put(2131362987, 44);
        sViewsWithIds.put(2131362613, 45);
        sViewsWithIds.put(2131363536, 46);
        sViewsWithIds.put(2131362110, 47);
        sViewsWithIds.put(2131361959, 48);
        sViewsWithIds.put(2131362777, 49);
        sViewsWithIds.put(2131363070, 50);
        sViewsWithIds.put(2131363056, 51);
        sViewsWithIds.put(2131363005, 52);
        sViewsWithIds.put(2131364443, 53);
        sViewsWithIds.put(2131362499, 54);
        sViewsWithIds.put(2131364456, 55);
        sViewsWithIds.put(2131363963, 56);
        sViewsWithIds.put(2131363137, 57);
        sViewsWithIds.put(2131362779, 58);
        sViewsWithIds.put(2131362935, 59);
        sViewsWithIds.put(2131364020, 60);
    }

}
