package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

/**
 * Orders: the customer's order list (GET getCustomerOrders), an order's detail and timeline (GET order/{id},
 * GET orderTrackDetail/{id}), the vehicle's spend (GET getvehicleinsight), the penalty rule (GET checkPenalty,
 * checkPenaltyV2), cancelling (POST cancelOrder) and the customer's answer to a quotation (POST
 * updateQuotationStatus), over the "orders" of the state: the orders of seed-orders.json and those that the booking
 * part creates ("id", "status", "orderStartTime" as an instant); register it after BookingHandler, whose seed starts
 * the list empty. Status codes are the app's: 1 cancelled, 3-9 live, 10 and 11 done. The app settings
 * orderCancelPenalty/Time/Charges and orderReschedulePenalty/... decide the penalty. A path route ("order/{id}") serves
 * every order, booked during the run or added to the state.
 */
final class OrdersHandler {

    static final int CANCELLED = 1;
    private static final long HOUR = 3_600_000L;
    /** How the order list shows an order's start: time, day-month, year. */
    private static final DateTimeFormatter LIST_TIME =
            DateTimeFormatter.ofPattern("hh:mma dd-MMM yyyy", Locale.ENGLISH).withZone(ZoneId.of("Asia/Kolkata"));

    private OrdersHandler() {
    }

    static void register(Map<String, Backend.Endpoint> routes, BackendState state) {
        JsonArray booked = state.list("orders");
        state.seed("seed-orders.json");
        if (booked != null) {
            state.list("orders").addAll(booked);
        }
        routes.put("GET getCustomerOrders", call -> customerOrders(call, state));
        routes.put("GET getvehicleinsight", call -> insight(call, state));
        routes.put("GET checkPenalty", call -> checkPenalty(call, state));
        routes.put("GET checkPenaltyV2", call -> checkPenalty(call, state));
        routes.put("POST cancelOrder", call -> cancel(call, state));
        routes.put("POST updateQuotationStatus", call -> updateQuotation(call, state));
        routes.put("POST updateJobStartTime", call -> reschedule(call, state));
        routes.put("GET getLocation", call -> location(call, state));
        routes.put("GET order/{id}", call -> detail(state, call.pathId()));
        routes.put("GET orderTrackDetail/{id}", call -> detail(state, call.pathId()).get("timeLineList"));
    }

    static JsonObject order(BackendState state, int orderId) {
        synchronized (state) {
            for (JsonElement element : state.list("orders")) {
                if (element.getAsJsonObject().get("id").getAsInt() == orderId) {
                    return element.getAsJsonObject();
                }
            }
        }
        throw new Backend.Failure(404, "no order " + orderId);
    }

    /** The order as OrderDetails names its fields. */
    static JsonObject detail(BackendState state, int orderId) {
        synchronized (state) {
            JsonObject order = order(state, orderId).deepCopy();
            order.add("orderId", order.get("id"));
            order.add("orderStatusInteger", order.get("status"));
            order.addProperty("orderStartTime", LIST_TIME.format(start(order)));
            return order;
        }
    }

    private static Instant start(JsonObject order) {
        return Instant.parse(order.get("orderStartTime").getAsString());
    }

