package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Map;
import java.util.UUID;

/**
 * The account part's endpoints: POST admin_shrink_url (the link shortener that refer-and-earn calls at the
 * short_link_url setting: each long link gets the next short code under the asked prefix, and the same
 * long link keeps its code), GET getOrderIdByOrderKey (the order of a feedback link). The referral code
 * and amounts of getReferralDetail (PaymentsHandler) come from "referralProgram". State: "referralProgram" of seed-account.json, and the "shortLinks" it records.
 * The document vault's uploads (at the presigned_url_api setting): POST appV2/v2/presignedurl/create hands out, for
 * each file name, a URL on this server to PUT the file to (uploads?key=…&signature=…) and the link it is read from
 * (GET uploads?key=…); a PUT with another signature is refused (403). State: the "uploads" it records.
 */
final class AccountHandler {

    private AccountHandler() {
    }

    static void register(Map<String, Backend.Endpoint> routes, BackendState state) {
        state.seed("seed-account.json");
        routes.put("POST admin_shrink_url", call -> shortLink(call, state));
        routes.put("GET getOrderIdByOrderKey", call -> orderIdByKey(call, state));
        routes.put("POST appV2/v2/presignedurl/create", call -> signedUrls(call, state));
        routes.put("PUT uploads", call -> storeUpload(call, state));
        routes.put("GET uploads", call -> readUpload(call, state));
    }

    static JsonArray signedUrls(Backend.Call call, BackendState state) {
        String server = "http://" + call.header("Host") + Backend.BASE_PATH + "uploads?key=";
        JsonArray answer = new JsonArray();
        synchronized (state) {
            JsonObject uploads = state.section("uploads");
            for (JsonElement name : call.body(JsonArray.class)) {
                String key = (uploads.size() + 1) + "-" + name.getAsString();
                JsonObject upload = new JsonObject();
                upload.addProperty("signature", UUID.randomUUID().toString());
                uploads.add(key, upload);
                JsonObject detail = new JsonObject();
                detail.addProperty("fileName", name.getAsString());
                detail.addProperty("signedUrl", server + key + "&signature=" + upload.get("signature").getAsString());
                detail.addProperty("link", server + key);
                detail.addProperty("statusCode", 200);
                answer.add(detail);
            }
        }
        return answer;
    }

    static String storeUpload(Backend.Call call, BackendState state) {
        synchronized (state) {
            JsonObject upload = state.section("uploads").getAsJsonObject(call.param("key"));
            if (upload == null || !upload.get("signature").getAsString().equals(call.param("signature"))) {
                throw new Backend.Failure(403, "The upload URL is not valid");
            }
            upload.addProperty("contentType", call.header("Content-Type"));
            upload.addProperty("data", Base64.getEncoder().encodeToString(call.bytes));
        }
        return "";
    }

    static byte[] readUpload(Backend.Call call, BackendState state) {
        synchronized (state) {
            JsonObject upload = state.section("uploads").getAsJsonObject(call.param("key"));
            if (upload == null || !upload.has("data")) {
                throw new Backend.Failure(404, "No upload " + call.param("key"));
            }
            call.responseHeaders.put("Content-Type", upload.get("contentType").getAsString());
            return Base64.getDecoder().decode(upload.get("data").getAsString());
        }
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
