package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.booking.vehicle_registration_number.AddRegNumberActivity;

/**
 * Injector of the registration-number screen, which PitstopCustomerApp.getAddRegNumberActivityInjector() hands out.
 */
public interface AddRegNumberActivityInjector {
    /**
     * Fills the activity's injected fields; call it before the activity uses them.
     */
    void inject(AddRegNumberActivity activity);
}
