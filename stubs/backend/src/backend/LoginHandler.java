package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;
import java.util.Map;

/**
 * Login, sign up and the session: POST getOtp issues a six-digit OTP per number, POST validateOtp checks it
 * (an existing customer gets a new session in the sessionId header, a new number answers 201 Created, a wrong
 * OTP 403), POST createCustomer opens the account of a verified number, GET logout ends the session,
 * POST updateFcmToken keeps the device's push token, GET getCustomerDetails reports the customer, POST updateFeedback
 * keeps the customer's rating of the app (1 to 10; 0 when they left without rating) and reports the customer,
 * GET sendOtpEmail mails an OTP to the customer's email and GET verifyOtpEmail checks it (403 when it is wrong).
 * State: "customers", "otps" (number to OTP), "verifiedNumbers", "sessions" (session id to customer id),
 * "emailOtps" (email to OTP).
 */
final class LoginHandler {

    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginHandler() {
    }

    static void register(Map<String, Backend.Endpoint> routes, BackendState state) {
        state.seed("seed-login.json");
        routes.put("POST getOtp", call -> getOtp(call, state));
        routes.put("POST validateOtp", call -> validateOtp(call, state));
        routes.put("POST createCustomer", call -> createCustomer(call, state));
        routes.put("GET logout", call -> logout(call, state));
        routes.put("POST updateFcmToken", call -> updateFcmToken(call, state));
        routes.put("GET getCustomerDetails", call -> getCustomerDetails(call, state));
        routes.put("POST updateFeedback", call -> updateFeedback(call, state));
        routes.put("GET sendOtpEmail", call -> sendOtpEmail(call, state));
        routes.put("GET verifyOtpEmail", call -> verifyOtpEmail(call, state));
    }

    static JsonElement getOtp(Backend.Call call, BackendState state) {
        String number = mobile(call.param("number"));
        // The OTP is only stored for validateOtp, never sent by SMS or call, although the answer
        // says it was; a real login service delivers it to the number.
        String otp = String.format("%06d", RANDOM.nextInt(1_000_000));
        synchronized (state) {
            state.section("otps").addProperty(number, otp);
        }
        return new com.google.gson.JsonPrimitive("call".equals(call.params.get("type"))
                ? "You will get a call with the OTP" : "OTP sent to " + number);
    }

    static JsonElement validateOtp(Backend.Call call, BackendState state) {
        String number = mobile(call.param("number"));
        String otp = call.param("otp");
        synchronized (state) {
            JsonElement issued = state.section("otps").get(number);
            if (issued == null || !issued.getAsString().equals(otp)) {
                throw new Backend.Failure(403, "Invalid OTP");
            }
            state.section("otps").remove(number);
            JsonObject customer = byMobile(state, number);
            if (customer == null) {
                // A new number: the app opens sign up, which may create the account for it.
                state.section("verifiedNumbers").addProperty(number, true);
                throw new Backend.Failure(201, "New customer");
            }
            call.responseHeaders.put("sessionId", newSession(state, customer));
            return customer.deepCopy();
        }
    }

    static JsonElement createCustomer(Backend.Call call, BackendState state) {
        JsonObject body = call.body(JsonObject.class);
        String number = mobile(BackendState.string(body, "mobile"));
        String name = BackendState.string(body, "name");
        String email = BackendState.string(body, "email");
        if (name == null || name.trim().isEmpty() || email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Backend.Failure(400, "A name and a valid email are needed");
        }
        synchronized (state) {
            if (!state.section("verifiedNumbers").has(number)) {
                throw new Backend.Failure(403, "The number is not verified");
            }
            if (byMobile(state, number) != null) {
                throw new Backend.Failure(400, "The number has an account");
            }
            int id = 1;
            for (JsonElement element : state.list("customers")) {
                id = Math.max(id, element.getAsJsonObject().get("id").getAsInt() + 1);
            }
            JsonObject customer = new JsonObject();
            customer.addProperty("id", id);
            customer.addProperty("name", name.trim());
            customer.addProperty("mobile", number);
            customer.addProperty("primaryEmail", email.trim());
            customer.addProperty("primaryEmailVerified", false);
            PaymentsHandler.wallet(state, id).addProperty("walletAmount", state.section("app").get("welcomeAppBonus").getAsDouble());
            customer.addProperty("whatsAppEnabled", body.has("whatsAppEnabled") && body.get("whatsAppEnabled").getAsBoolean());
            customer.addProperty("referralCode", BackendState.string(body, "referralCode"));
            state.list("customers").add(customer);
            state.section("verifiedNumbers").remove(number);
            call.responseHeaders.put("sessionId", newSession(state, customer));
            return customer.deepCopy();
        }
    }

    static JsonElement logout(Backend.Call call, BackendState state) {
        synchronized (state) {
            customer(call, state);
            state.section("sessions").remove(call.header("sessionId"));
        }
        return new com.google.gson.JsonPrimitive("Logged out");
    }

    static JsonElement updateFcmToken(Backend.Call call, BackendState state) {
        synchronized (state) {
            own(call, state).addProperty("fcmToken", call.param("fcmToken"));
        }
        return new com.google.gson.JsonPrimitive("Token updated");
    }

