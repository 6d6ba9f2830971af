package unnamed;

/** Told the code of the coupon picked in the offer bottom sheet's list (OfferBottomSheetAdapter). */
public interface CouponSelectionListener {

    /**
     * Gets the coupon's code only, not the whole coupon.
     */
    void onCouponSelected(String couponCode);
}
