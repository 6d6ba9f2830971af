/*
 * Declares one callback that is handed the VehicleActivity it attaches to.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.vehicle.VehicleActivity;

public interface PaymentGateway {

    void onAttach(VehicleActivity activity);
}
