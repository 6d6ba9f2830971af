package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Payments: Razorpay's payment methods (the app reaches Razorpay's API here through its razorpay_api_url
 * setting), a Razorpay order for an amount (requestRazorPayPayment), the payments the app logs against an
 * order (paymentLog), wallet payments that draw on the customer's wallet (createWalletPaymentLog,
 * checkWalletPayment) and the wallet balance (getReferralDetail); membership plans (getAvailableMembership), a plan
 * bought for a vehicle (purchaseMembership) and the customer's membership (getCustomerMembership). State: "wallets",
 * "razorpayKeys", "razorpayMethods", "membershipPlans" of seed-payments.json, the "razorpayOrders" and "payments" it
 * records, and the customers' "memberships" (Home's section).
 */
final class PaymentsHandler {

    private PaymentsHandler() {
    }

    static void register(Map<String, Backend.Endpoint> routes, BackendState state) {
        state.seed("seed-payments.json");
        routes.put("GET razorpay/v1/methods", call -> methods(call, state));
        routes.put("GET requestRazorPayPayment", call -> createRazorpayOrder(call, state));
        routes.put("GET paymentLog", call -> logPayment(call, state));
        routes.put("POST createWalletPaymentLog", call -> logWalletPayment(call, state));
        routes.put("GET checkWalletPayment", call -> checkWalletPayment(call, state));
        routes.put("GET getReferralDetail", call -> referralDetail(call, state));
        routes.put("GET getScheduledServices", call -> scheduledServices(call, state));
        routes.put("GET getAvailableMembership", call -> availableMembership(call, state));
        routes.put("POST purchaseMembership", call -> purchaseMembership(call, state));
        // Takes over Home's answer (registered before): the membership comes with its plan's services and discounts.
        routes.put("GET getCustomerMembership", call -> customerMembership(call, state));
        // A wallet payment of a subscription (type "subscription") pays the customer's subscription of that id.
        routes.put("POST createWalletPaymentLog", call -> logWalletOrSubscriptionPayment(call, state));
    }

    /** The methods of the merchant whose key is asked for; an unknown key gets 401, as Razorpay answers it. */
    static JsonObject methods(Backend.Call call, BackendState state) {
        String key = call.param("key_id");
        synchronized (state) {
            for (JsonElement known : state.list("razorpayKeys")) {
                if (known.getAsString().equals(key)) {
                    return state.section("razorpayMethods").deepCopy();
                }
            }
        }
        throw new Backend.Failure(401, "unknown key_id");
    }

    /** A Razorpay order for the amount (paise) of the app's order, handed back as the order's JSON text. */
    static JsonObject createRazorpayOrder(Backend.Call call, BackendState state) {
        int orderId = call.intParam("orderId");
        long amount = Long.parseLong(call.param("amount"));
        // Any positive amount is taken here, whereas Razorpay refuses an order below 100 paise
        // (one rupee) with a 400 error.
        if (amount <= 0) {
            throw new Backend.Failure(400, "amount must be positive");
        }
        JsonObject order = new JsonObject();
        synchronized (state) {
            JsonArray orders = state.list("razorpayOrders");
            // Ids here are a zero-padded count of the orders made so far: the first is
            // order_00000000000001. Razorpay instead gives each order a random 14-character id
            // after "order_", so ids from this stub are predictable and follow the recording
            // order.
            order.addProperty("id", String.format("order_%014d", orders.size() + 1));
            order.addProperty("entity", "order");
            order.addProperty("amount", amount);
            order.addProperty("amount_paid", 0);
            order.addProperty("amount_due", amount);
            order.addProperty("currency", "INR");
            order.addProperty("receipt", String.valueOf(orderId));
            order.addProperty("status", "created");
            order.addProperty("attempts", 0);
            order.add("notes", new JsonArray());
            order.addProperty("created_at", System.currentTimeMillis() / 1000);
            orders.add(order.deepCopy());
        }
        JsonObject body = new JsonObject();
        body.addProperty("order", order.toString());
        JsonObject response = new JsonObject();
        response.addProperty("methodName", "createOrder");
        response.addProperty("statusCode", 200);
        response.addProperty("status", "OK");
        response.add("body", body);
        JsonObject answer = new JsonObject();
        answer.addProperty("orderId", String.valueOf(orderId));
        answer.addProperty("amount", String.valueOf(amount));
        answer.add("response", response);
        return answer;
    }

    /** Records a gateway payment of an order, under the order's customer; it needs the gateway's payment id. */
    static String logPayment(Backend.Call call, BackendState state) {
        String paymentId = call.param("paymentId");
        String mode = call.param("paymentMode");
        if (!mode.isEmpty() && paymentId.isEmpty()) {
            throw new Backend.Failure(201, "no payment id from the gateway");
        }
        JsonObject order;
        synchronized (state) {
            order = BookingHandler.find(state.list("orders"), call.intParam("orderId"));
        }
        int customerId = order != null && order.has("customerId") ? order.get("customerId").getAsInt() : 0;
        record(state, call.intParam("orderId"), customerId, paymentId, mode, call.param("type"),
                Double.parseDouble(call.param("paidAmount")));
        return "Success";
    }

