package backend;

import java.util.Map;

/**
 * Payment before the slot: POST applyPrepayDiscount keeps the discount for paying ahead ("prePayDiscount") on the
 * order of the "orders" (404 for an order it doesn't hold); the payment itself goes through PaymentsHandler's
 * paymentLog and createWalletPaymentLog, the cancel of an unpaid order through OrdersHandler's cancelOrder.
 */
final class PrepayHandler {

    private PrepayHandler() {
    }

    static void register(Map<String, Backend.Endpoint> routes, BackendState state) {
        routes.put("POST applyPrepayDiscount", call -> applyPrepayDiscount(call, state));
    }

    static String applyPrepayDiscount(Backend.Call call, BackendState state) {
        double discount = Double.parseDouble(call.param("prePayDiscount"));
        synchronized (state) {
            OrdersHandler.order(state, call.intParam("orderId")).addProperty("prePayDiscount", discount);
        }
        return "Success";
    }
}