    static JsonElement updateFeedback(Backend.Call call, BackendState state) {
        int rating = call.intParam("rating");
        if (rating < 0 || rating > 10) {
            throw new Backend.Failure(400, "A rating from 0 to 10 is needed");
        }
        synchronized (state) {
            own(call, state).addProperty("appRating", rating);
            return getCustomerDetails(call, state);
        }
    }

    static JsonElement sendOtpEmail(Backend.Call call, BackendState state) {
        synchronized (state) {
            JsonObject customer = own(call, state);
            String email = call.param("email");
            if (!email.equals(BackendState.string(customer, "primaryEmail"))) {
                throw new Backend.Failure(400, "Not the customer's email");
            }
            // As in getOtp, the OTP is only stored for verifyOtpEmail and no mail goes out, unlike
            // a real service, which mails it to the address.
            state.section("emailOtps").addProperty(email, String.format("%06d", RANDOM.nextInt(1_000_000)));
            return new com.google.gson.JsonPrimitive("OTP sent to " + email);
        }
    }

    static JsonElement verifyOtpEmail(Backend.Call call, BackendState state) {
        synchronized (state) {
            JsonObject customer = own(call, state);
            JsonElement issued = state.section("emailOtps").get(call.param("email"));
            if (issued == null || !issued.getAsString().equals(call.param("otp"))) {
                throw new Backend.Failure(403, "Invalid OTP");
            }
            state.section("emailOtps").remove(call.param("email"));
            customer.addProperty("primaryEmailVerified", true);
            return getCustomerDetails(call, state);
        }
    }

    /** CustomerDetails (customer_detail's columns, snake_case as the app's Gson names them). */
    static JsonElement getCustomerDetails(Backend.Call call, BackendState state) {
        synchronized (state) {
            JsonObject customer = own(call, state);
            JsonObject details = new JsonObject();
            details.add("customer_id", customer.get("id"));
            details.add("name", customer.get("name"));
            details.add("email", customer.get("primaryEmail"));
            details.add("email_verified", customer.get("primaryEmailVerified"));
            // The balance of the customer's wallet (PaymentsHandler's "wallets"), as the wallet screen shows it, read
            // without opening one; none is 0. Home's drawer and the order confirmation read amount, and flag while any.
            JsonObject wallet = PaymentsHandler.existingWallet(state, customer.get("id").getAsInt());
            double balance = wallet == null ? 0 : wallet.get("walletAmount").getAsDouble();
            details.addProperty("wallet_balance", balance);
            details.addProperty("amount", balance);
            details.addProperty("flag", balance > 0);
            details.add("whats_app_enabled", customer.get("whatsAppEnabled"));
            for (String list : new String[] {"vehicleList", "addressList"}) {
                // The vehicles part keeps each customer's vehicles in its own section.
                JsonElement value = list.equals("vehicleList") && state.section("vehicles") != null
                        ? VehiclesHandler.vehicles(state, customer.get("id").getAsInt()) : customer.get(list);
                details.add(list.equals("vehicleList") ? "vehicle_list" : "address_list",
                        value == null ? new JsonArray() : value.deepCopy());
            }
            // The default vehicle's id and row key, which Home keeps (vehicleId, vehicleKey).
            for (JsonElement vehicle : state.section("vehicles") != null
                    ? VehiclesHandler.vehicles(state, customer.get("id").getAsInt()) : new JsonArray()) {
                if (vehicle.getAsJsonObject().has("defVehicle") && vehicle.getAsJsonObject().get("defVehicle").getAsInt() == 1) {
                    details.add("vehicleId", vehicle.getAsJsonObject().get("id"));
                    details.add("vehicleKey", vehicle.getAsJsonObject().get("rowKey"));
                }
            }
            return details;
        }
    }

    /** The session's customer, who must be the customer the request names (customerId): 403 otherwise. */
    static JsonObject own(Backend.Call call, BackendState state) {
        JsonObject customer = customer(call, state);
        if (customer.get("id").getAsInt() != call.intParam("customerId")) {
            throw new Backend.Failure(403, "Another customer's account");
        }
        return customer;
    }

    /** The customer of the request's session (headers sessionId and mobile): 401 when there is none. */
    static JsonObject customer(Backend.Call call, BackendState state) {
        synchronized (state) {
            String session = call.header("sessionId");
            JsonElement id = session == null ? null : state.section("sessions").get(session);
            if (id != null) {
                for (JsonElement element : state.list("customers")) {
                    JsonObject customer = element.getAsJsonObject();
                    if (customer.get("id").getAsInt() == id.getAsInt()
                            && customer.get("mobile").getAsString().equals(call.header("mobile"))) {
                        return customer;
                    }
                }
            }
            throw new Backend.Failure(401, "No session");
        }
    }

    private static String newSession(BackendState state, JsonObject customer) {
        String session = UUID.randomUUID().toString();
        state.section("sessions").add(session, customer.get("id"));
        return session;
    }

    private static JsonObject byMobile(BackendState state, String number) {
        for (JsonElement element : state.list("customers")) {
            if (number.equals(BackendState.string(element.getAsJsonObject(), "mobile"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static String mobile(String number) {
        if (number == null || !number.matches("\\d{10}")) {
            throw new Backend.Failure(400, "A ten-digit mobile number is needed");
        }
        return number;
    }
}
