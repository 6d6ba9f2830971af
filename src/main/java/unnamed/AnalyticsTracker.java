package unnamed;

/**
 * The analytics tracker under the name that other screens use; the app hands out one tracker for
 * both names.
 */
public class AnalyticsTracker extends AnalyticsTracker3 {
}
