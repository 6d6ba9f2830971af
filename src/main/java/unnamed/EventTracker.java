package unnamed;

/**
 * The analytics tracker as the home screen uses it, with its own names for the screen and page.
 */
public class EventTracker extends AnalyticsTracker {

    /**
     * Passes the name unchanged to AnalyticsTracker.setScreenName.
     */
    public void setScreen(String name) {
        setScreenName(name);
    }

    /**
     * Passes the name unchanged to AnalyticsTracker.setPageName.
     */
    public void setPage(String name) {
        setPageName(name);
    }

    /** The nickname step reaches its injector through the app's event tracker. */
    public void register(VehicleNicknameFragment fragment) {
        ((com.zenviro.pitstopcustomerapp.PitstopCustomerApp) fragment.requireActivity().getApplication())
                .getDaggerComponent().injectVehicleNicknameFragment(fragment);
    }
}
