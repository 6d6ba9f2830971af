/*
 * Holds the views of the home layout. mapBindings fills a 22-slot array: slots 0 to 2 are layout
 * containers, 3 to 8 the bindings of six included layouts, and 9 to 21 views found by id. With no
 * variables of its own, the class only keeps its dirty flag. invalidateAll, executeBindings and
 * hasPendingBindings each handle that flag and then pass on to the six included bindings, and
 * setLifecycleOwner hands its owner down to them as well.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenviro.pitstopcustomerapp.R;

/** Binding of activity_new_home: the drawer, the toolbar with city and vehicle, search, the state panels, banners, the home content and the bottom navigation. */
public class HomeBinding extends ViewDataBinding {

    /**
     * Each setIncludes call names a parent slot and lists the layouts included under it, with
     * their target slots. Slot 0 gets the drawer (3), slot 1 the location, no-internet and
     * no-service panels (4, 5, 6), and slot 2 the active order and home content (7, 8). The 22 is
     * the size of the slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0,
                new String[]{"lay_home_nav_drawer"},
                new int[]{3},
                new int[]{R.layout.lay_home_nav_drawer});
        sIncludes.setIncludes(1,
                new String[]{"lay_home_location", "lay_no_internet", "lay_home_no_service"},
                new int[]{4, 5, 6},
                new int[]{R.layout.lay_home_location, R.layout.lay_no_internet, R.layout.lay_home_no_service});
        sIncludes.setIncludes(2,
                new String[]{"lay_home_active_order", "layout_home_content"},
                new int[]{7, 8},
                new int[]{R.layout.lay_home_active_order, R.layout.layout_home_content});
        // Maps each view id to its slot, 9 to 21. These slots must match the casts in the
        // three-argument constructor, or the casts fail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.lay_select_city, 10);
        sViewsWithIds.put(R.id.txv_city, 11);
        sViewsWithIds.put(R.id.lay_vehicle, 12);
        sViewsWithIds.put(R.id.txv_make, 13);
        sViewsWithIds.put(R.id.txv_model, 14);
        sViewsWithIds.put(R.id.lay_search, 15);
        sViewsWithIds.put(R.id.txv_search, 16);
        sViewsWithIds.put(R.id.imv_membership, 17);
        sViewsWithIds.put(R.id.shimmer_home, 18);
        sViewsWithIds.put(R.id.rv_banners, 19);
        sViewsWithIds.put(R.id.txv_home_footer, 20);
        sViewsWithIds.put(R.id.bottom_navigation, 21);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x40, and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;
    // views
    public final DrawerLayout drawerLayout;
    public final LinearLayout layHomeMain;
    public final LayHomeNavDrawerBinding navDrawer;
    public final LayHomeLocationBinding layNoLocation;
    public final LayNoInternetBinding layNoInternet;
    public final LayHomeNoServiceBinding layNoService;
    public final LayHomeActiveOrderBinding layActiveOrder;
    public final LayoutHomeContentBinding layHomeContent;
    public final Toolbar toolbar;
    public final LinearLayout laySelectCity;
    public final TextView txvCity;
    public final LinearLayout layVehicle;
    public final TextView txvMake;
    public final TextView txvModel;
    public final LinearLayout laySearch;
    public final TextView txvSearch;
    public final ImageView imvMembership;
    public final ShimmerFrameLayout shimmerHome;
    public final RecyclerView rvBanners;
    public final TextView txvHomeFooter;
    public final BottomNavigationView bottomNavigation;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns the 22-slot array that the other constructor
        // unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches the six included bindings stored below.
        super(bindingComponent, root, 6);
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Clearing the tags on slots 0 to 2 removes the markers mapBindings found them by; slot 2
        // keeps no field afterwards.
        this.drawerLayout.setTag(null);
        this.layHomeMain = (LinearLayout) bindings[1];
        this.layHomeMain.setTag(null);
        ((View) bindings[2]).setTag(null);
        this.navDrawer = (LayHomeNavDrawerBinding) bindings[3];
        // Each included binding is registered as contained in this one as soon as it is read from
        // its slot.
        setContainedBinding(this.navDrawer);
        this.layNoLocation = (LayHomeLocationBinding) bindings[4];
        setContainedBinding(this.layNoLocation);
        this.layNoInternet = (LayNoInternetBinding) bindings[5];
        setContainedBinding(this.layNoInternet);
        this.layNoService = (LayHomeNoServiceBinding) bindings[6];
        setContainedBinding(this.layNoService);
        this.layActiveOrder = (LayHomeActiveOrderBinding) bindings[7];
        setContainedBinding(this.layActiveOrder);
        this.layHomeContent = (LayoutHomeContentBinding) bindings[8];
        setContainedBinding(this.layHomeContent);
        this.toolbar = (Toolbar) bindings[9];
        this.laySelectCity = (LinearLayout) bindings[10];
        this.txvCity = (TextView) bindings[11];
        this.layVehicle = (LinearLayout) bindings[12];
        this.txvMake = (TextView) bindings[13];
        this.txvModel = (TextView) bindings[14];
        this.laySearch = (LinearLayout) bindings[15];
        this.txvSearch = (TextView) bindings[16];
        this.imvMembership = (ImageView) bindings[17];
        this.shimmerHome = (ShimmerFrameLayout) bindings[18];
        this.rvBanners = (RecyclerView) bindings[19];
        this.txvHomeFooter = (TextView) bindings[20];
        this.bottomNavigation = (BottomNavigationView) bindings[21];
        // setRootTag links this binding to the root view before invalidateAll marks everything
        // dirty and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // This binding's owner is set first, then the same owner on each of the six included
        // bindings.
        super.setLifecycleOwner(lifecycleOwner);
        navDrawer.setLifecycleOwner(lifecycleOwner);
        layNoLocation.setLifecycleOwner(lifecycleOwner);
        layNoInternet.setLifecycleOwner(lifecycleOwner);
        layNoService.setLifecycleOwner(lifecycleOwner);
        layActiveOrder.setLifecycleOwner(lifecycleOwner);
        layHomeContent.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the included bindings run, so an
            // invalidateAll that arrives meanwhile marks this binding dirty again.
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(navDrawer);
        ViewDataBinding.executeBindingsOn(layNoLocation);
        ViewDataBinding.executeBindingsOn(layNoInternet);
        ViewDataBinding.executeBindingsOn(layNoService);
        ViewDataBinding.executeBindingsOn(layActiveOrder);
        ViewDataBinding.executeBindingsOn(layHomeContent);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is bit 6, just above the six bits 0 to 5 counted by the super call. The
            // included bindings are invalidated too before one rebind is requested here.
            mDirtyFlags = 0x40L;
        }
        navDrawer.invalidateAll();
        layNoLocation.invalidateAll();
        layNoInternet.invalidateAll();
        layNoService.invalidateAll();
        layActiveOrder.invalidateAll();
        layHomeContent.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit answers true at once. Only a clean flag goes on to ask the included
            // bindings, stopping at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return navDrawer.hasPendingBindings() || layNoLocation.hasPendingBindings() || layNoInternet.hasPendingBindings() || layNoService.hasPendingBindings() || layActiveOrder.hasPendingBindings() || layHomeContent.hasPendingBindings();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and answers true for any id.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
