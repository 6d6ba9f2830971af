package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The stand-in's in-memory state: a copy of data/backend-seed.json that the handlers read and change. Each top-level
 * section holds one kind of data ("app" settings, "cities", "cards" ...); a part that needs more adds its section to
 * the seed file and reads it with section()/list().
 */
public final class BackendState {

    private static final String SEED = "backend-seed.json";

    private final JsonObject data;

    private BackendState(JsonObject data) {
        this.data = data;
    }

    /** Reads the seed from the classpath (the tests' resources), else from stubs/backend/data. */
    static BackendState fromSeed() {
        return new BackendState(read(SEED));
    }

    /** Adds the sections of a part's own seed file (data/seed-<part>.json); a handler's register() calls it. */
    public synchronized void seed(String file) {
        for (java.util.Map.Entry<String, JsonElement> section : read(file).entrySet()) {
            data.add(section.getKey(), section.getValue());
        }
    }

    private static JsonObject read(String file) {
        try (InputStream in = open(file)) {
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: cannot read " + file, e);
        }
    }

    private static InputStream open(String file) throws IOException {
        InputStream in = BackendState.class.getClassLoader().getResourceAsStream(file);
        return in != null ? in : Files.newInputStream(Paths.get("stubs/backend/data", file));
    }

    public synchronized JsonObject section(String name) {
        return data.getAsJsonObject(name);
    }

    public synchronized JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    /** The newest app version, which getAppData reports; the app asks for an update when it is above its own. */
    public synchronized int getAppVersion() {
        return section("app").get("appVersion").getAsInt();
    }

    public synchronized void setAppVersion(int appVersion) {
        section("app").addProperty("appVersion", appVersion);
    }

    static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
