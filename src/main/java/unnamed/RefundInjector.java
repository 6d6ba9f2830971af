package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.order_detail.refund.RefundActivity;

/** Injector of the refund screen (PitstopCustomerApp.getRefundInjector). */
public interface RefundInjector {
    /**
     * Fills the refund screen's injected fields, which must happen before any of them is read.
     */
    void inject(RefundActivity refundActivity);
}
