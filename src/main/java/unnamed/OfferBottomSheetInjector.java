package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.offer.bottom_sheet_fragment.OfferBottomSheetFragment;

/** Injector of the offer bottom sheet (PitstopCustomerApp.getOfferBottomSheetInjector). */
public interface OfferBottomSheetInjector {
    /**
     * Fills the injected fields of the given sheet.
     */
    void inject(OfferBottomSheetFragment offerBottomSheetFragment);
}
