/*
 * Static helpers that inject dependencies by assigning the data manager and presenter fields of a
 * given DentingPaintingActivity directly.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.booking.new_denting_painting.DentingPaintingActivity;

public final class DentingPaintingActivityInjector {

  public static void injectDataManager(DentingPaintingActivity instance, AuthManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectPresenter(
      DentingPaintingActivity instance, DentingPaintingPresenter presenter) {
    instance.presenter = presenter;
  }
}
