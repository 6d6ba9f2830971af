package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The account part's endpoints: POST admin_shrink_url (the link shortener that refer-and-earn calls at the
 * short_link_url setting: each long link gets the next short code under the asked prefix, and the same
 * long link keeps its code), GET getOrderIdByOrderKey (the order of a feedback link). The referral code
 * and amounts of getReferralDetail (PaymentsHandler) come from "referralProgram". State: "referralProgram" of seed-account.json, and the "shortLinks" it records.
 */
final class AccountHandler {

    private AccountHandler() {
    }

    static void register(Map<String, Backend.Endpoint> routes, BackendState state) {
        state.seed("seed-account.json");
        routes.put("POST admin_shrink_url", call -> shortLink(call, state));
        routes.put("GET getOrderIdByOrderKey", call -> orderIdByKey(call, state));
    }

    /** The id of the session's order that a feedback link names by its key; 404 for another key. */
    static int orderIdByKey(Backend.Call call, BackendState state) {
        int customerId = LoginHandler.customer(call, state).get("id").getAsInt();
        synchronized (state) {
            for (JsonElement element : state.list("orders")) {
                JsonObject order = element.getAsJsonObject();
                if (call.param("orderKey").equals(BackendState.string(order, "orderKey")) && order.get("customerId").getAsInt() == customerId) {
                    return order.get("id").getAsInt();
                }
            }
        }
        throw new Backend.Failure(404, "No order " + call.param("orderKey"));
    }

    static JsonObject shortLink(Backend.Call call, BackendState state) {
        JsonObject body = call.body(JsonObject.class);
        String longUrl = body == null ? null : BackendState.string(body, "url_long");
        if (longUrl == null || !longUrl.matches("https?://.+")) {
            throw new Backend.Failure(400, "url_long must be a link");
        }
        String prefix = BackendState.string(body, "cdn_prefix");
        JsonObject links = state.section("shortLinks");
        String code = null;
        synchronized (state) {
            for (Map.Entry<String, JsonElement> link : links.entrySet()) {
                if (link.getValue().getAsString().equals(longUrl)) {
                    code = link.getKey();
                }
            }
            if (code == null) {
                code = Integer.toString(1296 + links.size(), 36);
                links.addProperty(code, longUrl);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("url_long", longUrl);
        answer.addProperty("url_short", "https://" + (prefix == null ? "" : prefix) + code);
        return answer;
    }

    /** The referral code of a customer: the first name in capitals and the customer id. */
    static void addReferral(JsonObject details, int customerId, BackendState state) {
        JsonObject program = state.section("referralProgram");
        String name = "PITSTOP";
        for (JsonElement element : state.list("customers")) {
            JsonObject customer = element.getAsJsonObject();
            if (customer.get("id").getAsInt() == customerId && BackendState.string(customer, "name") != null) {
                name = BackendState.string(customer, "name").trim().split("\\s+")[0].toUpperCase(java.util.Locale.ROOT);
            }
        }
        details.addProperty("referralCode", name + customerId);
        details.add("referByAmount", program.get("referByAmount"));
        details.add("referToAmount", program.get("referToAmount"));
    }
}
