/*
 * Static field injectors for OrderTimelineActivity: each method writes one dependency, an
 * AuthManager or an OrderDetailsPresenterContract, straight into the activity's matching field.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.order_detail.timeline.OrderTimelineActivity;

public final class OrderTimelineInjector {

    public static void injectAuthManager(final OrderTimelineActivity activity, final AuthManager authManager) { activity.authManager = authManager; }
    public static void injectPresenter(final OrderTimelineActivity activity, final OrderDetailsPresenterContract presenter) { activity.presenter = presenter; }
}
