package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;

/**
 * Start-up data: GET getAppData (SplashResponse), built from the "app" settings, the served "cities" and the bank
 * "cards" of the state.
 */
final class SplashHandler {

    private SplashHandler() {
    }

    static void register(Map<String, Backend.Endpoint> routes, BackendState state) {
        routes.put("GET getAppData", call -> getAppData(call, state));
    }

    static JsonObject getAppData(Backend.Call call, BackendState state) {
        // The app sends its customer id (0 before login), its own version and the OS version.
        call.intParam("customerId");
        call.intParam("appVersion");
        call.intParam("osVersion");
        JsonObject response = new JsonObject();
        synchronized (state) {
            // Every setting of the "app" section goes out under its own name: the SplashResponse keys.
            for (Map.Entry<String, JsonElement> setting : state.section("app").entrySet()) {
                response.add(setting.getKey(), setting.getValue().deepCopy());
            }
            response.addProperty("appVersion", String.valueOf(state.getAppVersion()));

            JsonArray served = new JsonArray();
            JsonObject aliases = new JsonObject();
            for (JsonElement element : state.list("cities")) {
                JsonObject city = element.getAsJsonObject();
                JsonObject entry = new JsonObject();
                for (String key : new String[] {"id", "city", "appKey", "iconUrl"}) {
                    entry.add(key, city.get(key));
                }
                served.add(entry);
                // Alias keys are lower case and name the served city, the city's own name included.
                String name = BackendState.string(city, "city");
                aliases.addProperty(name.toLowerCase(Locale.ROOT), name);
                if (city.has("aliases")) {
                    for (JsonElement alias : city.getAsJsonArray("aliases")) {
                        aliases.addProperty(alias.getAsString().toLowerCase(Locale.ROOT), name);
                    }
                }
            }
            response.add("servedCityList", served);
            response.add("cityAliasMap", aliases);
            response.add("cardList", state.list("cards").deepCopy());
        }
        return response;
    }
}
