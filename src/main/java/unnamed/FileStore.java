package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.vehicle.add.AddVehicleActivity;

/**
 * Declares injection for AddVehicleActivity only. Other types would need their own method.
 */
public interface FileStore {
    void inject(AddVehicleActivity activity);
}
