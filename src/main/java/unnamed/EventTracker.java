package unnamed;

/**
 * The analytics tracker as the home screen uses it, with its own names for the screen and page.
 */
public class EventTracker extends AnalyticsTracker {

    public void setScreen(String name) {
        setScreenName(name);
    }

    public void setPage(String name) {
        setPageName(name);
    }
}
