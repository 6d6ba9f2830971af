/*
 * View contract keyed to FastagState that shows vehicle details, opens payment for a cart and
 * returns its current state.
 */
package unnamed;

import android.content.Context;

public interface FastagView extends BaseView<FastagState> {

    void showVehicleDetails(String vehicleRegNo,String make,int makeId,String model,String variant,int variantId,String fuelType);

    void openPaymentScreen(String cartId,String source,Context context);

    FastagState getFastagState();


}
