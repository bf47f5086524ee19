package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's backend, its maker's server, which can't be had here. It listens on
 * 127.0.0.1 with the JDK's own HTTP server and answers the paths under Contant.BASE_URL
 * (/app-user/app/...) from state kept in memory for the run, seeded from seed.json beside it.
 * The endpoints are registered by the *Api classes of this package, one part of the app each.
 *
 * Start: java -cp app/target/classes:$(cat app/target/classpath.txt) stubserver.StubServer [port]
 * (port 0 or none picks a free one; the base URL is printed). The app reaches it when the JVM
 * property car.base_url is set to that base URL, and the weather stand-in (WeatherApi) when
 * car.weather_url is set to the printed weather address.
 */
public class StubServer {

    /** One endpoint: takes the request, returns what is sent back as JSON. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** Thrown by a handler to answer {"errCode": code, "msg": msg}. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static final String PREFIX = "/app-user/app/";
    public static final String PHOTOS = "/photos/";

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final JsonObject seed;
    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, User> usersByPhone = new LinkedHashMap<>();
    final Map<String, User> usersByToken = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> photos = new HashMap<>();
    /** Reviews of stores, from seed.json's "reviews" and from users' order reviews. */
    final List<Map<String, Object>> reviews = new ArrayList<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final HttpServer http;

    private StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        UserApi.register(this);
        MineApi.register(this);
        CarApi.register(this);
        PointsApi.register(this);
        OrderApi.register(this);
        HomeApi.register(this);
        StoreApi.register(this);
        CommunityApi.register(this);
        WeatherApi.register(this);
        http.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server: " + server.baseUrl());
        System.out.println("photos: " + server.photoUrl());
        System.out.println("weather: " + server.outsideUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    /** The address the outside services' stand-ins are served at (see WeatherApi). */
    public String outsideUrl() {
        return "http://127.0.0.1:" + port();
    }

    public String photoUrl() {
        return "http://127.0.0.1:" + port() + PHOTOS;
    }

    public void stop() {
        http.stop(0);
    }

    /** The SMS code last sent to that phone (what the user would read on the phone). */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /**
     * The store's side, which the app has no screen for: moves the user's orders on to that
     * status (1 in service once paid and taken in, 3 serviced and waiting for a review).
     */
    public synchronized void moveOrders(String mobile, int status) {
        for (Map<String, Object> order : usersByPhone.get(mobile).list("orders")) {
            order.put("orderStatus", status);
        }
    }

    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** The store of seed.json's "stores" whose "id" is id, or errCode 1. */
    JsonObject store(String id) {
        for (JsonElement store : seed.getAsJsonArray("stores")) {
            if (store.getAsJsonObject().get("id").getAsString().equals(id)) {
                return store.getAsJsonObject();
            }
        }
        throw new Fail(1, "门店不存在");
    }

    int nextId() {
        return ids.incrementAndGet();
    }

    /** Stores an uploaded file and gives the name it is served under, below photoUrl(). */
    String savePhoto(byte[] data) {
        String name = "p" + nextId() + ".jpg";
        photos.put(name, data);
        return name;
    }

    static void log(String line) {
        System.out.println("[stub server] " + line);
    }

    /** The user of the request's accesstoken; errCode 2 (log in first) without a valid one. */
    User user(Req req) {
        User user = usersByToken.get(req.param("accesstoken"));
        if (user == null) {
            throw new Fail(2, "请先登录");
        }
        return user;
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("errCode", 0);
        answer.put("msg", "成功");
        answer.put("data", data);
        return answer;
    }

    static Map<String, Object> msg(int code, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("errCode", code);
        answer.put("msg", msg);
        return answer;
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            if (path.startsWith(PHOTOS) && photos.containsKey(path.substring(PHOTOS.length()))) {
                body = photos.get(path.substring(PHOTOS.length()));
                type = "image/jpeg";
            } else {
                // The backend's paths are routed below PREFIX, the outside services' by their whole path.
                String name = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path;
                Handler handler = routes.get(name);
                if (handler == null) {
                    status = 404;
                    body = gson.toJson(msg(404, "not found: " + path)).getBytes(StandardCharsets.UTF_8);
                } else {
                    Req req = new Req(ex);
                    Object answer;
                    try {
                        answer = handler.handle(req);
                    } catch (Fail fail) {
                        answer = msg(fail.code, fail.getMessage());
                    }
                    String json = answer instanceof JsonElement ? answer.toString() : gson.toJson(answer);
                    log(name + " " + req.params + " -> "
                            + (json.length() > 300 ? json.substring(0, 300) + "..." : json));
                    body = json.getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = gson.toJson(msg(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A request's parameters: query, form, multipart fields and files, or a JSON body's fields. */
    public static class Req {
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();

        Req(HttpExchange ex) throws IOException {
            parseQuery(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null || body.length == 0) {
                return;
            }
            if (type.startsWith("application/json")) {
                JsonObject json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    params.put(e.getKey(), e.getValue().isJsonNull() ? null
                            : e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } else if (type.startsWith("multipart/")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9));
            } else {
                parseQuery(new String(body, StandardCharsets.UTF_8));
            }
        }

        public String param(String name) {
            return params.get(name);
        }

        public String param(String name, String otherwise) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? otherwise : value;
        }

        public int intParam(String name, int otherwise) {
            String value = params.get(name);
            try {
                return value == null || value.isEmpty() ? otherwise : (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        /** A parameter that must be there: errCode 1 with msg when it is missing or empty. */
        public String need(String name, String msg) {
            String value = params.get(name);
            if (value == null || value.trim().isEmpty()) {
                throw new Fail(1, msg);
            }
            return value;
        }

        private void parseQuery(String query) throws IOException {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            if (boundary.startsWith("\"")) {
                boundary = boundary.substring(1, boundary.length() - 1);
            }
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) {
                    continue;
                }
                String headers = part.substring(0, head);
                String content = part.substring(head + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (!name.find()) {
                    continue;
                }
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (headers.contains("filename=")) {
                    String key = name.group(1);
                    while (files.containsKey(key)) {
                        key = key + "+";
                    }
                    files.put(key, bytes);
                } else {
                    params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
