/*
 * Declares the single injection entry point that supplies dependencies to a
 * PickUpStepThreeFragment.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.pickup_feedback.step_three.PickUpStepThreeFragment;

public interface PickUpStepThreeInjector {
    void inject(PickUpStepThreeFragment pickUpStepThreeFragment);
}
