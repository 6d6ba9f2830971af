/*
 * Interface with a single method that takes an OfferActivity to inject into.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.offer.OfferActivity;

public interface OfferInjector {
    void injectOfferActivity(OfferActivity offerActivity);
}
