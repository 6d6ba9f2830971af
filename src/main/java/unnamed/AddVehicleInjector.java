/*
 * Declares a single inject method taking an AddVehicleActivity.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.vehicle.add.AddVehicleActivity;

public interface AddVehicleInjector {
    void inject(AddVehicleActivity activity);
}
