/*
 * Injects dependencies into RsaServiceCartActivity: each static method writes one field, named
 * after its parameter rather than the method, with no checks.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.rsa.rsa_service_cart.RsaServiceCartActivity;

public final class RsaServiceCartInjector
{
    /**
     * Sets the userSession field; the other two methods set presenter and couponManager the same
     * way.
     */
    public static void injectCartViewModel(final RsaServiceCartActivity rsaServiceCartActivity, final AuthManager userSession) {
        rsaServiceCartActivity.userSession = userSession;
    }
    
    public static void injectCartRouter(final RsaServiceCartActivity rsaServiceCartActivity, final RsaPresenterContract presenter) {
        rsaServiceCartActivity.presenter = presenter;
    }
    
    public static void injectCartCoordinator(final RsaServiceCartActivity rsaServiceCartActivity, final RequestContext couponManager) {
        rsaServiceCartActivity.couponManager = couponManager;
    }
}
