package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Offers and special services: the coupon lists (POST discountList, POST getCategoryCoupons), the master technicians of
 * a city (GET getAgents), the variants of a car model (GET getCarVariants) and the services added to a lead's estimate
 * (POST updateLeadEstimateItems, on the booking part's leads), computed from the "offerCoupons", "agents"
 * and "variants" sections of data/seed-offers.json.
 */
final class OffersHandler {

    private OffersHandler() {
    }

    static void register(Map<String, Backend.Endpoint> routes, BackendState state) {
        state.seed("seed-offers.json");
        routes.put("POST discountList", call -> discountList(call, state));
        routes.put("POST getCategoryCoupons", call -> categoryCoupons(call, state));
        routes.put("GET getAgents", call -> agents(call, state));
        routes.put("GET getCarVariants", call -> variants(call, state));
        routes.put("POST updateLeadEstimateItems", call -> leadEstimate(call, state));
        routes.put("GET getpromotions", call -> promotions(call, state));
    }

    /**
     * The live coupons for a cart: bank offers alone when bankOffer is true, else the coupons of the body's service
     * types that fit the car size and whose minimum the cart value reaches (an absent cart value checks no minimum).
     */
    static JsonArray discountList(Backend.Call call, BackendState state) {
        session(call);
        call.intParam("customerId");
        boolean bankOffer = Boolean.parseBoolean(call.param("bankOffer"));
        String carSize = call.params.get("carSize");
        String cartValue = call.params.get("cartValue");
        Set<String> types = new HashSet<>();
        JsonObject body = call.body(JsonObject.class);
        if (body != null && body.has("serviceTypeList")) {
            for (JsonElement type : body.getAsJsonArray("serviceTypeList")) {
                types.add(type.getAsString());
            }
        }
        JsonArray answer = new JsonArray();
        synchronized (state) {
            for (JsonElement element : state.list("offerCoupons")) {
                JsonObject coupon = element.getAsJsonObject();
                boolean bank = BackendState.string(coupon, "bankName") != null;
                String size = BackendState.string(coupon, "carSize");
                if (!live(coupon) || bank != bankOffer
                        || (!bankOffer && !types.contains(BackendState.string(coupon, "serviceType")))
                        || (size != null && carSize != null && !carSize.isEmpty() && !size.equalsIgnoreCase(carSize))
                        || (cartValue != null && Double.parseDouble(cartValue) > 0
                            && Double.parseDouble(cartValue) < coupon.get("conditionValue").getAsDouble())) {
                    continue;
                }
                answer.add(copy(coupon));
            }
        }
        return answer;
    }

    /** The live coupons of one service category. */
    static JsonArray categoryCoupons(Backend.Call call, BackendState state) {
        call.param("appKey");
        int categoryId = call.intParam("categoryId");
        JsonArray answer = new JsonArray();
        synchronized (state) {
            for (JsonElement element : state.list("offerCoupons")) {
                JsonObject coupon = element.getAsJsonObject();
                for (JsonElement id : coupon.getAsJsonArray("categoryIds")) {
                    if (live(coupon) && id.getAsInt() == categoryId) {
                        answer.add(copy(coupon));
                    }
                }
            }
        }
        return answer;
    }

    /** The master technicians of the city whose app key is asked for. */
    static JsonArray agents(Backend.Call call, BackendState state) {
        session(call);
        String appKey = call.param("appKey");
        JsonArray answer = new JsonArray();
        synchronized (state) {
            for (JsonElement element : state.list("agents")) {
                if (appKey.equalsIgnoreCase(BackendState.string(element.getAsJsonObject(), "appKey"))) {
                    answer.add(element.deepCopy());
                }
            }
        }
        return answer;
    }

    /** One {"variants": name} per variant of the model; an unknown model has none. */
    static JsonArray variants(Backend.Call call, BackendState state) {
        String rowKey = call.param("rowKey");
        JsonArray answer = new JsonArray();
        synchronized (state) {
            for (JsonElement element : state.list("variants")) {
                JsonObject model = element.getAsJsonObject();
                if (rowKey.equalsIgnoreCase(BackendState.string(model, "rowKey"))) {
                    for (JsonElement name : model.getAsJsonArray("variants")) {
                        JsonObject variant = new JsonObject();
                        variant.add("variants", name);
                        answer.add(variant);
                    }
                }
            }
        }
        return answer;
    }

    /** Adds a service key to a lead's estimate (FASTag), or takes it off; a lead the server never made answers 404. */
    static String leadEstimate(Backend.Call call, BackendState state) {
        session(call);
        int leadId = call.intParam("leadId");
        String serviceKey = call.param("serviceKey");
        boolean add = Boolean.parseBoolean(call.param("addEstimate"));
        synchronized (state) {
            for (JsonElement element : state.list("leads")) {
                JsonObject lead = element.getAsJsonObject();
                if (lead.get("id").getAsInt() == leadId) {
                    JsonArray items = lead.has("estimateItems") ? lead.getAsJsonArray("estimateItems") : new JsonArray();
                    items.remove(new JsonPrimitive(serviceKey));
                    if (add) {
                        items.add(serviceKey);
                    }
                    lead.add("estimateItems", items);
                    return "updated";
                }
            }
        }
        throw new Backend.Failure(404, "no lead " + leadId);
    }

    private static boolean live(JsonObject coupon) {
        return coupon.get("status").getAsInt() == 1;
    }

    private static JsonObject copy(JsonObject coupon) {
        JsonObject copy = coupon.deepCopy();
        copy.remove("categoryIds");
        return copy;
    }

    /** The session headers that the app sends with the calls that need a login. */
    private static void session(Backend.Call call) {
        String sessionId = call.header("sessionId");
        if (sessionId == null || sessionId.isEmpty() || call.header("mobile") == null) {
            throw new Backend.Failure(401, "no session");
        }
    }

    /**
     * The live promotions ("promotions" of data/seed-offers.json) of the city named cityName whose type is offerType,
     * both ignoring case; the offer landing screen shows the first.
     */
    static JsonArray promotions(Backend.Call call, BackendState state) {
        session(call);
        String city = call.param("cityName");
        String offerType = call.param("offerType");
        JsonArray answer = new JsonArray();
        synchronized (state) {
            for (JsonElement element : state.list("promotions")) {
                JsonObject promotion = element.getAsJsonObject();
                if (promotion.get("status").getAsBoolean() && city.equalsIgnoreCase(BackendState.string(promotion, "city"))
                        && offerType.equalsIgnoreCase(BackendState.string(promotion, "type"))) {
                    answer.add(promotion.deepCopy());
                }
            }
        }
        return answer;
    }
}
