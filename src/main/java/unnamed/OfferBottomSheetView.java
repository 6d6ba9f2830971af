package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.OfferList;

import java.util.List;

/** What OfferBottomSheetPresenter shows: the offers of the customer's vehicle. */
public interface OfferBottomSheetView {

    /**
     * May get an empty list when no offer matches the service.
     */
    void showOffers(List<OfferList> offers);
}
