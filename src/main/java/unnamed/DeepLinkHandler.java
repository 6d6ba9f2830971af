package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.booking.vehicle_registration_number.AddRegNumberActivity;

/**
 * Injector of the registration-number screen, which PitstopCustomerApp's component property hands out.
 */
public interface DeepLinkHandler {
    void inject(AddRegNumberActivity activity);
}