    /** Draws the amount from the customer's wallet for the order; more than the balance gets 201. */
    static String logWalletPayment(Backend.Call call, BackendState state) {
        int customerId = call.intParam("customerId");
        double amount = Double.parseDouble(call.param("amount"));
        boolean refund = Boolean.parseBoolean(call.param("refund"));
        synchronized (state) {
            JsonObject wallet = wallet(state, customerId);
            double balance = wallet.get("walletAmount").getAsDouble();
            if (!refund && amount > balance) {
                throw new Backend.Failure(201, "not enough balance in wallet");
            }
            wallet.addProperty("walletAmount", refund ? balance + amount : balance - amount);
            record(state, call.intParam("orderId"), customerId, "", "wallet", call.param("type"), refund ? -amount : amount);
        }
        return "Success";
    }

    static JsonObject checkWalletPayment(Backend.Call call, BackendState state) {
        int orderId = call.intParam("orderId");
        double paid = 0;
        boolean done = false;
        synchronized (state) {
            for (JsonElement element : state.list("payments")) {
                JsonObject payment = element.getAsJsonObject();
                if (payment.get("orderId").getAsInt() == orderId && "wallet".equals(BackendState.string(payment, "paymentMode"))) {
                    paid += payment.get("amount").getAsDouble();
                    done = true;
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("paidAmount", paid);
        answer.addProperty("walletPaymentDone", done);
        return answer;
    }

    static JsonObject referralDetail(Backend.Call call, BackendState state) {
        int customerId = call.intParam("customerId");
        JsonObject answer = new JsonObject();
        synchronized (state) {
            answer.addProperty("customerId", customerId);
            answer.addProperty("walletAmount", wallet(state, customerId).get("walletAmount").getAsDouble());
            AccountHandler.addReferral(answer, customerId, state);
            JsonArray history = new JsonArray();
            for (JsonElement element : state.list("payments")) {
                JsonObject payment = element.getAsJsonObject();
                if (payment.get("customerId").getAsInt() == customerId) {
                    history.add(payment.deepCopy());
                    // As the wallet history shows it: a refund comes back in, a payment goes out.
                    JsonObject entry = history.get(history.size() - 1).getAsJsonObject();
                    double amount = payment.get("amount").getAsDouble();
                    entry.addProperty("amount", Math.abs(amount));
                    entry.addProperty("type", amount < 0 ? "credit" : "debit");
                    entry.addProperty("notes", amount < 0 ? "Refund" : "Paid from wallet");
                    entry.addProperty("entity", "order");
                    entry.add("entityId", payment.get("orderId"));
                }
            }
            answer.add("walletHistoryList", history);
        }
        return answer;
    }

    /**
     * The service schedule of a customer's car, split as of today: services done (pastServices), the earliest one
     * overdue (pendingNow), and the rest, oldest due first (futureServices). Seeded due dates are days from today.
     */
    static JsonObject scheduledServices(Backend.Call call, BackendState state) {
        int userId = call.intParam("userId");
        int vehicleId = call.intParam("vehicleId");
        java.time.LocalDate today = java.time.LocalDate.now();
        java.util.List<JsonObject> open = new java.util.ArrayList<>();
        JsonArray past = new JsonArray();
        synchronized (state) {
            for (JsonElement element : state.list("serviceSchedules")) {
                JsonObject entry = element.getAsJsonObject();
                if (entry.get("userId").getAsInt() != userId || entry.get("vehicleId").getAsInt() != vehicleId) {
                    continue;
                }
                JsonObject service = new JsonObject();
                for (String key : new String[] {"id", "userId", "vehicleId", "serviceName", "grandToatl", "serviceMetaId", "orderId"}) {
                    if (entry.has(key)) {
                        service.add(key, entry.get(key));
                    }
                }
                java.time.LocalDate due = today.plusDays(entry.get("dueInDays").getAsInt());
                service.addProperty("dueDate", due.toString());
                boolean done = entry.get("done").getAsBoolean();
                service.addProperty("status", done ? 1 : 0);
                service.addProperty("isSynched", 1);
                if (done) {
                    service.addProperty("orderEndDate", due.toString());
                    past.add(service);
                } else {
                    open.add(service);
                }
            }
        }
        open.sort(java.util.Comparator.comparing(service -> service.get("dueDate").getAsString()));
        JsonObject answer = new JsonObject();
        JsonArray future = new JsonArray();
        for (JsonObject service : open) {
            if (!answer.has("pendingNow") && service.get("dueDate").getAsString().compareTo(today.toString()) < 0) {
                answer.add("pendingNow", service);
            } else {
                future.add(service);
            }
        }
        answer.add("futureServices", future);
        answer.add("pastServices", past);
        return answer;
    }

    /**
     * The membership plan offered for a car's size and fuel type, with its services and, keyed by service id
     * ("discountMp"), each service's price for the car (its rowKey and fuel, as the catalogue prices it) and member
     * discount; 404 when no plan covers the car.
     */
    static JsonObject availableMembership(Backend.Call call, BackendState state) {
        call.param("appKey");
        String rowKey = call.param("rowKey");
        String carSize = call.param("carSize").toLowerCase(java.util.Locale.ROOT);
        String fuelType = call.param("fuelType").toLowerCase(java.util.Locale.ROOT);
        synchronized (state) {
            for (JsonElement element : state.list("membershipPlans")) {
                JsonObject plan = element.getAsJsonObject();
                if (!contains(plan.getAsJsonArray("carSizes"), carSize) || !contains(plan.getAsJsonArray("fuelTypes"), fuelType)) {
                    continue;
                }
                JsonObject membership = new JsonObject();
                for (String key : new String[] {"id", "name", "period", "periodType", "price", "effectivePrice"}) {
                    membership.add(key, plan.get(key));
                }
                membership.addProperty("carSize", carSize);
                JsonObject discounts = new JsonObject();
                membership.add("services", planServices(plan, CatalogueHandler.factor(state, rowKey, fuelType), discounts));
                JsonArray offers = new JsonArray();
                for (JsonElement item : plan.getAsJsonArray("offers")) {
                    JsonObject offer = item.getAsJsonObject();
                    JsonObject entry = new JsonObject();
                    entry.add("name", offer.get("name"));
                    entry.add("discount_value", offer.get("discountValue"));
                    entry.add("discount_type", offer.get("discountType"));
                    entry.add("priority", offer.get("priority"));
                    offers.add(entry);
                }
                membership.add("offer_service", offers);
                JsonObject answer = new JsonObject();
                answer.add("membership", membership);
                answer.add("discountMp", discounts);
                return answer;
            }
        }
        throw new Backend.Failure(404, "no membership for this car");
    }

    /** The plan with that id; 404 for a plan the state does not hold. */
    private static JsonObject plan(BackendState state, int membershipId) {
        for (JsonElement element : state.list("membershipPlans")) {
            if (element.getAsJsonObject().get("id").getAsInt() == membershipId) {
                return element.getAsJsonObject();
            }
        }
        throw new Backend.Failure(404, "no membership plan " + membershipId);
    }

    /**
     * Buys a plan for a customer's vehicle: it runs from now for the plan's period, at its effective price. A vehicle
     * whose membership has not yet expired gets 409. Answers the new membership's id.
     */
    static int purchaseMembership(Backend.Call call, BackendState state) {
        int customerId = call.intParam("customerId");
        int vehicleId = call.intParam("vehicleId");
        call.param("appKey");
        java.time.OffsetDateTime now = java.time.OffsetDateTime.now();
        java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        synchronized (state) {
            JsonObject plan = plan(state, call.intParam("membershipId"));
            JsonArray memberships = state.list("memberships");
            for (JsonElement element : memberships) {
                JsonObject held = element.getAsJsonObject();
                if (held.get("customerId").getAsInt() == customerId && held.get("vehicleId").getAsInt() == vehicleId
                        && java.time.OffsetDateTime.parse(held.get("expiryDate").getAsString(), format).isAfter(now)) {
                    throw new Backend.Failure(409, "this vehicle already has a membership");
                }
            }
            java.time.OffsetDateTime expiry = "Month".equalsIgnoreCase(plan.get("periodType").getAsString())
                    ? now.plusMonths(plan.get("period").getAsInt()) : now.plusYears(plan.get("period").getAsInt());
            JsonObject membership = new JsonObject();
            membership.addProperty("id", memberships.size() + 1);
            membership.addProperty("customerId", customerId);
            membership.addProperty("customerv2Id", customerId);
            membership.addProperty("vehicleId", vehicleId);
            membership.addProperty("membershipId", plan.get("id").getAsInt());
            membership.addProperty("grandTotal", plan.get("effectivePrice").getAsDouble());
            membership.addProperty("purchaseDate", now.format(format));
            membership.addProperty("expiryDate", expiry.format(format));
            membership.addProperty("status", 1);
            memberships.add(membership);
            return membership.get("id").getAsInt();
        }
    }

    /**
     * The signed-in customer's latest membership for a vehicle, with its plan ("membership": the plan's services) and,
     * keyed by service id, the price of each for that vehicle (as the catalogue prices it) and its member discount
     * ("discountMp"); none gives a null membership.
     */
    static JsonObject customerMembership(Backend.Call call, BackendState state) {
        call.param("appKey");
        int customerId = HomeHandler.customerId(call, state);
        int vehicleId = call.intParam("vehicleId");
        JsonObject answer = new JsonObject();
        JsonObject discounts = new JsonObject();
        JsonObject held = null;
        synchronized (state) {
            for (JsonElement element : state.list("memberships")) {
                JsonObject membership = element.getAsJsonObject();
                if (membership.get("customerId").getAsInt() == customerId && membership.get("vehicleId").getAsInt() == vehicleId) {
                    held = membership.deepCopy();
                }
            }
            if (held != null) {
                JsonObject plan = plan(state, held.get("membershipId").getAsInt());
                JsonObject vehicle = VehiclesHandler.find(VehiclesHandler.vehicles(state, customerId), vehicleId);
                double factor = CatalogueHandler.factor(state, BackendState.string(vehicle, "rowKey"), BackendState.string(vehicle, "type"));
                JsonObject offered = new JsonObject();
                for (String key : new String[] {"id", "name", "period", "periodType", "price", "effectivePrice"}) {
                    offered.add(key, plan.get(key));
                }
                offered.add("services", planServices(plan, factor, discounts));
                held.add("membership", offered);
            }
        }
        answer.add("customerMembership", held);
        answer.add("discountMp", discounts);
        answer.addProperty("membershipOrderDiscount", 0.0);
        return answer;
    }

    /**
     * A plan's services as the app lists them; each one's price for the car (the seed's price times the catalogue's
     * factor, rounded as the catalogue rounds) and member discount go into discounts, keyed by service id.
     */
    private static JsonArray planServices(JsonObject plan, double factor, JsonObject discounts) {
        JsonArray services = new JsonArray();
        for (JsonElement item : plan.getAsJsonArray("services")) {
            JsonObject service = item.getAsJsonObject();
            JsonObject entry = new JsonObject();
            entry.add("serviceId", service.get("serviceId"));
            entry.add("serviceName", service.get("serviceName"));
            entry.add("membershipId", plan.get("id"));
            services.add(entry);
            JsonObject discount = new JsonObject();
            discount.addProperty("grandTotal", (double) Math.round(service.get("grandTotal").getAsDouble() * factor));
            discount.add("discountValue", service.get("discountValue"));
            discounts.add(service.get("serviceId").getAsString(), discount);
        }
        return services;
    }

    private static boolean contains(JsonArray values, String value) {
        for (JsonElement element : values) {
            if (element.getAsString().equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    /** The customer's wallet; null while the customer has none. */
    static JsonObject existingWallet(BackendState state, int customerId) {
        for (JsonElement element : state.list("wallets")) {
            if (element.getAsJsonObject().get("customerId").getAsInt() == customerId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The customer's wallet; a customer without one starts at 0. */
    static JsonObject wallet(BackendState state, int customerId) {
        JsonObject held = existingWallet(state, customerId);
        if (held != null) {
            return held;
        }
        JsonObject wallet = new JsonObject();
        wallet.addProperty("customerId", customerId);
        wallet.addProperty("walletAmount", 0.0);
        state.list("wallets").add(wallet);
        return wallet;
    }

    private static void record(BackendState state, int orderId, int customerId, String paymentId, String mode,
                               String type, double amount) {
        JsonObject payment = new JsonObject();
        payment.addProperty("orderId", orderId);
        payment.addProperty("customerId", customerId);
        payment.addProperty("paymentId", paymentId);
        payment.addProperty("paymentMode", mode);
        payment.addProperty("type", type);
        payment.addProperty("amount", amount);
        synchronized (state) {
            state.list("payments").add(payment);
        }
    }

    /**
     * A wallet payment; one of type "subscription" names the customer's subscription (Home's "subscriptions") by its
     * id in orderId: 404 for one the customer doesn't hold, 409 once it is paid (status 1), which the payment makes it.
     */
    static String logWalletOrSubscriptionPayment(Backend.Call call, BackendState state) {
        if (!"subscription".equals(call.param("type"))) {
            return logWalletPayment(call, state);
        }
        synchronized (state) {
            for (JsonElement element : state.list("subscriptions")) {
                JsonObject subscription = element.getAsJsonObject();
                if (subscription.get("id").getAsInt() == call.intParam("orderId")
                        && subscription.get("customerId").getAsInt() == call.intParam("customerId")) {
                    if (subscription.get("status").getAsInt() == 1) {
                        throw new Backend.Failure(409, "this subscription is paid");
                    }
                    String answer = logWalletPayment(call, state);
                    subscription.addProperty("status", 1);
                    subscription.addProperty("purchaseDate", java.time.LocalDate.now().toString());
                    return answer;
                }
            }
        }
        throw new Backend.Failure(404, "no such subscription");
    }
}
