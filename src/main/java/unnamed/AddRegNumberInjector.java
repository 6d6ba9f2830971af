/*
 * Static setters that write collaborators straight into an AddRegNumberActivity's fields:
 * setPresenter stores its AuthManager in authManager, and setRouter stores its Router in
 * presenter.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.booking.vehicle_registration_number.AddRegNumberActivity;

public final class AddRegNumberInjector {
    public static void setPresenter(AddRegNumberActivity addRegNumberActivity, AuthManager presenter) {
        addRegNumberActivity.authManager = presenter;
    }

    public static void setRouter(AddRegNumberActivity addRegNumberActivity, Router router) {
        addRegNumberActivity.presenter = router;
    }
}
