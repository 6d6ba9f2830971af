/*
 * Injects a given presenter by assigning it to the activity's presenter field.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.vehicle.edit.EditVehicleActivity;

public final class EditVehicleInjector {
  public static void injectPresenter(EditVehicleActivity instance, EditVehiclePresenter presenter) {
    instance.presenter = presenter;
  }
}
