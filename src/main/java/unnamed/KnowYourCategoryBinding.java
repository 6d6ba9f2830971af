/*
 * Data binding for a screen whose root NestedScrollView (slot 0) holds a LinearLayout (slot 1)
 * with seven included layouts in slots 2–8 and plain views in slots 9–14. mapBindings fills all
 * fifteen slots, and the constructor casts them into the superclass's fields. It then registers
 * each include as a contained binding. No variables are bound. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner act on this binding's own state and then
 * forward to all seven includes in the same order. A change in any include therefore shows up
 * through this parent.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class KnowYourCategoryBinding extends HomeScreenBinding  {

    /**
     * Describes the seven layouts included under the view at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final NestedScrollView scrollView;
    public long mDirtyFlags = -1;

    static {
        // 15 is the slot count, the same value the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(
          15);
        // The arrays are parallel: include tag i is inflated from layoutIds[i] into slot
        // indexes[i], so "lay_category_faqs" becomes slot 6 and "lay_know_your_category" slot 8.
        sIncludes.setIncludes(
          1,
          new String[] {"lay_category_testimonials", "lay_category_videos", "lay_category_pitstop_promise", "lay_body_repair_nippon", "lay_category_faqs", "lay_category_blogs", "lay_know_your_category"},
          new int[] {2, 3, 4, 5, 6, 7, 8},
          new int[] {com.zenviro.pitstopcustomerapp.R.layout.lay_category_testimonials, com.zenviro.pitstopcustomerapp.R.layout.lay_category_videos, com.zenviro.pitstopcustomerapp.R.layout.lay_category_pitstop_promise, com.zenviro.pitstopcustomerapp.R.layout.lay_body_repair_nippon, com.zenviro.pitstopcustomerapp.R.layout.lay_category_faqs, com.zenviro.pitstopcustomerapp.R.layout.lay_category_blogs, com.zenviro.pitstopcustomerapp.R.layout.lay_know_your_category});
        // Plain views with ids take slots 9–14. The root at slot 0 and the container at slot 1 are
        // not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenviro.pitstopcustomerapp.R.id.categoryRegular, 9);
        sViewsWithIds.put(com.zenviro.pitstopcustomerapp.R.id.txt_category_title_know, 10);
        sViewsWithIds.put(com.zenviro.pitstopcustomerapp.R.id.categoryAccessible, 11);
        sViewsWithIds.put(com.zenviro.pitstopcustomerapp.R.id.categoryBlogs, 12);
        sViewsWithIds.put(com.zenviro.pitstopcustomerapp.R.id.recyclerview_cat_blogs, 13);
        sViewsWithIds.put(com.zenviro.pitstopcustomerapp.R.id.txt_category_title, 14);
    }

    public KnowYourCategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public KnowYourCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are not in slot order. For example, the first is slot 5 (body repair), the
        // blogs include at slot 7 is cast to ListScreenBinding, and the last is the TextView at
        // slot 14.
        super(bindingComponent, root, 7
          ,(BodyRepairNipponBinding) bindings[5]
            , (ListScreenBinding) bindings[7]
            , (LinearLayout) bindings[1]
            , (CategoryFaqsBinding) bindings[6]
            , (CategoryVideosBinding) bindings[3]
            , (LayKnowYourCategoryBinding) bindings[8]
            , (CategoryPitstopPromiseBinding) bindings[4]
            , (LinearLayout) bindings[9]
            , (CategoryTestimonialsBinding) bindings[2]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[14]);
        // Ties each include to this binding as its container, so the include's rebind requests run
        // through this parent.
        this.setContainedBinding(this.layBodyRepairNippon);
        this.setContainedBinding(this.layCategoryBlogs);
        // Clears the tag mapBindings used to find the container view.
        this.categoryContainer.setTag(null);
        this.setContainedBinding(this.layCategoryFaqs);
        this.setContainedBinding(this.layCategoryVideos);
        this.setContainedBinding(this.layKnowYourCategory);
        this.setContainedBinding(this.layCategoryPitstopPromise);
        this.setContainedBinding(this.layCategoryTestimonials);
        this.scrollView = (NestedScrollView)bindings[0];
        this.scrollView.setTag(null);
        // The root tag is set before invalidateAll so the initial rebind can run against a fully
        // built binding.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock first, then each include runs its own pending
            // bindings.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.layCategoryTestimonials);
        ViewDataBinding.executeBindingsOn(this.layCategoryVideos);
        ViewDataBinding.executeBindingsOn(this.layCategoryPitstopPromise);
        ViewDataBinding.executeBindingsOn(this.layBodyRepairNippon);
        ViewDataBinding.executeBindingsOn(this.layCategoryFaqs);
        ViewDataBinding.executeBindingsOn(this.layCategoryBlogs);
        ViewDataBinding.executeBindingsOn(this.layKnowYourCategory);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flag is checked first. After that, any single include with
            // pending work makes the whole screen pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layCategoryTestimonials.hasPendingBindings()) {
            return true;
        }
        if (this.layCategoryVideos.hasPendingBindings()) {
            return true;
        }
        if (this.layCategoryPitstopPromise.hasPendingBindings()) {
            return true;
        }
        if (this.layBodyRepairNippon.hasPendingBindings()) {
            return true;
        }
        if (this.layCategoryFaqs.hasPendingBindings()) {
            return true;
        }
        if (this.layCategoryBlogs.hasPendingBindings()) {
            return true;
        }
        if (this.layKnowYourCategory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings resets it to
            // 0.
            mDirtyFlags = 0x80L;
        }
        // Each include is invalidated as well, so the next executeBindings rebinds all of them,
        // not only this parent.
        this.layCategoryTestimonials.invalidateAll();
        this.layCategoryVideos.invalidateAll();
        this.layCategoryPitstopPromise.invalidateAll();
        this.layBodyRepairNippon.invalidateAll();
        this.layCategoryFaqs.invalidateAll();
        this.layCategoryBlogs.invalidateAll();
        this.layKnowYourCategory.invalidateAll();
        // Requested after the includes are marked, so one rebind covers the whole tree.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.layCategoryTestimonials.setLifecycleOwner(lifecycleOwner);
        this.layCategoryVideos.setLifecycleOwner(lifecycleOwner);
        this.layCategoryPitstopPromise.setLifecycleOwner(lifecycleOwner);
        this.layBodyRepairNippon.setLifecycleOwner(lifecycleOwner);
        this.layCategoryFaqs.setLifecycleOwner(lifecycleOwner);
        this.layCategoryBlogs.setLifecycleOwner(lifecycleOwner);
        this.layKnowYourCategory.setLifecycleOwner(lifecycleOwner);
    }
}
