/*
 * Declares one method that takes the RescheduleCancelActivity to inject into.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.order_detail.reschedule_cancel.RescheduleCancelActivity;

public interface RescheduleCancelInjector {
    void inject(RescheduleCancelActivity rescheduleCancelActivity);
}
