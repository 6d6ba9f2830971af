package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The offer list (POST offerList): the live offers of data/seed-offer-list.json ("offerList") that fit the size of
 * the cars whose row keys the body names, each with the name of its service (by service meta id) from the catalogue.
 */
final class OfferListHandler {

    private OfferListHandler() {
    }

    static void register(Map<String, Backend.Endpoint> routes, BackendState state) {
        state.seed("seed-offer-list.json");
        routes.put("POST offerList", call -> offerList(call, state));
    }

    static JsonArray offerList(Backend.Call call, BackendState state) {
        LoginHandler.own(call, state);
        call.param("appKey");
        JsonArray rowKeys = call.body(JsonArray.class);
        JsonArray answer = new JsonArray();
        synchronized (state) {
            for (JsonElement element : state.list("offerList")) {
                JsonObject offer = element.getAsJsonObject();
                if (offer.get("status").getAsInt() == 1 && fits(state, offer, rowKeys)) {
                    answer.add(offerOf(state, offer));
                }
            }
        }
        return answer;
    }

    private static boolean fits(BackendState state, JsonObject offer, JsonArray rowKeys) {
        if (!offer.has("carSizes")) {
            return true;
        }
        for (JsonElement rowKey : rowKeys) {
            String size = CatalogueHandler.carSize(state, rowKey.getAsString());
            for (JsonElement fit : offer.getAsJsonArray("carSizes")) {
                if (fit.getAsString().equals(size)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JsonObject offerOf(BackendState state, JsonObject seed) {
        JsonObject details = new JsonObject();
        for (String key : new String[] {"id", "name", "status", "type", "couponCode", "serviceType"}) {
            details.add(key, seed.get(key));
        }
        details.addProperty("description", seed.get("terms").getAsString());
        details.addProperty("serviceMetaId", seed.get("serviceMetaId").getAsString());
        details.addProperty("endtime", seed.get("endTime").getAsString());
        JsonObject meta = new JsonObject();
        meta.addProperty("iconUrl", "");
        for (JsonElement element : state.section("catalogue").getAsJsonArray("services")) {
            JsonObject service = element.getAsJsonObject();
            if (service.get("metaId").getAsInt() == seed.get("serviceMetaId").getAsInt()) {
                meta.add("serviceName", service.get("name"));
            }
        }
        JsonArray metaDetails = new JsonArray();
        metaDetails.add(meta);
        JsonObject offer = new JsonObject();
        for (String key : new String[] {"description", "discountType", "discountValue", "endTime", "terms"}) {
            offer.add(key, seed.get(key));
        }
        offer.addProperty("applicableOn", seed.get("serviceType").getAsString());
        offer.add("metaDetails", metaDetails);
        offer.add("offer", details);
        return offer;
    }
}
