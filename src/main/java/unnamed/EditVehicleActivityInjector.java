package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.vehicle.edit.EditVehicleActivity;

/**
 * Injector of the vehicle-edit screen, which PitstopCustomerApp.getEditVehicleActivityInjector() hands out.
 */
public interface EditVehicleActivityInjector {
    /**
     * Fills the activity's injected fields; call before they are read.
     */
    void inject(EditVehicleActivity activity);
}
