/*
 * Holds typed references to the views of the city garage screen, which combines a garage list with
 * a mobile-number and OTP login panel and a lead status line. The data-binding library's
 * mapBindings walks the inflated tree and puts each view whose id is in sViewsWithIds into a
 * thirteen-slot array. The second constructor casts those slots to fields, so callers reach views
 * without findViewById. The layout has no binding variables, so executeBindings has nothing to set
 * and only clears mDirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_city_garage: a city's garages, the OTP login and the lead. */
public class ActivityCityGarageBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        // root_layout is a FrameLayout inside the tree, not the binding root; the root sits in
        // slot 0 and is held in mRootLayout.
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.txv_city, 3);
        sViewsWithIds.put(R.id.txv_garage_timing, 4);
        sViewsWithIds.put(R.id.lay_login, 5);
        sViewsWithIds.put(R.id.txv_selected_garage, 6);
        sViewsWithIds.put(R.id.edt_mobile, 7);
        sViewsWithIds.put(R.id.btn_send_otp, 8);
        sViewsWithIds.put(R.id.edt_otp, 9);
        sViewsWithIds.put(R.id.btn_verify_otp, 10);
        sViewsWithIds.put(R.id.txv_lead_status, 11);
        sViewsWithIds.put(R.id.rv_garages, 12);
    }
    public long mDirtyFlags = -1L;
    // views
    public final Toolbar toolbar;
    public final FrameLayout rootLayout;
    public final TextView txvCity;
    public final TextView txvGarageTiming;
    public final LinearLayout layLogin;
    public final TextView txvSelectedGarage;
    public final EditText edtMobile;
    public final Button btnSendOtp;
    public final EditText edtOtp;
    public final Button btnVerifyOtp;
    public final TextView txvLeadStatus;
    public final RecyclerView rvGarages;
    public final LinearLayout mRootLayout;

    public ActivityCityGarageBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is slot 0 for the root plus the twelve ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityCityGarageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.rootLayout = (FrameLayout) bindings[2];
        this.txvCity = (TextView) bindings[3];
        this.txvGarageTiming = (TextView) bindings[4];
        this.layLogin = (LinearLayout) bindings[5];
        this.txvSelectedGarage = (TextView) bindings[6];
        this.edtMobile = (EditText) bindings[7];
        this.btnSendOtp = (Button) bindings[8];
        this.edtOtp = (EditText) bindings[9];
        this.btnVerifyOtp = (Button) bindings[10];
        this.txvLeadStatus = (TextView) bindings[11];
        this.rvGarages = (RecyclerView) bindings[12];
        // Clearing the tag removes the data-binding marker that mapBindings used to recognise the
        // root. setRootTag then stores this binding on the root view so it can be looked up from
        // that view later.
        this.mRootLayout = (LinearLayout) bindings[0];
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
        // requestRebind schedules the pass instead of running it inside this call.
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
     * Returns false because no observable field is registered; the superclass was given a field
     * count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
