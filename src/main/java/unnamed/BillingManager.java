package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.order_detail.OrderDetailActivity;

/** Injector of the order detail screen (PitstopCustomerApp.getBillingManager). */
public interface BillingManager {
    void inject(OrderDetailActivity orderDetailActivity);

    void inject(com.zenviro.pitstopcustomerapp.presentation.rsa.rsa_confirm.RsaConfirmationActivity rsaConfirmationActivity);
}
