/*
 * Sets three fields on a TimeSlotActivity, one per static method; each is a direct assignment that
 * returns nothing.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.time_slot.TimeSlotActivity;
import com.zenviro.pitstopcustomerapp.presentation.time_slot.TimeSlotPresenter;

public final class TimeSlotActivityInjector {
  public static void injectPresenter(TimeSlotActivity timeSlotActivity, AuthManager authManager) {
    // Assigns the activity's session field (userPrefs) directly, with no null check.
    timeSlotActivity.userPrefs = authManager;
  }

  public static void injectRouter(TimeSlotActivity timeSlotActivity, ServiceRepository3 router) {
    // The parameter named router is stored in trackingHelper.
    timeSlotActivity.trackingHelper= router;
  }

  public static void injectAdapter(TimeSlotActivity timeSlotActivity, TimeSlotPresenter adapter) {
    // The adapter parameter becomes the activity's presenter field.
    timeSlotActivity.presenter = adapter;
  }
}
