package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;

/**
 * The service catalogue: categories, the services of a vehicle with their prices, a service's details, the content
 * blocks of a category, the products of a service and the popular names that search offers. All of it comes from the
 * "catalogue" section (data/seed-catalogue.json); a price is the seed's item prices times the factor of the vehicle's
 * size (its rowKey) and of its fuel.
 */
final class CatalogueHandler {

    private CatalogueHandler() {
    }

    static void register(Map<String, Backend.Endpoint> routes, BackendState state) {
        state.seed("seed-catalogue.json");
        routes.put("GET getcategories", call -> categories(call, state));
        routes.put("GET getMasterServiceDataV3", call -> masterServices(call, state));
        routes.put("GET getServiceDetails", call -> serviceDetails(call, state));
        routes.put("GET getPopularServiceAndCatagories", call -> popular(call, state));
        routes.put("GET getContentData", call -> content(state, "screenType", call.param("screenType"),
                call.intParam("entityId")));
        routes.put("GET getCategoryContentByIdAndType", call -> content(state, "entity", call.param("entityType"),
                call.intParam("entityId")));
        routes.put("GET getServiceProducts", call -> products(call, state));
    }

    private static JsonObject catalogue(BackendState state) {
        return state.section("catalogue");
    }

    private static JsonArray services(BackendState state) {
        return catalogue(state).getAsJsonArray("services");
    }

    /**
     * The size class of the vehicle that rowKey names: the catalogue's, else that of the car model with that rowKey
     * (data/seed-vehicles.json, the models that the vehicle steps offer); hatchback when neither knows it.
     */
    static String carSize(BackendState state, String rowKey) {
        JsonObject sizes = catalogue(state).getAsJsonObject("carSizes");
        JsonElement size = rowKey == null ? null : sizes.get(rowKey.toLowerCase(Locale.ROOT));
        JsonObject model = size == null && rowKey != null ? VehiclesHandler.knownModel(state, rowKey) : null;
        if (model != null) {
            return model.get("carSize").getAsString();
        }
        return size == null ? "hatchback" : size.getAsString();
    }

    static double factor(BackendState state, String rowKey, String fuel) {
        JsonElement size = catalogue(state).getAsJsonObject("sizeFactors").get(carSize(state, rowKey));
        JsonElement byFuel = fuel == null ? null
                : catalogue(state).getAsJsonObject("fuelFactors").get(fuel.toLowerCase(Locale.ROOT));
        if (byFuel == null) {
            throw new Backend.Failure(400, "unknown fuel " + fuel);
        }
        return size.getAsDouble() * byFuel.getAsDouble();
    }

    static JsonObject categories(Backend.Call call, BackendState state) {
        call.param("appKey");
        call.param("rowKey");
        JsonObject response = new JsonObject();
        synchronized (state) {
            JsonArray categories = new JsonArray();
            for (JsonElement element : catalogue(state).getAsJsonArray("categories")) {
                JsonObject seed = element.getAsJsonObject();
                JsonObject category = seed.deepCopy();
                category.addProperty("bannerUrl", "");
                JsonArray metaIds = new JsonArray();
                for (JsonElement service : services(state)) {
                    if (service.getAsJsonObject().get("categoryId").getAsInt() == seed.get("id").getAsInt()) {
                        metaIds.add(service.getAsJsonObject().get("metaId"));
                    }
                }
                category.addProperty("availableService", metaIds.size());
                category.add("serviceMetaIds", metaIds);
                categories.add(category);
            }
            response.addProperty("bannerUrl", catalogue(state).get("bannerUrl").getAsString());
            response.add("categories", categories);
            response.add("issueList", catalogue(state).get("issues").deepCopy());
        }
        return response;
    }

    /** NewMasterService: the services of one category (0: all) priced for the vehicle. */
    static JsonObject masterServices(Backend.Call call, BackendState state) {
        String rowKey = call.param("rowKey");
        String fuel = call.param("fuel");
        call.param("appKey");
        int category = call.params.containsKey("category") ? call.intParam("category") : 0;
        JsonObject response = new JsonObject();
        synchronized (state) {
            double factor = factor(state, rowKey, fuel);
            JsonArray list = new JsonArray();
            JsonObject map = new JsonObject();
            for (JsonElement element : services(state)) {
                JsonObject seed = element.getAsJsonObject();
                if (category > 0 && seed.get("categoryId").getAsInt() != category) {
                    continue;
                }
                JsonObject service = service(state, seed, rowKey, fuel, factor);
                list.add(service);
                map.add(seed.get("shortKey").getAsString(), service);
            }
            response.add("serviceList", list);
            response.add("serviceListMap", map);
            response.add("issueList", catalogue(state).get("issues").deepCopy());
            response.add("defaultCouponMap", new JsonObject());
        }
        return response;
    }

