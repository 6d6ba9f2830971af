/*
 * Stand-in for the app's backend server (the ".../v1.0/pitstop-customer/" API that unnamed/ApiService declares), which
 * can't be had: a small working replacement on the JDK's HttpServer. Its state lives in memory, seeded from
 * data/backend-seed.json (one top-level section per kind of data), and each answer is computed from that state and the
 * request. One handler file per part of the app registers that part's endpoints in register() below.
 * Start it in a test: Backend.start(port) (the port of the app's base_url setting), Backend.stop() when done;
 * Backend.state() changes what it reports (e.g. state().setAppVersion(264)). Or run main(port) as a program.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class Backend {

    /** The path under which the app's API lives; the app's base_url ends with it. */
    public static final String BASE_PATH = "/v1.0/pitstop-customer/";

    /** What an endpoint does with a call: returns the object to send as JSON, or throws a Failure. */
    public interface Endpoint {
        Object answer(Call call);
    }

    /** An HTTP status other than 200, with the text that the server sends along. */
    public static final class Failure extends RuntimeException {
        public final int status;

        public Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final Gson GSON = new Gson();
    private static HttpServer server;
    private static BackendState state;
    /** Held from this process's first start until it exits: see start(). */
    private static FileLock portHeld;

    private Backend() {
    }

    /** Each part registers its endpoints, keyed by verb and path ("GET getAppData"; "GET order/{id}" for order/501). */
    private static void register(Map<String, Endpoint> routes, BackendState state) {
        SplashHandler.register(routes, state);
        LoginHandler.register(routes, state);
        VehiclesHandler.register(routes, state);
        CatalogueHandler.register(routes, state);
        BookingHandler.register(routes, state);
        HomeHandler.register(routes, state);
        PaymentsHandler.register(routes, state);
        OffersHandler.register(routes, state);
        OrdersHandler.register(routes, state);
        RsaHandler.register(routes, state);
        ApartmentsHandler.register(routes, state);
        AccountHandler.register(routes, state);
        PrepayHandler.register(routes, state);
        OfferListHandler.register(routes, state);
    }

    /** Starts the server on 127.0.0.1:port with fresh state from the seed file; a running one is stopped first. */
    public static synchronized BackendState start(int port) {
        stop();
        BackendState fresh = BackendState.fromSeed();
        Map<String, Endpoint> routes = new HashMap<>();
        register(routes, fresh);
        // Test runs of other checkouts on this machine use the same port: one run at a time holds it, from its first
        // start until its process exits, so that no run's app reaches another's server (in the gaps between tests,
        // or while a test has stopped it). Then the port itself is waited for, while the last holder lets it go.
        if (portHeld == null) {
            try {
                FileChannel file = FileChannel.open(Paths.get(System.getProperty("java.io.tmpdir"), "pitstop-backend-"
                        + port + ".lock"), StandardOpenOption.CREATE, StandardOpenOption.WRITE);
                try {
                    portHeld = file.lock();
                } catch (OverlappingFileLockException heldByThisProcess) {
                    // this class loaded again, in another test's class loader (Robolectric's sandbox): held already
                    file.close();
                }
            } catch (IOException e) {
                // a lock file that this user can't open: only the port itself is waited for
            }
        }
        long end = System.currentTimeMillis() + 600_000;
        while (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            } catch (IOException e) {
                if (System.currentTimeMillis() > end) {
                    throw new IllegalStateException("backend stand-in: port " + port + " is not free", e);
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException stop) {
                    throw new IllegalStateException(stop);
                }
            }
        }
        server.createContext(BASE_PATH, exchange -> serve(exchange, routes));
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        state = fresh;
        return fresh;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            state = null;
        }
    }

    /** The running server's state; tests change it to change what the server reports. */
    public static synchronized BackendState state() {
        return state;
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("backend stand-in on http://127.0.0.1:" + server.getAddress().getPort() + BASE_PATH);
    }

    private static void serve(HttpExchange exchange, Map<String, Endpoint> routes) throws IOException {
        int status = 200;
        String json = null;
        byte[] raw = null;
        Call call = new Call(exchange);
        try {
            // Every request of the app carries the API key that NetworkModule's interceptor adds; a stored file's link
            // (GET uploads) is read as a storage link is, without it (Glide's request).
            if (call.header("x-api-key") == null && !"GET uploads".equals(call.method + " " + call.path)) {
                throw new Failure(401, "missing x-api-key");
            }
            Endpoint endpoint = routes.getOrDefault(call.method + " " + call.path,
                    routes.get(call.method + " " + call.path.replaceFirst("/\\d+$", "/{id}")));
            if (endpoint == null) {
                throw new Failure(404, "no endpoint " + call.method + " " + call.path);
            }
            Object answer = endpoint.answer(call);
            // An answer of bytes (a stored upload) goes out as it is, under the type the endpoint set.
            if (answer instanceof byte[]) {
                raw = (byte[]) answer;
            } else {
                json = GSON.toJson(answer);
            }
        } catch (Failure f) {
            status = f.status;
            // A 201 carries its reason as plain text, which the app shows as it stands (the discount path).
            json = f.status == 201 ? f.getMessage() : GSON.toJson(f.getMessage());
        } catch (NumberFormatException | JsonParseException e) {
            status = 400;
            json = GSON.toJson(String.valueOf(e.getMessage()));
        }
        byte[] bytes = raw != null ? raw : json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        for (Map.Entry<String, String> header : call.responseHeaders.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One request: verb, path below BASE_PATH, query and form parameters, headers and body. */
    public static final class Call {
        public final String method;
        public final String path;
        public final String body;
        /** The body as it was sent (an uploaded file). */
        public final byte[] bytes;
        public final Map<String, String> params = new HashMap<>();
        /** Headers the endpoint adds to its answer (e.g. the sessionId of a login). */
        public final Map<String, String> responseHeaders = new HashMap<>();
        private final HttpExchange exchange;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath().substring(BASE_PATH.length());
            this.bytes = read(exchange.getRequestBody());
            this.body = new String(bytes, StandardCharsets.UTF_8);
            parse(exchange.getRequestURI().getRawQuery());
            List<String> type = exchange.getRequestHeaders().get("Content-Type");
            if (type != null && type.get(0).startsWith("application/x-www-form-urlencoded")) {
                parse(body);
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** A parameter the endpoint needs: 400 when it is missing. */
        public String param(String name) {
            String value = params.get(name);
            if (value == null) {
                throw new Failure(400, "missing parameter " + name);
            }
            return value;
        }

        public int intParam(String name) {
            return Integer.parseInt(param(name));
        }

        /** The id that ends the path of a path route ("order/{id}"). */
        public int pathId() {
            return Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
        }

        public <T> T body(Class<T> type) {
            return GSON.fromJson(body, type);
        }

        private void parse(String encoded) throws UnsupportedEncodingException {
            if (encoded == null || encoded.isEmpty()) {
                return;
            }
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }

        private static byte[] read(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
