package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Vehicles: the catalogue of makes, models, fuel types and variants ("carModels" of data/seed-vehicles.json, keyed by make),
 * and each customer's vehicles ("vehicles".byCustomer, keyed by customer id), which the app adds, edits, deletes and
 * makes the default. Those calls answer with the customer's details (customer_id, vehicle_list) after the change.
 * A registration number that another vehicle of the customer holds answers 201, which the app reads as "already exists".
 */
final class VehiclesHandler {

    private static final Gson GSON = new Gson();

    private VehiclesHandler() {
    }

    static void register(Map<String, Backend.Endpoint> routes, BackendState state) {
        state.seed("seed-vehicles.json");
        routes.put("GET getcarmake", call -> makes(state));
        routes.put("GET getVehicleData", call -> catalogue(state));
        routes.put("GET getcarmodel", call -> models(state, call.param("make")));
        routes.put("GET getcarfueltype", call -> fuelTypes(state, call.intParam("carId")));
        routes.put("POST addCustomerVehicle", call -> add(state, call));
        routes.put("POST editVehicle", call -> edit(state, call));
        routes.put("POST deleteVehicle", call -> delete(state, call));
        routes.put("GET getOrderVehicles", call -> orderVehicles(state, call.header("mobile")));
        // updateDefault also makes an address the default: other types go to the endpoint registered before this one.
        Backend.Endpoint otherDefaults = routes.get("POST updateDefault");
        routes.put("POST updateDefault", call -> "vehicle".equalsIgnoreCase(call.param("type")) || otherDefaults == null
                ? makeDefault(state, call) : otherDefaults.answer(call));
        // The customer's details as far as vehicles go; a part that holds the whole profile answers in its place.
        routes.putIfAbsent("GET getCustomerDetails", call -> {
            synchronized (state) {
                return customer(call.intParam("customerId"), vehicles(state, call.intParam("customerId")));
            }
        });
    }

    private static JsonObject catalogue(BackendState state) {
        return state.section("carModels").deepCopy();
    }

    private static List<String> makes(BackendState state) {
        return new ArrayList<>(new TreeSet<>(state.section("carModels").keySet()));
    }

    private static JsonArray models(BackendState state, String make) {
        JsonArray models = state.section("carModels").getAsJsonArray(make);
        return models == null ? new JsonArray() : models.deepCopy();
    }

    private static JsonArray fuelTypes(BackendState state, int carId) {
        synchronized (state) {
            for (Map.Entry<String, JsonElement> make : state.section("carModels").entrySet()) {
                for (JsonElement model : make.getValue().getAsJsonArray()) {
                    if (model.getAsJsonObject().get("id").getAsInt() == carId) {
                        return model.getAsJsonObject().getAsJsonArray("fuelTypes").deepCopy();
                    }
                }
            }
        }
        throw new Backend.Failure(404, "no car " + carId);
    }

    private static JsonObject add(BackendState state, Backend.Call call) {
        int customerId = call.intParam("customerId");
        JsonObject model = model(state, call.param("rowKey"));
        synchronized (state) {
            JsonArray vehicles = vehicles(state, customerId);
            String regNumber = call.params.containsKey("regNum") ? call.params.get("regNum") : "";
            refuseTaken(vehicles, regNumber, 0);
            JsonObject vehicles0 = state.section("vehicles");
            int id = vehicles0.get("nextId").getAsInt();
            vehicles0.addProperty("nextId", id + 1);
            JsonObject vehicle = new JsonObject();
            vehicle.addProperty("id", id);
            vehicle.addProperty("regNumber", regNumber);
            vehicle.addProperty("make", BackendState.string(model, "make"));
            vehicle.addProperty("model", BackendState.string(model, "model"));
            vehicle.addProperty("type", call.param("fuelType"));
            vehicle.addProperty("rowKey", BackendState.string(model, "rowKey"));
            vehicle.addProperty("carSize", BackendState.string(model, "carSize"));
            vehicle.addProperty("imageUrl", imageUrl(BackendState.string(model, "make")));
            vehicle.addProperty("nickName", call.params.containsKey("nickName") ? call.params.get("nickName") : "");
            vehicle.addProperty("defVehicle", 0);
            vehicles.add(vehicle);
            // The first vehicle is the default whatever the flag says.
            if (vehicles.size() == 1 || Boolean.parseBoolean(call.params.get("isDefault"))) {
                setDefault(vehicles, id);
            }
            return customer(customerId, vehicles);
        }
    }

