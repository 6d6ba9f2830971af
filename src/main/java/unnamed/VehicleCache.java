package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.offer.OfferActivity;

public interface VehicleCache {
    void injectOfferActivity(OfferActivity offerActivity);
}
