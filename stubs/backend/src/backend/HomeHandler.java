package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/**
 * Home: GET getBanners (the city's banners, by priority), GET getCustomerActiveOrders and
 * GET getCustomerActiveLeads (the customer's orders and leads), GET getCustomerMembership and
 * GET getCustomerSubscriptionList (the customer's membership and subscriptions for a vehicle), and
 * POST orderFeedback (the quick rating of an order, 1 to 10, kept on the order; 404 for an order
 * the state does not hold, 400 for a rating outside 1 to 10).
 * The customer's own endpoints need the session (LoginHandler); a guest's come back empty.
 * State: "banners", "activeOrders", "activeLeads", "memberships", "subscriptions", "orderFeedback".
 */
final class HomeHandler {

    private HomeHandler() {
    }

    static void register(Map<String, Backend.Endpoint> routes, BackendState state) {
        state.seed("seed-home.json");
        routes.put("GET getBanners", call -> banners(call, state));
        routes.put("GET getCustomerActiveOrders", call -> byCustomer(state, "activeOrders", customerId(call, state)));
        routes.put("GET getCustomerActiveLeads", call -> byCustomer(state, "activeLeads", customerId(call, state)));
        routes.put("GET getCustomerMembership", call -> membership(call, state));
        routes.put("GET getCustomerSubscriptionList", call -> forVehicle(state, "subscriptions", call));
        routes.put("POST orderFeedback", call -> orderFeedback(call, state));
    }

    static JsonArray banners(Backend.Call call, BackendState state) {
        String appKey = call.param("appKey");
        JsonArray banners = new JsonArray();
        synchronized (state) {
            for (JsonElement element : state.list("banners")) {
                if (appKey.equalsIgnoreCase(BackendState.string(element.getAsJsonObject(), "appKey"))) {
                    banners.add(element.deepCopy());
                }
            }
        }
        // Highest priority first.
        java.util.List<JsonElement> sorted = new java.util.ArrayList<>();
        banners.forEach(sorted::add);
        sorted.sort((a, b) -> b.getAsJsonObject().get("priority").getAsInt() - a.getAsJsonObject().get("priority").getAsInt());
        JsonArray answer = new JsonArray();
        sorted.forEach(answer::add);
        return answer;
    }

    /**
     * The session's customer (LoginHandler), who must be the one the request names: 401 and 403 otherwise. A guest
     * (customer 0, no session) is customer 0, who holds nothing: the lists come back empty.
     */
    static int customerId(Backend.Call call, BackendState state) {
        if (call.intParam("customerId") == 0 && (call.header("sessionId") == null || call.header("sessionId").isEmpty())) {
            return 0;
        }
        return LoginHandler.own(call, state).get("id").getAsInt();
    }

    static JsonArray byCustomer(BackendState state, String list, int customerId) {
        JsonArray answer = new JsonArray();
        synchronized (state) {
            for (JsonElement element : state.list(list)) {
                if (element.getAsJsonObject().get("customerId").getAsInt() == customerId) {
                    answer.add(element.deepCopy());
                }
            }
        }
        return answer;
    }

    static JsonArray forVehicle(BackendState state, String list, Backend.Call call) {
        int vehicleId = call.intParam("vehicleId");
        JsonArray answer = new JsonArray();
        for (JsonElement element : byCustomer(state, list, customerId(call, state))) {
            if (element.getAsJsonObject().get("vehicleId").getAsInt() == vehicleId) {
                answer.add(element);
            }
        }
        return answer;
    }

    static JsonObject membership(Backend.Call call, BackendState state) {
        call.param("appKey");
        JsonArray memberships = forVehicle(state, "memberships", call);
        JsonObject answer = new JsonObject();
        answer.add("customerMembership", memberships.size() == 0 ? null : memberships.get(0));
        answer.add("discountMp", new JsonObject());
        answer.addProperty("membershipOrderDiscount", 0.0);
        return answer;
    }

    static JsonPrimitive orderFeedback(Backend.Call call, BackendState state) {
        int customerId = LoginHandler.customer(call, state).get("id").getAsInt();
        int orderId = call.intParam("orderId");
        int rating = call.intParam("rating");
        if (rating < 1 || rating > 10) {
            throw new Backend.Failure(400, "The rating is from 1 to 10");
        }
        synchronized (state) {
            for (JsonElement element : state.list("activeOrders")) {
                JsonObject order = element.getAsJsonObject();
                if (order.get("orderId").getAsInt() == orderId && order.get("customerId").getAsInt() == customerId) {
                    order.addProperty("rating", rating);
                    JsonObject feedback = new JsonObject();
                    feedback.addProperty("orderId", orderId);
                    feedback.addProperty("rating", rating);
                    feedback.addProperty("notes", call.params.getOrDefault("notes", ""));
                    feedback.addProperty("tags", call.params.getOrDefault("tags", ""));
                    feedback.addProperty("feedbackType", call.param("feedbackType"));
                    state.list("orderFeedback").add(feedback);
                    return new JsonPrimitive("success");
                }
            }
        }
        throw new Backend.Failure(404, "No order " + orderId);
    }
}
