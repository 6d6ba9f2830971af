package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.offer.bottom_sheet_fragment.OfferBottomSheetFragment;

/** Injector of the offer bottom sheet (PitstopCustomerApp.getGarageManager). */
public interface GarageManager {
    void inject(OfferBottomSheetFragment offerBottomSheetFragment);
}
