package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.vehicle.edit.EditVehicleActivity;

/**
 * Injector of the vehicle-edit screen, which PitstopCustomerApp.getReminderManager() hands out.
 */
public interface ReminderManager {
    void inject(EditVehicleActivity activity);
}
