/*
 * Declares one method that takes a DoorstepStepTwoFragment for dependency injection.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.doorstep_feedback.step_two.DoorstepStepTwoFragment;

public interface DoorstepStepTwoInjector{
    void inject(DoorstepStepTwoFragment doorstepStepTwoFragment);
}
