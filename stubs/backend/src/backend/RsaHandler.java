package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.Map;

/**
 * Roadside assistance: the RSA services of the zone that holds a point (GET getZoneServiceList) and an RSA order on
 * them (POST createRsaOrder), computed from the "zones" of data/seed-booking.json and the "rsaServices" section of
 * data/seed-rsa.json. The order goes to "orders", where booking's cancelOrder cancels it.
 */
final class RsaHandler {

    /** The app's status of an RSA order that waits for a mechanic (1 is cancelled, 3 and 4 a mechanic on the way). */
    static final int STATUS_REQUESTED = 2;

    private RsaHandler() {
    }

    static void register(Map<String, Backend.Endpoint> routes, BackendState state) {
        state.seed("seed-rsa.json");
        routes.put("GET getZoneServiceList", call -> zoneServices(call, state));
        routes.put("POST createRsaOrder", call -> createOrder(call, state));
    }

    /** The RSA services of the zone whose circle holds the point; 404 where no zone serves it. */
    static JsonArray zoneServices(Backend.Call call, BackendState state) {
        session(call);
        call.intParam("customerId");
        int zoneNo = zoneNo(state, Double.parseDouble(call.param("latitude")), Double.parseDouble(call.param("longitude")));
        JsonArray answer = new JsonArray();
        synchronized (state) {
            for (JsonElement element : state.list("rsaServices")) {
                if (element.getAsJsonObject().get("zoneNo").getAsInt() == zoneNo) {
                    answer.add(element.deepCopy());
                }
            }
        }
        return answer;
    }

    /** An RSA order of the customer in the zone of its point, priced from the zone's services of its serviceKey less its discount. */
    static JsonObject createOrder(Backend.Call call, BackendState state) {
        session(call);
        JsonObject request = call.body(JsonObject.class);
        int zoneNo = zoneNo(state, request.get("latitude").getAsDouble(), request.get("longitude").getAsDouble());
        synchronized (state) {
            double total = 0;
            String keys = BackendState.string(request, "serviceKey");
            for (JsonElement element : state.list("rsaServices")) {
                JsonObject service = element.getAsJsonObject();
                if (service.get("zoneNo").getAsInt() == zoneNo && keys != null
                        && ("," + keys + ",").contains("," + BackendState.string(service, "serviceKey") + ",")) {
                    total += service.get("grandTotal").getAsDouble();
                }
            }
            if (total == 0) {
                throw new Backend.Failure(400, "no RSA service chosen");
            }
            double discount = request.has("discount") && !request.get("discount").isJsonNull() ? request.get("discount").getAsDouble() : 0;
            JsonArray orders = state.list("orders");
            JsonObject order = new JsonObject();
            int id = 1001 + orders.size();
            order.addProperty("id", id);
            order.addProperty("orderKey", "PS" + id);
            for (String key : new String[] {"customerId", "vehicleId", "appKey", "orderType", "discount", "discountDescription",
                    "serviceKey", "latitude", "longitude", "locality", "city"}) {
                order.add(key, request.has(key) ? request.get(key) : JsonNull.INSTANCE);
            }
            order.addProperty("zone", zoneNo);
            order.addProperty("grandTotal", Math.max(0, total - discount));
            order.addProperty("orderStartTime", Instant.now().toString());
            order.addProperty("status", STATUS_REQUESTED);
            order.addProperty("paymentStatus", 0);
            orders.add(order);
            return order.deepCopy();
        }
    }

    private static int zoneNo(BackendState state, double lat, double lng) {
        synchronized (state) {
            for (JsonElement element : state.list("zones")) {
                JsonObject zone = element.getAsJsonObject();
                double dLat = Math.toRadians(zone.get("latitude").getAsDouble() - lat);
                double dLng = Math.toRadians(zone.get("longitude").getAsDouble() - lng);
                double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat))
                        * Math.cos(Math.toRadians(zone.get("latitude").getAsDouble())) * Math.pow(Math.sin(dLng / 2), 2);
                if (6371 * 2 * Math.asin(Math.sqrt(a)) <= zone.get("radiusKm").getAsDouble()) {
                    return zone.get("zoneNo").getAsInt();
                }
            }
        }
        throw new Backend.Failure(404, "We do not serve this location yet");
    }

    /** The session headers that the app sends with the calls that need a login. */
    private static void session(Backend.Call call) {
        String sessionId = call.header("sessionId");
        if (sessionId == null || sessionId.isEmpty() || call.header("mobile") == null) {
            throw new Backend.Failure(401, "no session");
        }
    }
}
