/*
 * Declares a single contract that receives a DoorstepFeedbackActivity for member injection.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.doorstep_feedback.DoorstepFeedbackActivity;

public interface DoorstepFeedbackInjector {
    void injectMembers(DoorstepFeedbackActivity activity);

}
