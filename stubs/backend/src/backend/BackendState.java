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
        try (InputStream in = open()) {
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            return new BackendState(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: cannot read " + SEED, e);
        }
    }

    private static InputStream open() throws IOException {
        InputStream in = BackendState.class.getClassLoader().getResourceAsStream(SEED);
        return in != null ? in : Files.newInputStream(Paths.get("stubs/backend/data", SEED));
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
