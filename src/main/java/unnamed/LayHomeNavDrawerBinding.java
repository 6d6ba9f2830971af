/*
 * Exposes the navigation drawer as typed fields: the ScrollView root, a header with name, mobile,
 * wallet and city texts, one TextView per destination, the nav_more and lay_nav_more group, and
 * the update and version texts. mapBindings walks the drawer once and returns 27 slots, one for
 * the root and one for each entry of the id map. The second constructor casts each slot into its
 * field. The drawer has no bound variables, so executeBindings only resets mDirtyFlags, which
 * invalidateAll sets before it asks for a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of lay_home_nav_drawer: the drawer: the customer, the city and one row per screen it opens. */
public class LayHomeNavDrawerBinding extends ViewDataBinding {

    /**
     * Null: the drawer includes no bound sub-layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers do not follow where a view sits in the drawer: nav_schedule_service and
        // nav_rsa take 25 and 26, after txv_app_version at 24.
        sViewsWithIds.put(R.id.lay_nav_header, 1);
        sViewsWithIds.put(R.id.txv_nav_name, 2);
        sViewsWithIds.put(R.id.txv_nav_mobile, 3);
        sViewsWithIds.put(R.id.txv_nav_wallet, 4);
        sViewsWithIds.put(R.id.txv_nav_city, 5);
        sViewsWithIds.put(R.id.nav_city_change, 6);
        sViewsWithIds.put(R.id.nav_home, 7);
        sViewsWithIds.put(R.id.nav_vehicle, 8);
        sViewsWithIds.put(R.id.nav_address, 9);
        sViewsWithIds.put(R.id.nav_orders, 10);
        sViewsWithIds.put(R.id.nav_wallet, 11);
        sViewsWithIds.put(R.id.nav_refer_and_earn, 12);
        sViewsWithIds.put(R.id.nav_membership, 13);
        sViewsWithIds.put(R.id.nav_document_vault, 14);
        sViewsWithIds.put(R.id.nav_pitstop_garage, 15);
        sViewsWithIds.put(R.id.nav_view_all, 16);
        sViewsWithIds.put(R.id.nav_feedback, 17);
        sViewsWithIds.put(R.id.nav_more, 18);
        sViewsWithIds.put(R.id.lay_nav_more, 19);
        sViewsWithIds.put(R.id.nav_faq, 20);
        sViewsWithIds.put(R.id.nav_about, 21);
        sViewsWithIds.put(R.id.nav_logout, 22);
        sViewsWithIds.put(R.id.txv_nav_update, 23);
        sViewsWithIds.put(R.id.txv_app_version, 24);
        sViewsWithIds.put(R.id.nav_schedule_service, 25);
        sViewsWithIds.put(R.id.nav_rsa, 26);
    }
    /**
     * Every bit is set at first, so the drawer reports pending bindings until executeBindings
     * runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ScrollView navDrawerRoot;
    public final LinearLayout layNavHeader;
    public final TextView txvNavName;
    public final TextView txvNavMobile;
    public final TextView txvNavWallet;
    public final TextView txvNavCity;
    public final TextView navCityChange;
    public final TextView navHome;
    public final TextView navVehicle;
    public final TextView navAddress;
    public final TextView navOrders;
    public final TextView navWallet;
    public final TextView navReferAndEarn;
    public final TextView navMembership;
    public final TextView navDocumentVault;
    public final TextView navPitstopGarage;
    public final TextView navViewAll;
    public final TextView navFeedback;
    public final TextView navMore;
    public final LinearLayout layNavMore;
    public final TextView navFaq;
    public final TextView navAbout;
    public final TextView navLogout;
    public final TextView txvNavUpdate;
    public final TextView txvAppVersion;
    public final TextView navScheduleService;
    public final TextView navRsa;

    public LayHomeNavDrawerBinding(DataBindingComponent bindingComponent, View root) {
        // 27 = 26 mapped ids plus the root; adding an id means adding a slot index above 26 and
        // raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public LayHomeNavDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.navDrawerRoot = (ScrollView) bindings[0];
        // Clears the root's layout tag after the mapping has used it.
        this.navDrawerRoot.setTag(null);
        // Each cast below expects the view class of its id; a view of another class in the layout
        // fails here with ClassCastException.
        this.layNavHeader = (LinearLayout) bindings[1];
        this.txvNavName = (TextView) bindings[2];
        this.txvNavMobile = (TextView) bindings[3];
        this.txvNavWallet = (TextView) bindings[4];
        this.txvNavCity = (TextView) bindings[5];
        this.navCityChange = (TextView) bindings[6];
        this.navHome = (TextView) bindings[7];
        this.navVehicle = (TextView) bindings[8];
        this.navAddress = (TextView) bindings[9];
        this.navOrders = (TextView) bindings[10];
        this.navWallet = (TextView) bindings[11];
        this.navReferAndEarn = (TextView) bindings[12];
        this.navMembership = (TextView) bindings[13];
        this.navDocumentVault = (TextView) bindings[14];
        this.navPitstopGarage = (TextView) bindings[15];
        this.navViewAll = (TextView) bindings[16];
        this.navFeedback = (TextView) bindings[17];
        this.navMore = (TextView) bindings[18];
        // Besides the header at slot 1, this is the only slot that holds a LinearLayout rather
        // than a TextView.
        this.layNavMore = (LinearLayout) bindings[19];
        this.navFaq = (TextView) bindings[20];
        this.navAbout = (TextView) bindings[21];
        this.navLogout = (TextView) bindings[22];
        this.txvNavUpdate = (TextView) bindings[23];
        this.txvAppVersion = (TextView) bindings[24];
        // Slots 25 and 26 are read last, matching their place at the end of the id map.
        this.navScheduleService = (TextView) bindings[25];
        this.navRsa = (TextView) bindings[26];
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Called after all 27 slots are assigned, since it triggers a rebind request.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so only the flag is reset, under the same lock as the other
            // flag methods.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single bit 0x1, the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        // Runs after leaving the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero covers both the initial -1 and the 0x1 set by invalidateAll.
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id while storing nothing.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change notification never leads to a rebind.
        return false;
    }
}
