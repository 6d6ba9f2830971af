package unnamed;

/** The order confirmation's presenter as its screen (OrderConfirmationActivity) calls it. */
public interface OrderConfirmationContract extends BaseView<OrderConfirmationView> {
    void trackScreenView();

    /**
     * The ids here are ints, while resetSlotDetails and removeCoupon take the cart and customer
     * ids as strings.
     */
    void placeOrder(int leadId, boolean skip, int vehicleId, int apartmentId, double finalPayableAmount);

    void resetSlotDetails(String cartId, String customerId, boolean isSlotBlocked);

    void removeCoupon(String cartId, String customerId, int leadId, int vehicleId);

    void loadVehicle(int vehicleId);
}
