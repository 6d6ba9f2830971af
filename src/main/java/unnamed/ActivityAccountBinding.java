/*
 * Binds the account layout. mapBindings collects the root and the eleven views listed in
 * sViewsWithIds, and the constructor casts each slot to its widget type, so a layout change to one
 * of these ids must keep the same widget class. No variables are bound, so executeBindings only
 * clears mDirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_account: the profile and the menu of the account screen. */
public class ActivityAccountBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The number given to each id is its index in the bindings array; indexes 1 through 11 are
        // used, and 0 holds the root LinearLayout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.profile_image, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.email_text, 4);
        sViewsWithIds.put(R.id.phone_text, 5);
        sViewsWithIds.put(R.id.verify_email_button, 6);
        sViewsWithIds.put(R.id.vehicles_button, 7);
        sViewsWithIds.put(R.id.addresses_button, 8);
        sViewsWithIds.put(R.id.dashboard_button, 9);
        sViewsWithIds.put(R.id.document_vault_button, 10);
        sViewsWithIds.put(R.id.offers_button, 11);
    }
    /**
     * All bits are set at creation, then narrowed to 1 by invalidateAll and cleared by
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    public final Toolbar toolbar;
    public final ImageView profileImage;
    public final TextView nameText;
    public final TextView emailText;
    public final TextView phoneText;
    public final TextView verifyEmailButton;
    public final TextView vehiclesButton;
    public final TextView addressesButton;
    public final TextView dashboardButton;
    public final TextView documentVaultButton;
    public final TextView offersButton;
    public final LinearLayout mRootLayout;

    public ActivityAccountBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the eleven mapped views plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the widget in the layout; the menu entries and the verify-email
        // entry are all read as TextViews.
        this.toolbar = (Toolbar) bindings[1];
        this.profileImage = (ImageView) bindings[2];
        this.nameText = (TextView) bindings[3];
        this.emailText = (TextView) bindings[4];
        this.phoneText = (TextView) bindings[5];
        this.verifyEmailButton = (TextView) bindings[6];
        this.vehiclesButton = (TextView) bindings[7];
        this.addressesButton = (TextView) bindings[8];
        this.dashboardButton = (TextView) bindings[9];
        this.documentVaultButton = (TextView) bindings[10];
        this.offersButton = (TextView) bindings[11];
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view.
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
        // Returns true for any variable id, although nothing is stored.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change ever asks for a rebind.
        return false;
    }
}
