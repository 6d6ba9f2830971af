package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Orders: the customer's order list (GET getCustomerOrders), an order's detail and timeline (GET order/{id},
 * GET orderTrackDetail/{id}), the vehicle's spend (GET getvehicleinsight), the penalty rule (GET checkPenalty) and
 * cancelling (POST cancelOrder), all over the "orders" section of the state (seeded from seed-orders.json). The app
 * settings orderCancelPenalty/Time/Charges and orderReschedulePenalty/... decide the penalty. Path routes are
 * registered for the orders the state holds when the server starts.
 */
final class OrdersHandler {

    static final int CANCELLED = 1;
    private static final long HOUR = 3_600_000L;

    private OrdersHandler() {
    }

    static void register(Map<String, Backend.Endpoint> routes, BackendState state) {
        state.seed("seed-orders.json");
        routes.put("GET getCustomerOrders", call -> customerOrders(call, state));
        routes.put("GET getvehicleinsight", call -> insight(call, state));
        routes.put("GET checkPenalty", call -> checkPenalty(call, state));
        routes.put("POST cancelOrder", call -> cancel(call, state));
        for (JsonElement order : state.list("orders")) {
            int id = order.getAsJsonObject().get("orderId").getAsInt();
            routes.put("GET order/" + id, call -> copy(order(state, id)));
            routes.put("GET orderTrackDetail/" + id, call -> copy(order(state, id).get("timeLineList")));
        }
    }

    static JsonObject order(BackendState state, int orderId) {
        synchronized (state) {
            for (JsonElement element : state.list("orders")) {
                if (element.getAsJsonObject().get("orderId").getAsInt() == orderId) {
                    return element.getAsJsonObject();
                }
            }
        }
        throw new Backend.Failure(404, "no order " + orderId);
    }

    private static JsonElement copy(JsonElement element) {
        return element.deepCopy();
    }

    /** The list rows (CustomerOrder2) of the customer's orders, newest first as stored. */
    static JsonArray customerOrders(Backend.Call call, BackendState state) {
        int customerId = call.intParam("customerId");
        JsonArray rows = new JsonArray();
        synchronized (state) {
            for (JsonElement element : state.list("orders")) {
                JsonObject order = element.getAsJsonObject();
                if (order.get("customerId").getAsInt() != customerId) {
                    continue;
                }
                JsonObject row = new JsonObject();
                for (String key : new String[] {"orderId", "itemNames", "price", "kilometers", "orderStartTime",
                        "orderStatusInt", "orderType", "paymentDone", "rating", "vehicleId", "amount", "discount"}) {
                    if (order.has(key)) {
                        row.add(key, order.get(key).deepCopy());
                    }
                }
                rows.add(row);
            }
        }
        return rows;
    }

    /** What the vehicle's completed orders (status 10 and 11) cost, by kind of work and by labour and parts. */
    static JsonObject insight(Backend.Call call, BackendState state) {
        int vehicleId = call.intParam("vehicleId");
        int customerId = call.intParam("customerId");
        double service = 0, repair = 0, body = 0, labour = 0, parts = 0;
        synchronized (state) {
            for (JsonElement element : state.list("orders")) {
                JsonObject order = element.getAsJsonObject();
                int status = order.get("orderStatusInt").getAsInt();
                if (order.get("vehicleId").getAsInt() != vehicleId || order.get("customerId").getAsInt() != customerId
                        || (status != 10 && status != 11)) {
                    continue;
                }
                double amount = order.get("amount").getAsDouble();
                String category = BackendState.string(order, "category");
                if ("bodyRepair".equals(category)) {
                    body += amount;
                } else if ("generalRepair".equals(category)) {
                    repair += amount;
                } else {
                    service += amount;
                }
                labour += order.get("labourAmount").getAsDouble();
                parts += order.get("partsAmount").getAsDouble();
            }
        }
        double total = service + repair + body;
        JsonObject insight = new JsonObject();
        insight.addProperty("vehicleid", vehicleId);
        insight.addProperty("generalServiceTotal", service);
        insight.addProperty("generalServicePercantage", percent(service, total));
        insight.addProperty("generalRepair", repair);
        insight.addProperty("generalRepairPercantage", percent(repair, total));
        insight.addProperty("bodyRepairTotal", body);
        insight.addProperty("bodyRepairTotalPercantage", percent(body, total));
        insight.addProperty("labourTotal", labour);
        insight.addProperty("labourPercentage", percent(labour, labour + parts));
        insight.addProperty("partsTotal", parts);
        insight.addProperty("partsPercentage", percent(parts, labour + parts));
        return insight;
    }

    private static double percent(double part, double whole) {
        return whole == 0 ? 0 : Math.round(part * 1000 / whole) / 10.0;
    }

    /**
     * A cancel (type "cancel") or a reschedule within the settings' hours before the slot's start costs the
     * settings' charge, when that penalty is switched on.
     */
    static JsonObject checkPenalty(Backend.Call call, BackendState state) {
        call.intParam("customerId");
        JsonObject order = order(state, call.intParam("orderId"));
        String kind = "cancel".equalsIgnoreCase(call.param("type")) ? "orderCancelPenalty" : "orderReschedulePenalty";
        JsonObject response = new JsonObject();
        synchronized (state) {
            JsonObject app = state.section("app");
            long left = order.get("startTime").getAsLong() - System.currentTimeMillis();
            boolean applied = app.get(kind).getAsBoolean() && left < app.get(kind + "Time").getAsLong() * HOUR;
            response.addProperty("applied", applied);
            response.addProperty("message", applied
                    ? "A charge of \u20b9" + app.get(kind + "Charges").getAsInt() + " applies within "
                    + app.get(kind + "Time").getAsInt() + " hours of the slot" : "No charge applies");
        }
        return response;
    }

    /** Cancels the customer's order with its refund mode; an order that is already cancelled answers 409. */
    static String cancel(Backend.Call call, BackendState state) {
        JsonObject order = order(state, call.intParam("orderId"));
        synchronized (state) {
            if (order.get("customerId").getAsInt() != call.intParam("customerId")) {
                throw new Backend.Failure(404, "no such order of this customer");
            }
            if (order.get("orderStatusInt").getAsInt() == CANCELLED) {
                throw new Backend.Failure(409, "Order is already cancelled");
            }
            order.addProperty("orderStatusInt", CANCELLED);
            order.addProperty("orderStatusName", "Cancelled");
            order.addProperty("currentStatus", "CANCELLED");
            order.addProperty("refundMode", call.param("refundMode"));
            order.addProperty("cancelNotes", call.param("notes"));
        }
        return "Order cancelled";
    }
}
