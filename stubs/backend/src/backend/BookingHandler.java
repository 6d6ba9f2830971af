package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

/**
 * Booking a service: coupons (POST discount), addresses (addCustomerAddress, editAddress, deleteCustomerAddress),
 * the zone of a picked point (GET getDoorStepZone), time slots (GET getTimeSlots), orders (createCustomerOrder,
 * updatePreConfirmOrder, updateOrderStatusCall), the lead of a cart (createLeadgen). Data:
 * data/seed-booking.json ("coupons", "zones", "slots", "leads", "orders"); addresses go to the addressList of the
 * customer ("customers", the login part's), orders and leads stay in the state for the other parts to list.
 */
final class BookingHandler {

    private static final ZoneId ZONE = ZoneId.of("Asia/Kolkata");
    private static final DateTimeFormatter LABEL = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);

    private BookingHandler() {
    }

    static void register(Map<String, Backend.Endpoint> routes, BackendState state) {
        state.seed("seed-booking.json");
        routes.put("POST discount", call -> discount(call, state));
        routes.put("GET getDoorStepZone", call -> zone(call, state));
        routes.put("GET getTimeSlots", call -> timeSlots(call, state));
        routes.put("POST addCustomerAddress", call -> saveAddress(call, state, 0));
        routes.put("POST editAddress", call -> saveAddress(call, state, 1));
        routes.put("POST deleteCustomerAddress", call -> saveAddress(call, state, 2));
        routes.put("POST createCustomerOrder", call -> createOrder(call, state));
        routes.put("POST createLeadgen", call -> createLead(call, state));
        routes.put("POST updatePreConfirmOrder", call -> preConfirm(call, state));
        routes.put("POST updateOrderStatusCall", call -> {
            // The app sends the order's coupon name here, none without a coupon.
            order(state, call.intParam("orderId")).addProperty("callRecordingKey", call.params.get("callRecordingKey"));
            return "updated";
        });
    }

    /** A coupon on the services of the cart; an unknown, expired or unmet coupon answers 201 with the reason. */
    static JsonObject discount(Backend.Call call, BackendState state) {
        JsonObject body = call.body(JsonObject.class);
        String code = BackendState.string(body, "couponCode");
        double cartValue = 0;
        if (body.has("serviceDiscountList")) {
            for (JsonElement service : body.getAsJsonArray("serviceDiscountList")) {
                cartValue += service.getAsJsonObject().get("serviceAmount").getAsDouble();
            }
        }
        synchronized (state) {
            JsonObject coupon = coupon(state, code);
            if (coupon == null) {
                throw new Backend.Failure(201, "Invalid Coupon Code");
            }
            if (LocalDate.now(ZONE).isAfter(LocalDate.parse(BackendState.string(coupon, "validTill")))) {
                throw new Backend.Failure(201, "Coupon code has expired");
            }
            double min = coupon.get("minCartValue").getAsDouble();
            if (cartValue < min) {
                throw new Backend.Failure(201, String.format(Locale.ENGLISH, "Add services worth ₹ %.0f to use this coupon", min));
            }
            double value = coupon.get("discountValue").getAsDouble();
            boolean percent = "percent".equals(BackendState.string(coupon, "discountType"));
            double amount = Math.min(percent ? cartValue * value / 100 : value, coupon.get("maxDiscount").getAsDouble());
            JsonObject answer = coupon.deepCopy();
            answer.addProperty("couponName", BackendState.string(coupon, "code"));
            answer.addProperty("amount", Math.min(amount, cartValue));
            answer.addProperty("discountValue", String.valueOf(value));
            return answer;
        }
    }

    private static JsonObject coupon(BackendState state, String code) {
        for (JsonElement element : state.list("coupons")) {
            if (code != null && BackendState.string(element.getAsJsonObject(), "code").equalsIgnoreCase(code.trim())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The zone whose circle holds the point: statusCode 200 with its zoneNo, else 404 "not serviceable". */
    static JsonObject zone(Backend.Call call, BackendState state) {
        double lat = Double.parseDouble(call.param("latitude"));
        double lng = Double.parseDouble(call.param("longitude"));
        JsonObject value = new JsonObject();
        value.addProperty("statusCode", 404);
        value.addProperty("status", "failure");
        value.addProperty("message", "We do not serve this location yet");
        synchronized (state) {
            for (JsonElement element : state.list("zones")) {
                JsonObject zone = element.getAsJsonObject();
                if (km(lat, lng, zone.get("latitude").getAsDouble(), zone.get("longitude").getAsDouble())
                        <= zone.get("radiusKm").getAsDouble()) {
                    JsonObject body = new JsonObject();
                    body.add("zoneNo", zone.get("zoneNo"));
                    value.add("body", body);
                    value.addProperty("statusCode", 200);
                    value.addProperty("status", "success");
                    value.addProperty("message", BackendState.string(zone, "appKey"));
                    break;
                }
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("appKey", call.param("appKey"));
        response.addProperty("latitude", String.valueOf(lat));
        response.addProperty("longitude", String.valueOf(lng));
        response.add("response", value);
        return response;
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /**
     * The slots of the next "days" days, from tomorrow: slotMap is the day (its start in epoch milliseconds, as the
     * app parses it) -> "09:00 AM - 11:00 AM" -> SlotDetails, the capacity less the orders already booked on that slot.
     */
    static JsonObject timeSlots(Backend.Call call, BackendState state) {
        call.intParam("customerId");
        JsonObject slotMap = new JsonObject();
        JsonObject answer = new JsonObject();
        synchronized (state) {
            JsonObject slots = state.section("slots");
            LocalDate day = LocalDate.now(ZONE);
            for (int d = 1; d <= slots.get("days").getAsInt(); d++) {
                LocalDate date = day.plusDays(d);
                JsonObject times = new JsonObject();
                for (JsonElement element : slots.getAsJsonArray("times")) {
                    JsonObject time = element.getAsJsonObject();
                    LocalTime start = LocalTime.parse(BackendState.string(time, "start"));
                    LocalTime end = LocalTime.parse(BackendState.string(time, "end"));
                    int id = d * 100 + time.get("id").getAsInt();
                    int total = time.get("total").getAsInt();
                    JsonObject details = new JsonObject();
                    details.addProperty("id", id);
                    details.add("slotDefinitionId", time.get("id"));
                    // the day as the app reads it back (OrderConfirmedActivity, EXTRA_ORDER_DATE): its start in epoch ms
                    details.addProperty("executionDate", String.valueOf(date.atStartOfDay(ZONE).toInstant().toEpochMilli()));
                    details.addProperty("startTimeMillis", date.atTime(start).atZone(ZONE).toInstant().toEpochMilli());
                    details.addProperty("endTimeMillis", date.atTime(end).atZone(ZONE).toInstant().toEpochMilli());
                    details.addProperty("total", total);
                    details.addProperty("available", Math.max(0, total - booked(state, id)));
                    details.addProperty("busy", booked(state, id));
                    details.add("slotType", time.get("slotType"));
                    details.add("surgeType", time.get("surgeType"));
                    details.add("surgeValue", time.get("surgeValue"));
                    times.add(start.format(LABEL) + " - " + end.format(LABEL), details);
                }
                slotMap.add(String.valueOf(date.atStartOfDay(ZONE).toInstant().toEpochMilli()), times);
            }
            answer.add("slotMap", slotMap);
            answer.add("slotBookingAmount", slots.get("slotBookingAmount"));
        }
        return answer;
    }

    private static int booked(BackendState state, int slotId) {
        int n = 0;
        for (JsonElement element : state.list("orders")) {
            JsonObject order = element.getAsJsonObject();
            // Orders of other parts' seeds (the orders part's) hold no slot.
            JsonElement slot = order.get("slotId");
            if (slot != null && !slot.isJsonNull() && slot.getAsInt() == slotId && order.get("status").getAsInt() != STATUS_CANCELLED) {
                n++;
            }
        }
        return n;
    }

    /** Adds (0), edits (1) or deletes (2) an address of the customer (its addressList); answers the customer's addresses. */
    static JsonObject saveAddress(Backend.Call call, BackendState state, int action) {
        int customerId = call.intParam("customerId");
        synchronized (state) {
            JsonObject customer = null;
            for (JsonElement e : state.list("customers")) {
                if (e.getAsJsonObject().get("id").getAsInt() == customerId) {
                    customer = e.getAsJsonObject();
                }
            }
            if (customer == null) {
                throw new Backend.Failure(404, "no customer " + customerId);
            }
            if (!customer.has("addressList")) {
                customer.add("addressList", new JsonArray());
            }
            JsonArray addresses = customer.getAsJsonArray("addressList");
            if (action == 2) {
                int id = call.intParam("addressId");
                if (!addresses.remove(find(addresses, id))) {
                    throw new Backend.Failure(404, "no address " + id);
                }
            } else {
                JsonObject address = call.body(JsonObject.class);
                if (action == 1) {
                    JsonObject old = find(addresses, address.get("id").getAsInt());
                    if (old == null) {
                        throw new Backend.Failure(404, "no address " + address.get("id"));
                    }
                    addresses.remove(old);
                } else {
                    int next = 1;
                    for (JsonElement e : state.list("customers")) {
                        JsonArray list = e.getAsJsonObject().getAsJsonArray("addressList");
                        for (JsonElement a : list == null ? new JsonArray() : list) {
                            next = Math.max(next, a.getAsJsonObject().get("id").getAsInt() + 1);
                        }
                    }
                    address.addProperty("id", next);
                }
                boolean isDefault = action == 0 ? Boolean.parseBoolean(call.param("isDefault"))
                        : address.has("default") && address.get("default").getAsBoolean();
                if (isDefault || addresses.size() == 0) {
                    for (JsonElement e : addresses) {
                        e.getAsJsonObject().addProperty("default", false);
                        e.getAsJsonObject().addProperty("defAddress", 0);
                    }
                    isDefault = true;
                }
                address.addProperty("default", isDefault);
                address.addProperty("defAddress", isDefault ? 1 : 0);
                addresses.add(address);
            }
            // CustomerDetails has no serialized names: the app's Gson reads it in snake case.
            JsonObject details = new JsonObject();
            details.addProperty("customer_id", customerId);
            details.add("address_list", addresses.deepCopy());
            return details;
        }
    }

    static JsonObject find(JsonArray list, int id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The app's order states (as the orders part's list reads them): 1 cancelled, 3 to 9 live. */
    static final int STATUS_BOOKED = 3;
    static final int STATUS_CANCELLED = 1;

    /** An order on a free slot of the customer's address; a full slot answers 406 (ActiveOrderException path). */
    static JsonObject createOrder(Backend.Call call, BackendState state) {
        JsonObject request = call.body(JsonObject.class);
        synchronized (state) {
            JsonArray orders = state.list("orders");
            int slotId = request.get("slotId").getAsInt();
            int total = 0;
            JsonElement slotType = JsonNull.INSTANCE;
            for (JsonElement e : state.section("slots").getAsJsonArray("times")) {
                if (e.getAsJsonObject().get("id").getAsInt() == slotId % 100) {
                    total = e.getAsJsonObject().get("total").getAsInt();
                    slotType = e.getAsJsonObject().get("slotType");
                }
            }
            if (booked(state, slotId) >= total) {
                throw new Backend.Failure(406, "slot " + slotId + " is full");
            }
            JsonObject order = new JsonObject();
            int id = 1001 + orders.size();
            order.addProperty("id", id);
            order.addProperty("orderKey", "PS" + id);
            for (String key : new String[] {"customerId", "vehicleId", "slotId", "leadId", "membershipId", "apartmentId",
                    "appKey", "serviceType", "surgeType", "surgeValue", "discount", "discountDescription", "customerNotes",
                    "serviceIdList", "symptomList"}) {
                order.add(key, request.has(key) ? request.get(key) : JsonNull.INSTANCE);
            }
            order.add("customerAddressId", request.get("addressId"));
            // the order is of its slot's kind (doorstep ...), as the list and the detail show it
            order.add("orderType", slotType);
            order.addProperty("orderStartTime", Instant.ofEpochMilli(request.get("orderStartTime").getAsLong()).toString());
            order.addProperty("status", STATUS_BOOKED);
            order.addProperty("paymentStatus", 0);
            describe(state, order);
            orders.add(order);

            JsonObject body = new JsonObject();
            body.add("order", order.deepCopy());
            JsonObject app = state.section("app");
            body.addProperty("prePayDiscountType", app.has("prePayDiscountType") ? app.get("prePayDiscountType").getAsString() : "flat");
            body.addProperty("prePayDiscountValue", app.has("prePayDiscountValue") ? app.get("prePayDiscountValue").getAsDouble() : 0);
            JsonObject response = new JsonObject();
            response.addProperty("statusCode", 200);
            response.addProperty("status", "success");
            response.addProperty("methodName", "createCustomerOrder");
            response.add("body", body);
            JsonObject example = new JsonObject();
            example.add("appKey", request.get("appKey"));
            example.add("response", response);
            return example;
        }
    }

    /**
     * What the order list and the order's detail show of a booked order: its lead's vehicle, and its services' names
     * and what they cost for that vehicle less the discount. An order of no known lead stays as it is.
     */
    private static void describe(BackendState state, JsonObject order) {
        JsonObject lead = order.get("leadId").isJsonNull() ? null : find(state.list("leads"), order.get("leadId").getAsInt());
        if (lead != null) {
            String rowKey = BackendState.string(lead, "rowKey");
            String fuel = BackendState.string(lead, "fuelType");
            JsonObject vehicle = new JsonObject();
            vehicle.add("id", order.get("vehicleId"));
            vehicle.addProperty("regNumber", BackendState.string(lead, "registrationNumber"));
            vehicle.addProperty("make", BackendState.string(lead, "make"));
            vehicle.addProperty("model", BackendState.string(lead, "model"));
            vehicle.addProperty("type", fuel);
            vehicle.addProperty("rowKey", rowKey);
            vehicle.addProperty("carSize", CatalogueHandler.carSize(state, rowKey));
            vehicle.addProperty("imageUrl", VehiclesHandler.imageUrl(BackendState.string(lead, "make")));
            JsonArray names = new JsonArray();
            double amount = order.get("discount").isJsonNull() ? 0 : -order.get("discount").getAsDouble();
            double factor = CatalogueHandler.factor(state, rowKey, fuel);
            JsonElement serviceIds = order.get("serviceIdList");
            for (JsonElement service : state.section("catalogue").getAsJsonArray("services")) {
                JsonObject seed = service.getAsJsonObject();
                if (serviceIds.isJsonArray() && serviceIds.getAsJsonArray().contains(seed.get("id"))) {
                    names.add(seed.get("name"));
                    for (JsonElement item : seed.getAsJsonArray("items")) {
                        amount += Math.round(item.getAsJsonObject().get("price").getAsDouble() * factor);
                    }
                }
            }
            order.add("orderVehicleDetail", vehicle);
            order.add("itemNames", names);
            order.addProperty("amount", amount);
        }
    }

    /** A lead of the customer's cart: its services and vehicle, under a new id. */
    static JsonObject createLead(Backend.Call call, BackendState state) {
        JsonObject lead = call.body(JsonObject.class);
        synchronized (state) {
            JsonArray leads = state.list("leads");
            lead.addProperty("id", 501 + leads.size());
            lead.addProperty("status", 1);
            lead.addProperty("created", Instant.now().toString());
            leads.add(lead);
            return lead.deepCopy();
        }
    }

    static JsonObject order(BackendState state, int orderId) {
        for (JsonElement e : state.list("orders")) {
            if (e.getAsJsonObject().get("id").getAsInt() == orderId) {
                return e.getAsJsonObject();
            }
        }
        throw new Backend.Failure(404, "no order " + orderId);
    }

    /** Keeps the coupon on a booked order; an unknown coupon answers 201. */
    static JsonObject preConfirm(Backend.Call call, BackendState state) {
        synchronized (state) {
            JsonObject order = order(state, call.intParam("orderId"));
            String code = call.param("couponCode");
            if (!code.isEmpty() && coupon(state, code) == null) {
                throw new Backend.Failure(201, "Invalid Coupon Code");
            }
            order.addProperty("couponCode", code);
            return new JsonObject();
        }
    }
}
