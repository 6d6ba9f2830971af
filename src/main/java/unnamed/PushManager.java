package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.order_detail.refund.RefundActivity;

/** Injector of the refund screen (PitstopCustomerApp.getPushManager). */
public interface PushManager {
    void inject(RefundActivity refundActivity);
}
