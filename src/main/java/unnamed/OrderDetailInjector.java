/*
 * Field injection for OrderDetailActivity and RsaConfirmationActivity, with one inject overload
 * per screen for the injector to fill that screen's dependencies.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.order_detail.OrderDetailActivity;

/** Injector of the order detail screen (PitstopCustomerApp.getOrderDetailInjector). */
public interface OrderDetailInjector {
    void inject(OrderDetailActivity orderDetailActivity);

    void inject(com.zenviro.pitstopcustomerapp.presentation.rsa.rsa_confirm.RsaConfirmationActivity rsaConfirmationActivity);
}
