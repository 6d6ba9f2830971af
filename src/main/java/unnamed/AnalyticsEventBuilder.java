package unnamed;

/** The screen-view event builder under the name that other screens use (see AnalyticsEventBuilder2). */
public class AnalyticsEventBuilder extends AnalyticsEventBuilder2 {
}
