package unnamed;

/** The name under which PrePaymentActivity implements BookingPrePaymentView. */
public interface PrePaymentView extends BookingPrePaymentView {
}
