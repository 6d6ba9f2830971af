/*
 * Holds typed references to the views of the product claim screen, so callers can reach them
 * directly. These views are a title, a scrolling banner with loader and coupon text, five step
 * images, a video panel and a form of text inputs ending in a submit button. mapBindings fills a
 * 31-slot array from sViewsWithIds, and the second constructor casts each slot to a field, keeping
 * the root LinearLayout from slot 0 as llContent. No binding variables are declared, so
 * executeBindings only clears mDirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_claim_product: the product claim's banner, steps, video and form. */
public class ActivityClaimProductBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_product_title, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.iv_banner, 4);
        sViewsWithIds.put(R.id.iv_loader, 5);
        sViewsWithIds.put(R.id.tv_coupon, 6);
        sViewsWithIds.put(R.id.iv_step1, 7);
        sViewsWithIds.put(R.id.iv_step2, 8);
        sViewsWithIds.put(R.id.iv_step3, 9);
        sViewsWithIds.put(R.id.iv_step4, 10);
        sViewsWithIds.put(R.id.iv_step5, 11);
        sViewsWithIds.put(R.id.ll_video, 12);
        sViewsWithIds.put(R.id.ll_play_video, 13);
        sViewsWithIds.put(R.id.iv_video, 14);
        sViewsWithIds.put(R.id.iv_play, 15);
        // Each text input is paired with its TextInputLayout in adjacent slots, the layout first
        // and its field next, for example til_name in 16 and et_name in 17. til_terms in slot 29
        // has no field slot paired with it.
        sViewsWithIds.put(R.id.til_name, 16);
        sViewsWithIds.put(R.id.et_name, 17);
        sViewsWithIds.put(R.id.til_mobile, 18);
        sViewsWithIds.put(R.id.et_mobile, 19);
        sViewsWithIds.put(R.id.til_email, 20);
        sViewsWithIds.put(R.id.et_email, 21);
        sViewsWithIds.put(R.id.til_address, 22);
        sViewsWithIds.put(R.id.et_address, 23);
        sViewsWithIds.put(R.id.til_vehicle, 24);
        sViewsWithIds.put(R.id.et_vehicle, 25);
        sViewsWithIds.put(R.id.link_change_vehicle, 26);
        sViewsWithIds.put(R.id.til_reg, 27);
        sViewsWithIds.put(R.id.et_reg, 28);
        sViewsWithIds.put(R.id.til_terms, 29);
        // btn_submit takes the last slot, 30, which is why the array passed to mapBindings has 31
        // entries.
        sViewsWithIds.put(R.id.btn_submit, 30);
    }
    public long mDirtyFlags = -1L;
    // views
    public final Toolbar toolbar;
    public final TextView tvProductTitle;
    public final ScrollView scrollView;
    public final ImageView ivBanner;
    public final ImageView ivLoader;
    public final TextView tvCoupon;
    public final ImageView ivStep1;
    public final ImageView ivStep2;
    public final ImageView ivStep3;
    public final ImageView ivStep4;
    public final ImageView ivStep5;
    public final LinearLayout llVideo;
    /**
     * llPlayVideo is typed FrameLayout while llVideo is a LinearLayout. Each field's type must
     * match the view class in the layout, since a mismatch makes the constructor's cast throw
     * ClassCastException.
     */
    public final FrameLayout llPlayVideo;
    public final ImageView ivVideo;
    public final ImageView ivPlay;
    public final TextInputLayout tilName;
    public final TextInputEditText etName;
    public final TextInputLayout tilMobile;
    public final TextInputEditText etMobile;
    public final TextInputLayout tilEmail;
    public final TextInputEditText etEmail;
    public final TextInputLayout tilAddress;
    public final TextInputEditText etAddress;
    public final TextInputLayout tilVehicle;
    public final TextInputEditText etVehicle;
    public final TextView linkChangeVehicle;
    public final TextInputLayout tilReg;
    public final TextInputEditText etReg;
    public final TextInputLayout tilTerms;
    public final Button btnSubmit;
    /**
     * Holds the root view; it is found through slot 0 rather than through an id in sViewsWithIds.
     */
    public final LinearLayout llContent;

    public ActivityClaimProductBinding(DataBindingComponent bindingComponent, View root) {
        // 31 is slot 0 for the root plus the thirty ids mapped above, in slots 1 to 30.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ActivityClaimProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.tvProductTitle = (TextView) bindings[2];
        this.scrollView = (ScrollView) bindings[3];
        this.ivBanner = (ImageView) bindings[4];
        this.ivLoader = (ImageView) bindings[5];
        this.tvCoupon = (TextView) bindings[6];
        this.ivStep1 = (ImageView) bindings[7];
        this.ivStep2 = (ImageView) bindings[8];
        this.ivStep3 = (ImageView) bindings[9];
        this.ivStep4 = (ImageView) bindings[10];
        this.ivStep5 = (ImageView) bindings[11];
        this.llVideo = (LinearLayout) bindings[12];
        this.llPlayVideo = (FrameLayout) bindings[13];
        this.ivVideo = (ImageView) bindings[14];
        this.ivPlay = (ImageView) bindings[15];
        this.tilName = (TextInputLayout) bindings[16];
        this.etName = (TextInputEditText) bindings[17];
        this.tilMobile = (TextInputLayout) bindings[18];
        this.etMobile = (TextInputEditText) bindings[19];
        this.tilEmail = (TextInputLayout) bindings[20];
        this.etEmail = (TextInputEditText) bindings[21];
        this.tilAddress = (TextInputLayout) bindings[22];
        this.etAddress = (TextInputEditText) bindings[23];
        this.tilVehicle = (TextInputLayout) bindings[24];
        this.etVehicle = (TextInputEditText) bindings[25];
        this.linkChangeVehicle = (TextView) bindings[26];
        this.tilReg = (TextInputLayout) bindings[27];
        this.etReg = (TextInputEditText) bindings[28];
        this.tilTerms = (TextInputLayout) bindings[29];
        this.btnSubmit = (Button) bindings[30];
        this.llContent = (LinearLayout) bindings[0];
        // Clears the root's binding tag after mapping. setRootTag then records this binding on the
        // root view, before invalidateAll requests the first pass.
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound in this layout, so the pass only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the flag before requestRebind makes hasPendingBindings true at once, even
            // before the scheduled pass runs.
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
    /**
     * No observable fields are tracked, since the constructor passes 0 to the superclass, so
     * nothing here causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
