package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Apartment services and garages by city. Garages: GET getAccountMerchant (each city's garages,
 * keyed by its app key, with their count), POST quickCreateLeadgen (the lead of a garage visit, kept with the
 * cart leads of BookingHandler; the OTP login before it is LoginHandler's). Apartments, for a session:
 * GET getApartments (the published apartments of an app key), GET getApartmentDetails (those apartments by id and
 * the city's product to claim), POST addApartment (a customer's request for a new apartment; a blank name 400,
 * one the city already lists 201), POST claimProduct (the product claimed once per customer: again 201).
 * Data (seed-apartments.json): "garageCities", "garageMerchants", "apartments", "apartmentRequests",
 * "claimProducts", "claims".
 */
final class ApartmentsHandler {

    private ApartmentsHandler() {
    }

    static void register(Map<String, Backend.Endpoint> routes, BackendState state) {
        state.seed("seed-apartments.json");
        routes.put("GET getAccountMerchant", call -> garages(state));
        routes.put("POST quickCreateLeadgen", call -> BookingHandler.createLead(call, state));
        routes.put("GET getApartments", call -> apartments(call, state));
        routes.put("GET getApartmentDetails", call -> details(call, state));
        routes.put("POST addApartment", call -> addApartment(call, state));
        routes.put("POST claimProduct", call -> claimProduct(call, state));
        routes.put("GET getApartmentServices", call -> apartmentServices(call, state));
        // The claim screen counts status 200 as claimed.
        routes.put("POST claimProduct", call -> {
            JsonObject claimed = claimProduct(call, state);
            claimed.addProperty("status", 200);
            return claimed;
        });
        // Each content block carries the image and link fields that the app's CategoryContent reads (blank: none).
        routes.put("GET getApartmentServices", call -> {
            JsonObject services = apartmentServices(call, state);
            for (Map.Entry<String, JsonElement> type : services.getAsJsonObject("content").entrySet()) {
                for (JsonElement item : type.getValue().getAsJsonArray()) {
                    for (String field : new String[] {"imageUrl", "url", "screenType", "subType"}) {
                        if (!item.getAsJsonObject().has(field)) {
                            item.getAsJsonObject().addProperty(field, "");
                        }
                    }
                }
            }
            return services;
        });
    }

    static JsonObject garages(BackendState state) {
        synchronized (state) {
            JsonObject byAppKey = new JsonObject();
            for (JsonElement element : state.list("garageCities")) {
                JsonObject city = element.getAsJsonObject().deepCopy();
                JsonArray merchants = new JsonArray();
                for (JsonElement merchant : state.list("garageMerchants")) {
                    if (merchant.getAsJsonObject().get("appKey").equals(city.get("appKey"))) {
                        JsonObject copy = merchant.getAsJsonObject().deepCopy();
                        copy.add("merchantCity", city.get("city"));
                        merchants.add(copy);
                    }
                }
                city.add("merchants", merchants);
                city.addProperty("merchantCount", merchants.size());
                byAppKey.add(city.get("appKey").getAsString(), city);
            }
            return byAppKey;
        }
    }

    static JsonArray apartments(Backend.Call call, BackendState state) {
        synchronized (state) {
            LoginHandler.customer(call, state);
            String appKey = call.param("appKey");
            JsonArray found = new JsonArray();
            for (JsonElement element : state.list("apartments")) {
                JsonObject apartment = element.getAsJsonObject();
                if (appKey.equalsIgnoreCase(BackendState.string(apartment, "appKey"))
                        && apartment.get("published").getAsInt() == 1 && apartment.get("deleted").getAsInt() == 0) {
                    found.add(apartment.deepCopy());
                }
            }
            return found;
        }
    }

    static JsonObject details(Backend.Call call, BackendState state) {
        synchronized (state) {
            JsonObject byId = new JsonObject();
            for (JsonElement apartment : apartments(call, state)) {
                byId.add(apartment.getAsJsonObject().get("id").getAsString(), apartment);
            }
            JsonObject details = new JsonObject();
            details.add("apartments", byId);
            details.add("content", new JsonObject());
            JsonObject product = product(state, call.param("appKey"));
            details.addProperty("claimProduct", product != null);
            details.addProperty("claimProductId", product == null ? 0 : product.get("productId").getAsInt());
            details.addProperty("claimProductName", product == null ? "" : product.get("name").getAsString());
            return details;
        }
    }

    static JsonObject addApartment(Backend.Call call, BackendState state) {
        synchronized (state) {
            JsonObject customer = LoginHandler.own(call, state);
            String name = call.param("apartmentName").trim();
            String appKey = call.param("appKey");
            if (name.isEmpty()) {
                throw new Backend.Failure(400, "An apartment name is needed");
            }
            for (JsonElement element : state.list("apartments")) {
                JsonObject apartment = element.getAsJsonObject();
                if (name.equalsIgnoreCase(BackendState.string(apartment, "name")) && appKey.equalsIgnoreCase(BackendState.string(apartment, "appKey"))) {
                    throw new Backend.Failure(201, "The apartment is already served");
                }
            }
            JsonObject request = new JsonObject();
            request.add("customerId", customer.get("id"));
            request.addProperty("apartmentName", name);
            request.addProperty("appKey", appKey);
            state.list("apartmentRequests").add(request);
            JsonObject response = new JsonObject();
            response.addProperty("status", 1);
            response.addProperty("message", "We will reach " + name + " soon");
            return response;
        }
    }

    static JsonObject claimProduct(Backend.Call call, BackendState state) {
        JsonObject claim = call.body(JsonObject.class);
        synchronized (state) {
            JsonObject customer = LoginHandler.customer(call, state);
            if (customer.get("id").getAsInt() != claim.get("customerId").getAsInt()) {
                throw new Backend.Failure(403, "Another customer's account");
            }
            JsonObject product = product(state, BackendState.string(claim, "appKey"));
            if (product == null || product.get("productId").getAsInt() != claim.get("productId").getAsInt()) {
                throw new Backend.Failure(404, "No such product in the city");
            }
            for (JsonElement element : state.list("claims")) {
                JsonObject earlier = element.getAsJsonObject();
                if (earlier.get("customerId").equals(claim.get("customerId")) && earlier.get("productId").equals(claim.get("productId"))) {
                    throw new Backend.Failure(201, "Already claimed");
                }
            }
            state.list("claims").add(claim.deepCopy());
            if (claim.has("customerName") && !BackendState.string(claim, "customerName").trim().isEmpty()) {
                customer.addProperty("name", BackendState.string(claim, "customerName").trim());
            }
            JsonObject user = new JsonObject();
            user.add("customer_id", customer.get("id"));
            user.add("name", customer.get("name"));
            user.add("mobile", customer.get("mobile"));
            user.add("email", customer.get("primaryEmail"));
            JsonObject response = new JsonObject();
            response.addProperty("status", 1);
            response.addProperty("message", product.get("name").getAsString() + " claimed");
            response.add("userDetails", user);
            return response;
        }
    }

    /**
     * The services offered at a published apartment of the city, priced by the catalogue for the vehicle; each
     * apartment discount is a percentage of its service's price, keyed by the service id; an offer with
     * "cartEnabled": false is booked by a call; content by type.
     */
    static JsonObject apartmentServices(Backend.Call call, BackendState state) {
        int apartmentId = call.intParam("apartmentId");
        synchronized (state) {
            boolean served = false;
            for (JsonElement apartment : apartments(call, state)) {
                served |= apartment.getAsJsonObject().get("id").getAsInt() == apartmentId;
            }
            if (!served) {
                throw new Backend.Failure(404, "No such apartment in the city");
            }
            call.params.put("fuel", call.param("fuelType"));
            JsonArray priced = CatalogueHandler.masterServices(call, state).getAsJsonArray("serviceList");
            JsonArray services = new JsonArray();
            JsonObject discounts = new JsonObject();
            for (JsonElement element : state.list("apartmentServices")) {
                JsonObject offer = element.getAsJsonObject();
                if (offer.get("apartmentId").getAsInt() != apartmentId) {
                    continue;
                }
                for (JsonElement candidate : priced) {
                    JsonObject service = candidate.getAsJsonObject();
                    if (!offer.get("shortKey").getAsString().equals(service.get("shortKey").getAsString())) {
                        continue;
                    }
                    services.add(service);
                    // The app takes a service's coupon as text: blank where the apartment gives none.
                    for (String field : new String[] {"coupon_code", "coupon_title"}) {
                        if (!service.has(field)) {
                            service.addProperty(field, "");
                        }
                    }
                    // A service the apartment books by a call only (the detail's call button, a lead).
                    if (offer.has("cartEnabled")) {
                        service.add("cartEnabled", offer.get("cartEnabled"));
                    }
                    if (offer.has("percent")) {
                        JsonObject discount = new JsonObject();
                        discount.addProperty("clustureDiscountAmount",
                                Math.round(service.get("grandTotal").getAsDouble() * offer.get("percent").getAsDouble() / 100));
                        discount.add("clustureDiscountCoupon", offer.get("coupon"));
                        discount.addProperty("clustureDiscountDescription", offer.get("percent").getAsInt() + "% off at your apartment");
                        discount.add("clustureDiscountExpiry", offer.get("expiry"));
                        discounts.add(service.get("id").getAsString(), discount);
                    }
                }
            }
            JsonObject content = new JsonObject();
            for (String type : new String[] {"blog", "faq", "testimonials"}) {
                content.add(type, new JsonArray());
            }
            for (JsonElement element : state.list("apartmentContent")) {
                JsonObject block = element.getAsJsonObject();
                if (block.get("apartmentId").getAsInt() == 0 || block.get("apartmentId").getAsInt() == apartmentId) {
                    JsonObject item = new JsonObject();
                    item.add("type", block.get("type"));
                    item.add("name", block.get("name"));
                    item.add("title", block.get("name"));
                    item.add("description", block.get("description"));
                    item.add("body", block.get("description"));
                    content.getAsJsonArray(block.get("type").getAsString()).add(item);
                }
            }
            JsonObject response = new JsonObject();
            response.add("discount", discounts);
            response.add("services", services);
            response.add("content", content);
            return response;
        }
    }

    private static JsonObject product(BackendState state, String appKey) {
        for (JsonElement element : state.list("claimProducts")) {
            if (element.getAsJsonObject().get("appKey").getAsString().equalsIgnoreCase(appKey)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