    private static JsonObject service(BackendState state, JsonObject seed, String rowKey, String fuel, double factor) {
        JsonObject service = new JsonObject();
        for (String key : new String[] {"id", "name", "description", "shortKey", "type", "tag", "serviceClass"}) {
            service.add(key, seed.get(key));
        }
        service.addProperty("sku", seed.get("shortKey").getAsString());
        service.addProperty("rowKey", rowKey);
        service.addProperty("fuelType", fuel);
        service.addProperty("carSize", carSize(state, rowKey));
        double parts = 0;
        double labour = 0;
        JsonArray items = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("items")) {
            JsonObject source = element.getAsJsonObject();
            double price = Math.round(source.get("price").getAsDouble() * factor);
            JsonObject item = new JsonObject();
            item.add("id", source.get("id"));
            item.add("name", source.get("name"));
            item.add("description", source.get("name"));
            item.add("type", source.get("type"));
            item.add("itemType", source.get("type"));
            item.addProperty("sku", source.get("name").getAsString());
            item.addProperty("quantity", 1.0);
            item.addProperty("unitPrice", price);
            item.addProperty("totalPrice", price);
            item.addProperty("subtotal", price);
            item.addProperty("serviceId", seed.get("id").getAsInt());
            item.add("selectionType", source.get("selectionType"));
            item.add("selectionSequence", source.get("sequence"));
            item.addProperty("productId", source.has("productId") ? source.get("productId").getAsInt() : 0);
            item.addProperty("custom", false);
            item.addProperty("quotelineitemId", source.get("id").getAsInt());
            items.add(item);
            if ("labour".equals(source.get("type").getAsString())) {
                labour += price;
            } else {
                parts += price;
            }
        }
        double total = parts + labour;
        service.add("serviceItemList", items);
        service.addProperty("partsTotal", parts);
        service.addProperty("labourTotal", labour);
        service.addProperty("subTotal", total);
        service.addProperty("grandTotal", total);
        service.addProperty("startPrice", total);
        service.addProperty("originalPrice", total);
        service.addProperty("specialPrice", total);
        service.addProperty("serviceRating", Math.round(seed.get("rating").getAsDouble()));
        service.add("serviceTakenCount", seed.get("availed"));
        service.addProperty("cartEnabled", true);
        service.addProperty("customized", seed.has("customized") && seed.get("customized").getAsBoolean());
        service.addProperty("pricingType", "fixed");
        service.addProperty("subscription_coupon_type", "");
        service.addProperty("status", true);
        service.add("serviceMeta", meta(seed));
        // the description page's "When Is It Needed" tab: its text and groups (a JSON string, as the app reads it)
        if (seed.has("whenNeeded")) {
            JsonObject content = seed.getAsJsonObject("whenNeeded").deepCopy();
            content.addProperty("body", content.get("body").toString());
            service.add("serviceMetaContent", content);
        }
        return service;
    }

    private static JsonObject meta(JsonObject seed) {
        JsonObject meta = new JsonObject();
        meta.add("id", seed.get("metaId"));
        meta.add("name", seed.has("metaName") ? seed.get("metaName") : seed.get("name"));
        meta.add("description", seed.get("description"));
        meta.add("rating", seed.get("rating"));
        meta.add("availedCount", seed.get("availed"));
        meta.add("priorityOrder", seed.get("priorityOrder"));
        meta.addProperty("serviceRatedCount", seed.getAsJsonArray("reviews").size());
        meta.addProperty("showOnHomepage", 1);
        meta.addProperty("status", 1);
        meta.addProperty("slotType", "doorstep");
        meta.addProperty("hasSearchableIssues", 1);
        meta.addProperty("iconUrl", "");
        meta.addProperty("bannerUrl", "");
        JsonArray faqs = new JsonArray();
        int n = 0;
        for (JsonElement element : seed.getAsJsonArray("faqs")) {
            JsonObject faq = new JsonObject();
            faq.addProperty("id", seed.get("metaId").getAsInt() * 100 + ++n);
            faq.add("faqQuestion", element.getAsJsonObject().get("q"));
            faq.add("faqAnswer", element.getAsJsonObject().get("a"));
            faq.add("serviceId", seed.get("id"));
            faq.add("serviceMetaId", seed.get("metaId"));
            faq.addProperty("status", 1);
            faqs.add(faq);
        }
        meta.add("faqBlockList", faqs);
        // what the service includes: groups of points, as a JSON string
        if (seed.has("inclusion")) {
            meta.addProperty("serviceInclusion", seed.get("inclusion").toString());
        }
        return meta;
    }

    private static JsonObject findService(BackendState state, int id) {
        for (JsonElement element : services(state)) {
            JsonObject seed = element.getAsJsonObject();
            if (seed.get("id").getAsInt() == id || seed.get("metaId").getAsInt() == id) {
                return seed;
            }
        }
        throw new Backend.Failure(404, "no service " + id);
    }

    /** ServiceDetails: the meta, FAQ and reviews of one service (by service or meta id), with the count per star. */
    static JsonObject serviceDetails(Backend.Call call, BackendState state) {
        call.param("rowKey");
        int serviceId = call.intParam("serviceId");
        JsonObject response = new JsonObject();
        synchronized (state) {
            JsonObject seed = findService(state, serviceId);
            JsonArray reviews = new JsonArray();
            JsonObject ratingMap = new JsonObject();
            int[] stars = new int[6];
            for (JsonElement element : seed.getAsJsonArray("reviews")) {
                JsonObject source = element.getAsJsonObject();
                JsonObject review = source.deepCopy();
                review.add("servicename", seed.get("name"));
                review.add("serviceMetaId", seed.get("metaId"));
                review.add("shortKey", seed.get("shortKey"));
                reviews.add(review);
                // the rating is out of ten: 9 and 10 are five stars, 7 and 8 four ...
                stars[Math.max(1, Math.min(5, (source.get("rating").getAsInt() + 1) / 2))]++;
            }
            for (int star = 5; star >= 1; star--) {
                ratingMap.addProperty(String.valueOf(star), String.valueOf(stars[star]));
            }
            response.add("serviceRatingDetails", reviews);
            response.add("serviceAttributes", new JsonArray());
            response.add("serviceMeta", meta(seed));
            response.add("ratingMap", ratingMap);
            response.add("serviceMetaContent", new JsonArray());
        }
        return response;
    }

    /** SearchResponse: the names search offers for the vehicle, categories by name to id, services by name to key. */
    static JsonObject popular(Backend.Call call, BackendState state) {
        call.param("appKey");
        call.param("rowKey");
        JsonObject response = new JsonObject();
        synchronized (state) {
            JsonObject categories = new JsonObject();
            for (JsonElement element : catalogue(state).getAsJsonArray("categories")) {
                JsonObject category = element.getAsJsonObject();
                categories.addProperty(category.get("name").getAsString(), category.get("id").getAsString());
            }
            JsonObject services = new JsonObject();
            for (JsonElement element : services(state)) {
                JsonObject seed = element.getAsJsonObject();
                services.addProperty(seed.get("name").getAsString(), seed.get("shortKey").getAsString());
            }
            response.add("categoryMap", categories);
            response.add("serviceMap", services);
        }
        return response;
    }

    /** CategoryContentResponseBody: the content blocks whose key field matches, grouped by their type. */
    static JsonObject content(BackendState state, String field, String value, int entityId) {
        JsonObject response = new JsonObject();
        for (String type : new String[] {"blog", "faq", "promise", "description", "video", "testimonials"}) {
            response.add(type, new JsonArray());
        }
        synchronized (state) {
            int order = 0;
            for (JsonElement element : catalogue(state).getAsJsonArray("content")) {
                JsonObject block = element.getAsJsonObject();
                if (!value.equals(block.get(field).getAsString())
                        || (entityId > 0 && block.get("entityId").getAsInt() != entityId)) {
                    continue;
                }
                JsonObject content = new JsonObject();
                content.add("screenType", block.get("screenType"));
                content.add("type", block.get("type"));
                content.addProperty("subType", "");
                content.addProperty("priorityOrder", ++order);
                content.add("name", block.get("name"));
                content.add("title", block.get("name"));
                content.add("description", block.get("description"));
                content.add("body", block.get("description"));
                content.addProperty("imageUrl", "");
                content.addProperty("url", "");
                response.getAsJsonArray(block.get("type").getAsString()).add(content);
            }
        }
        return response;
    }

    /** The products (brands) that the items of a service can be fitted with. */
    static JsonArray products(Backend.Call call, BackendState state) {
        call.param("appKey");
        synchronized (state) {
            JsonObject seed = findService(state, call.intParam("serviceId"));
            return seed.has("products") ? seed.getAsJsonArray("products").deepCopy() : new JsonArray();
        }
    }
}
