// Stand-in for the app's backend: a small HTTP server on 127.0.0.1 holding members, projects, notices
// and files in memory, loaded from stubs/server/seed.json. This class is the routing core; each screen
// area adds its endpoints in its own *Routes class, registered in start().
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StubServer {
    /** Address roots of the app: AppConfig.SERVER_PLATFORM_HTTP_IP + "/project/" (and V2Api), AppConfig.BASE_URL. */
    public static final String PROJECT = "/chegongfang-v3/webservice/project/";
    public static final String CG = PROJECT + "cg/";
    /** Files served as they are, by their path under this folder (seed pictures, fixed addresses). */
    static final Path WWW = Paths.get("stubs/server/www");

    public interface Handler {
        Object handle(Request r) throws Exception;
    }

    /** A failing request: answered {"code":400,"message":...}. */
    public static class Fail extends RuntimeException {
        public Fail(String message) {
            super(message);
        }
    }

    public static class Request {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        /** Uploaded files: form field name -> addresses of the stored files. */
        public final Map<String, List<String>> uploads = new HashMap<>();

        Request(String path) {
            this.path = path;
        }

        public String param(String name) {
            return params.get(name);
        }

        public int intParam(String name) {
            try {
                return Integer.parseInt(need(name));
            } catch (NumberFormatException e) {
                throw new Fail("参数错误: " + name);
            }
        }

        /** The value of a field that must be given and not empty. */
        public String need(String name) {
            String value = params.get(name);
            if (value == null || value.trim().isEmpty()) throw new Fail("缺少参数: " + name);
            return value;
        }
    }

    public final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /** The whole state: seed.json's lists ("members", "projects", ...) as they change. */
    public final JsonObject db;
    /** Requests being answered now. */
    public final java.util.concurrent.atomic.AtomicInteger answering = new java.util.concurrent.atomic.AtomicInteger();
    private final HttpServer http;
    private final Path uploadDir;
    private final Map<String, Handler> routes = new HashMap<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        uploadDir = Files.createTempDirectory("cgf-stub");
        db = readSeed(Paths.get("stubs/server/seed.json"));
        // Each area's own seed (seed-*.json) adds its lists' records to the same state.
        try (java.util.stream.Stream<Path> areas = Files.list(Paths.get("stubs/server"))) {
            for (Path area : (Iterable<Path>) areas.filter(p -> p.getFileName().toString().startsWith("seed-")).sorted()::iterator) {
                for (Map.Entry<String, JsonElement> e : readSeed(area).entrySet()) {
                    if (db.has(e.getKey()) && e.getValue().isJsonArray()) {
                        db.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                    } else {
                        db.add(e.getKey(), e.getValue());
                    }
                }
            }
        }
        http.createContext("/", ex -> {
            answering.incrementAndGet();
            try {
                serve(ex);
            } finally {
                answering.decrementAndGet();
            }
        });
    }

    private JsonObject readSeed(Path file) throws IOException {
        String seed = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        return new JsonParser().parse(seed.replace("${server}", url())).getAsJsonObject();
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        AccountRoutes.register(s);
        DealerRoutes.register(s);
        StaffRoutes.register(s);
        ProjectStageRoutes.register(s);
        ProjectInfoRoutes.register(s);
        BrandRoutes.register(s);
        LiveRoutes.register(s);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("stand-in backend at " + start(Integer.parseInt(args[0])).url());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() throws IOException {
        http.stop(0);
        try (java.util.stream.Stream<Path> walk = Files.walk(uploadDir)) {
            walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }

    /** A path ending in "/" also answers every longer path under it. */
    public void route(String path, Handler handler) {
        if (routes.put(path, handler) != null) throw new IllegalStateException("two routes for " + path);
    }

    // ---- answers ----

    public static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", message);
        return o;
    }

    /** BaseResponse: {"code":200,"message":...,"body":body}. */
    public JsonObject okBody(String message, Object body) {
        JsonObject o = ok(message);
        o.add("body", gson.toJsonTree(body));
        return o;
    }

    /** The older screens' shape: {"code":200,"message":...} with the fields at the top level. */
    public static JsonObject ok(String message, JsonObject fields) {
        JsonObject o = ok(message);
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    // ---- state ----

    public JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    public List<JsonObject> all(String list, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list(list)) {
            if (value != null && value.equals(str(e.getAsJsonObject(), field))) found.add(e.getAsJsonObject());
        }
        return found;
    }

    public JsonObject find(String list, String field, String value) {
        List<JsonObject> found = all(list, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Stores an uploaded file and gives the address it is served at. */
    public String store(String fileName, byte[] data) throws IOException {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        String name = newId() + (dot < 0 ? "" : fileName.substring(dot));
        Path file = uploadDir.resolve("files").resolve(name);
        Files.createDirectories(file.getParent());
        Files.write(file, data);
        return url() + "/files/" + name;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Object answer;
        int status = 200;
        try {
            Handler handler = handlerFor(path);
            if (handler != null) {
                answer = handler.handle(parse(ex, path));
            } else {
                answer = file(path);
                if (answer == null) {
                    status = 404;
                    answer = fail(404, "no such address: " + path);
                }
            }
        } catch (Fail f) {
            answer = fail(400, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = fail(500, String.valueOf(e));
        }
        byte[] bytes;
        if (answer instanceof byte[]) {
            bytes = (byte[]) answer;
            String type = URLConnection.guessContentTypeFromName(path);
            if (type == null) type = URLConnection.guessContentTypeFromStream(new java.io.ByteArrayInputStream(bytes));
            ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        } else {
            bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject fail(int code, String message) {
        JsonObject o = ok(message);
        o.addProperty("code", code);
        return o;
    }

    private Handler handlerFor(String path) {
        if (routes.containsKey(path)) return routes.get(path);
        String best = null;
        for (String key : routes.keySet()) {
            if (key.endsWith("/") && path.startsWith(key) && (best == null || key.length() > best.length())) best = key;
        }
        return best == null ? null : routes.get(best);
    }

    private byte[] file(String path) throws IOException {
        for (Path root : new Path[]{uploadDir, WWW}) {
            Path file = root.resolve(path.substring(1));
            if (Files.isRegularFile(file)) return Files.readAllBytes(file);
        }
        return null;
    }

    private Request parse(HttpExchange ex, String path) throws IOException {
        Request r = new Request(path);
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
        } else if (type.startsWith("application/json") && body.length > 0) {
            JsonObject json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                r.params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), r.params);
        }
        return r;
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private void parseMultipart(byte[] body, String boundary, Request r) throws IOException {
        byte[] mark = boundary.getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, mark, 0);
        while (at >= 0) {
            int start = at + mark.length + 2;
            int next = indexOf(body, mark, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = headerValue(head, "name");
            String fileName = headerValue(head, "filename");
            if (fileName != null) {
                r.uploads.computeIfAbsent(name, k -> new ArrayList<>()).add(store(fileName, content));
            } else if (name != null) {
                r.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String headerValue(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int from = i + key.length() + 3;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