    private static JsonObject edit(BackendState state, Backend.Call call) {
        int customerId = call.intParam("customerId");
        JsonObject changed = GSON.fromJson(call.body, JsonObject.class);
        synchronized (state) {
            JsonArray vehicles = vehicles(state, customerId);
            JsonObject vehicle = find(vehicles, changed.get("id").getAsInt());
            String regNumber = BackendState.string(changed, "regNumber");
            refuseTaken(vehicles, regNumber, vehicle.get("id").getAsInt());
            for (String key : new String[] {"regNumber", "nickName", "type", "manufacturing", "registrationExpiry",
                    "vin", "engineNumber", "rcUrl", "insuranceUrl", "pucUrl"}) {
                if (changed.has(key) && !changed.get(key).isJsonNull()) {
                    vehicle.add(key, changed.get(key));
                }
            }
            return customer(customerId, vehicles);
        }
    }

    private static JsonObject delete(BackendState state, Backend.Call call) {
        int customerId = call.intParam("customerId");
        synchronized (state) {
            JsonArray vehicles = vehicles(state, customerId);
            JsonObject vehicle = find(vehicles, call.intParam("vehicleId"));
            vehicles.remove(vehicle);
            // When the default goes, the first vehicle left takes its place.
            if (vehicle.get("defVehicle").getAsInt() == 1 && vehicles.size() > 0) {
                setDefault(vehicles, vehicles.get(0).getAsJsonObject().get("id").getAsInt());
            }
            return customer(customerId, vehicles);
        }
    }

    private static JsonObject makeDefault(BackendState state, Backend.Call call) {
        int customerId = call.intParam("customerId");
        if (!"vehicle".equalsIgnoreCase(call.param("type"))) {
            throw new Backend.Failure(400, "no default of type " + call.param("type"));
        }
        synchronized (state) {
            JsonArray vehicles = vehicles(state, customerId);
            setDefault(vehicles, find(vehicles, call.intParam("entityId")).get("id").getAsInt());
            return customer(customerId, vehicles);
        }
    }

    private static JsonObject model(BackendState state, String rowKey) {
        JsonObject model = knownModel(state, rowKey);
        if (model == null) {
            throw new Backend.Failure(404, "no car " + rowKey);
        }
        return model;
    }

    /** The car model with that rowKey; null for a rowKey that no model has. */
    static JsonObject knownModel(BackendState state, String rowKey) {
        synchronized (state) {
            for (Map.Entry<String, JsonElement> make : state.section("carModels").entrySet()) {
                for (JsonElement model : make.getValue().getAsJsonArray()) {
                    if (rowKey.equals(BackendState.string(model.getAsJsonObject(), "rowKey"))) {
                        return model.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    /** The vehicles of the customer with that mobile number; none for a number no customer holds. */
    private static JsonArray orderVehicles(BackendState state, String mobile) {
        synchronized (state) {
            for (JsonElement element : state.list("customers")) {
                JsonObject customer = element.getAsJsonObject();
                if (customer.get("mobile").getAsString().equals(mobile)) {
                    return vehicles(state, customer.get("id").getAsInt()).deepCopy();
                }
            }
        }
        return new JsonArray();
    }

    static JsonArray vehicles(BackendState state, int customerId) {
        JsonObject byCustomer = state.section("vehicles").getAsJsonObject("byCustomer");
        String key = String.valueOf(customerId);
        if (!byCustomer.has(key)) {
            byCustomer.add(key, new JsonArray());
        }
        return byCustomer.getAsJsonArray(key);
    }

    static JsonObject find(JsonArray vehicles, int id) {
        for (JsonElement vehicle : vehicles) {
            if (vehicle.getAsJsonObject().get("id").getAsInt() == id) {
                return vehicle.getAsJsonObject();
            }
        }
        throw new Backend.Failure(404, "no vehicle " + id);
    }

    private static void refuseTaken(JsonArray vehicles, String regNumber, int ownId) {
        if (regNumber == null || regNumber.isEmpty()) {
            return;
        }
        for (JsonElement vehicle : vehicles) {
            JsonObject other = vehicle.getAsJsonObject();
            if (other.get("id").getAsInt() != ownId && regNumber.equalsIgnoreCase(BackendState.string(other, "regNumber"))) {
                throw new Backend.Failure(201, "vehicle " + regNumber + " already exists");
            }
        }
    }

    private static void setDefault(JsonArray vehicles, int id) {
        for (JsonElement vehicle : vehicles) {
            JsonObject each = vehicle.getAsJsonObject();
            each.addProperty("defVehicle", each.get("id").getAsInt() == id ? 1 : 0);
            each.addProperty("defaultVehicle", each.get("id").getAsInt() == id);
        }
    }

    private static JsonObject customer(int customerId, JsonArray vehicles) {
        JsonObject customer = new JsonObject();
        customer.addProperty("customer_id", customerId);
        customer.add("vehicle_list", vehicles.deepCopy());
        return customer;
    }

    /** The make's picture, as the app's vehicle steps name it. */
    static String imageUrl(String make) {
        return "https://images.example/img/car_make/" + make.toLowerCase(java.util.Locale.ROOT).replace(" ", "") + ".png";
    }
}
