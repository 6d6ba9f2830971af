/*
 * Binds a content column that nests five included layouts beside four plain views. The static
 * tables tell mapBindings where each include and id view lands in the bindings array; the
 * constructor casts those slots into fields and registers each include as contained.
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner are each forwarded to
 * all five includes, so the whole tree refreshes and reports as one binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of layout_home_content: categories, services, the price banner, agents, brands, testimonials and blogs. */
public class LayoutHomeContentBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0, the five includes at 1 to 5 and the four id views at 6 to 9.
        // setIncludes(0, …) places the includes under the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"lay_home_section", "lay_home_agents", "lay_brands_we_work_with", "lay_home_section", "lay_home_section"},
                new int[]{1, 2, 3, 4, 5},
                new int[]{R.layout.lay_home_section, R.layout.lay_home_agents, R.layout.lay_brands_we_work_with, R.layout.lay_home_section, R.layout.lay_home_section});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_categories, 6);
        sViewsWithIds.put(R.id.rv_categories, 7);
        sViewsWithIds.put(R.id.lay_price_banner, 8);
        sViewsWithIds.put(R.id.txv_price_banner, 9);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20, which is
     * nonzero, so the first frame still rebinds.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout layContentRoot;
    public final LayHomeSectionBinding layServices;
    public final LayHomeAgentsBinding layAgents;
    public final RatingReviewsBinding layBrands;
    public final LayHomeSectionBinding layTestimonials;
    public final LayHomeSectionBinding layBlogs;
    public final LinearLayout layCategories;
    public final RecyclerView rvCategories;
    public final LinearLayout layPriceBanner;
    public final TextView txvPriceBanner;

    public LayoutHomeContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutHomeContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5);
        this.layContentRoot = (LinearLayout) bindings[0];
        this.layContentRoot.setTag(null);
        // Slots 1 to 5 already hold binding objects that mapBindings created for the includes, not
        // views.
        this.layServices = (LayHomeSectionBinding) bindings[1];
        // Links the include to this binding so that its rebind requests are routed through this
        // one rather than scheduled on their own.
        setContainedBinding(this.layServices);
        this.layAgents = (LayHomeAgentsBinding) bindings[2];
        setContainedBinding(this.layAgents);
        this.layBrands = (RatingReviewsBinding) bindings[3];
        setContainedBinding(this.layBrands);
        this.layTestimonials = (LayHomeSectionBinding) bindings[4];
        setContainedBinding(this.layTestimonials);
        this.layBlogs = (LayHomeSectionBinding) bindings[5];
        setContainedBinding(this.layBlogs);
        this.layCategories = (LinearLayout) bindings[6];
        this.rvCategories = (RecyclerView) bindings[7];
        this.layPriceBanner = (LinearLayout) bindings[8];
        this.txvPriceBanner = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include keeps its own owner, so every one is given the same owner here after this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        layServices.setLifecycleOwner(lifecycleOwner);
        layAgents.setLifecycleOwner(lifecycleOwner);
        layBrands.setLifecycleOwner(lifecycleOwner);
        layTestimonials.setLifecycleOwner(lifecycleOwner);
        layBlogs.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Clears this binding's flags first, then runs each include's pending work in the same
        // pass; executeBindingsOn skips an include that has nothing pending.
        ViewDataBinding.executeBindingsOn(layServices);
        ViewDataBinding.executeBindingsOn(layAgents);
        ViewDataBinding.executeBindingsOn(layBrands);
        ViewDataBinding.executeBindingsOn(layTestimonials);
        ViewDataBinding.executeBindingsOn(layBlogs);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        // Each include is invalidated before the single requestRebind, so one pass covers all of
        // them.
        layServices.invalidateAll();
        layAgents.invalidateAll();
        layBrands.invalidateAll();
        layTestimonials.invalidateAll();
        layBlogs.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock; the includes are asked outside it, in field
        // order, stopping at the first one that is pending.
        return layServices.hasPendingBindings() || layAgents.hasPendingBindings() || layBrands.hasPendingBindings() || layTestimonials.hasPendingBindings() || layBlogs.hasPendingBindings();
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