    /** The list rows (CustomerOrder2) of the customer's orders. */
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
                for (String key : new String[] {"itemNames", "kilometers", "paymentDone", "rating",
                        "vehicleId", "amount", "discount"}) {
                    if (order.has(key)) {
                        row.add(key, order.get(key).deepCopy());
                    }
                }
                // an order without a kind of its own names its kind of service under serviceType
                row.add("orderType", order.has("orderType") ? order.get("orderType") : order.get("serviceType"));
                row.add("orderId", order.get("id"));
                row.add("orderStatusInt", order.get("status"));
                row.add("price", order.get("amount"));
                row.addProperty("orderStartTime", LIST_TIME.format(start(order)));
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
                int status = order.get("status").getAsInt();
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
        insight.addProperty("generalServicePercantage", fraction(service, total));
        insight.addProperty("generalRepair", repair);
        insight.addProperty("generalRepairPercantage", fraction(repair, total));
        insight.addProperty("bodyRepairTotal", body);
        insight.addProperty("bodyRepairTotalPercantage", fraction(body, total));
        insight.addProperty("labourTotal", labour);
        insight.addProperty("labourPercentage", fraction(labour, labour + parts));
        insight.addProperty("partsTotal", parts);
        insight.addProperty("partsPercentage", fraction(parts, labour + parts));
        return insight;
    }

    /** The share of the whole, as a fraction to three places (the app scales it to a percentage). */
    private static double fraction(double part, double whole) {
        return whole == 0 ? 0 : Math.round(part * 1000 / whole) / 1000.0;
    }

    /**
     * A cancel (type "cancel") or a reschedule within the settings' hours before the order's start costs the
     * settings' charge, when that penalty is switched on.
     */
    static JsonObject checkPenalty(Backend.Call call, BackendState state) {
        call.intParam("customerId");
        JsonObject order = order(state, call.intParam("orderId"));
        String kind = "cancel".equalsIgnoreCase(call.param("type")) ? "orderCancelPenalty" : "orderReschedulePenalty";
        JsonObject response = new JsonObject();
        synchronized (state) {
            JsonObject app = state.section("app");
            long left = start(order).toEpochMilli() - System.currentTimeMillis();
            boolean applied = app.get(kind).getAsBoolean() && left < app.get(kind + "Time").getAsLong() * HOUR;
            response.addProperty("applied", applied);
            response.addProperty("message", applied
                    ? "A charge of %rupee%" + app.get(kind + "Charges").getAsInt() + " applies within "
                    + app.get(kind + "Time").getAsInt() + " hours of the slot" : "No charge applies");
        }
        return response;
    }

    /**
     * Cancels the customer's order with its refund mode; a paid order's amount is refunded that way (to the payment's
     * source when no mode is given). An order that is already cancelled answers 409.
     */
    static String cancel(Backend.Call call, BackendState state) {
        JsonObject order = order(state, call.intParam("orderId"));
        synchronized (state) {
            if (order.get("customerId").getAsInt() != call.intParam("customerId")) {
                throw new Backend.Failure(404, "no such order of this customer");
            }
            if (order.get("status").getAsInt() == CANCELLED) {
                throw new Backend.Failure(409, "Order is already cancelled");
            }
            order.addProperty("status", CANCELLED);
            order.addProperty("currentStatus", "CANCELLED");
            order.addProperty("refundMode", call.param("refundMode"));
            order.addProperty("cancelNotes", call.param("notes"));
            if (order.has("paymentDone") && order.get("paymentDone").getAsBoolean()) {
                // what was paid goes back the way the customer chose: the wallet, else the payment's source
                String mode = call.param("refundMode");
                JsonObject refund = new JsonObject();
                refund.addProperty("id", order.get("id").getAsInt());
                refund.addProperty("amount", order.get("amount").getAsDouble());
                refund.addProperty("status", 1);
                refund.addProperty("source", mode.isEmpty() ? "source" : mode);
                refund.addProperty("created", LocalDateTime.now(ZoneId.of("Asia/Kolkata")).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
                JsonArray log = new JsonArray();
                log.add(refund);
                order.add("refundLog", log);
                order.addProperty("refund", true);
                order.addProperty("refundableAmount", order.get("amount").getAsDouble());
            }
        }
        return "SUCCESS";
    }

    /**
     * Approves or rejects items of the order's quotation (quoteStatus 2 or 0); each newly approved item adds its
     * total to the order's amount. An item that the quotation does not hold answers 404.
     */
    static String updateQuotation(Backend.Call call, BackendState state) {
        JsonObject body = call.body(JsonObject.class);
        JsonObject order = order(state, body.get("orderId").getAsInt());
        synchronized (state) {
            JsonArray items = order.getAsJsonObject("orderQuotation").getAsJsonArray("quoteItemList");
            for (JsonElement element : body.getAsJsonArray("quoteItemUpdateList")) {
                JsonObject update = element.getAsJsonObject();
                JsonObject item = null;
                for (JsonElement candidate : items) {
                    if (candidate.getAsJsonObject().get("id").getAsInt() == update.get("quoteItemId").getAsInt()) {
                        item = candidate.getAsJsonObject();
                    }
                }
                if (item == null) {
                    throw new Backend.Failure(404, "no quote item " + update.get("quoteItemId"));
                }
                boolean approved = update.get("approved").getAsBoolean();
                if (approved && !item.get("approved").getAsBoolean()) {
                    order.addProperty("amount", order.get("amount").getAsDouble() + item.get("itemTotal").getAsDouble());
                }
                item.addProperty("approved", approved);
                item.addProperty("quoteStatus", approved ? 2 : 0);
            }
        }
        return "SUCCESS";
    }

    /** Moves the order to the chosen start (and daily slot); a cancelled order can't be moved and answers 409. */
    static String reschedule(Backend.Call call, BackendState state) {
        JsonObject order = order(state, call.intParam("orderId"));
        synchronized (state) {
            if (order.get("status").getAsInt() == CANCELLED) {
                throw new Backend.Failure(409, "Order is cancelled");
            }
            order.addProperty("orderStartTime", Instant.ofEpochMilli(Long.parseLong(call.param("updatedStartTime"))).toString());
            order.addProperty("dailySlotId", call.intParam("dailySlotId"));
        }
        return "SUCCESS";
    }

    /** Where the driver or technician of a job was last located; a job with no fix answers 404. */
    static JsonElement location(Backend.Call call, BackendState state) {
        int jobId = call.intParam("jobId");
        synchronized (state) {
            for (JsonElement order : state.list("orders")) {
                JsonArray jobs = order.getAsJsonObject().getAsJsonArray("jobDetailList");
                for (JsonElement job : jobs == null ? new JsonArray() : jobs) {
                    if (job.getAsJsonObject().get("jobId").getAsInt() == jobId && job.getAsJsonObject().has("location")) {
                        return job.getAsJsonObject().get("location");
                    }
                }
            }
        }
        throw new Backend.Failure(404, "no location for job " + jobId);
    }
}
