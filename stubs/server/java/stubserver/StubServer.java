// Stand-in for the app's backend (the real server cannot be had here): a small working replacement
// of the API that net.RequestApi calls, on 127.0.0.1, data kept in memory and seeded from data.json.
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.Executors;

public class StubServer {

    /** A refused request: answered as {"code":code,"msg":msg} with HTTP 200. */
    public static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** A RuoYi page: {"code":200,"msg":..,"total":..,"rows":[..]}. */
    static class Rows {
        final int total; final List<?> rows;
        Rows(int total, List<?> rows) { this.total = total; this.rows = rows; }
    }

    interface Fn { Object run(Req r) throws Exception; }

    static class Route { final boolean auth; final Fn fn; Route(boolean a, Fn f) { auth = a; fn = f; } }

    /** One request: every parameter (query string, form or JSON body, multipart text parts) in p. */
    public static class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        String path, token;
        JsonObject user;

        String s(String k) { String v = p.get(k); return v == null || v.isEmpty() || v.equals("null") ? null : v; }
        boolean has(String k) { return s(k) != null; }
        int i(String k, int def) {
            String v = s(k);
            try { return v == null ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
        }
        double d(String k, double def) {
            String v = s(k);
            try { return v == null ? def : Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
        }
        int uid() { return user == null ? 0 : user.get("userId").getAsInt(); }
        JsonObject me() { if (user == null) throw new Fail(401, "登录状态已过期，请重新登录"); return user; }
    }

    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, List<JsonObject>> db = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final List<String> requestLog = new java.util.ArrayList<>();
    final Random random = new Random();
    int nextId = 1000;
    private HttpServer http;

    public static StubServer start(int port, Path dataFile) throws IOException {
        StubServer s = new StubServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.load(dataFile);
        new UserApi(s);
        new HomeApi(s);
        new OrderApi(s);
        new CircleApi(s);
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newFixedThreadPool(4));
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = args.length > 1 ? Paths.get(args[1]) : Paths.get("stubs/server/data.json");
        StubServer s = start(port, data);
        System.out.println("stand-in server on http://127.0.0.1:" + s.getPort() + "/ (also under /stage-api/), data " + data);
    }

    public int getPort() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow(); }

    /** Base URL for Retrofit (trailing slash). */
    public String baseUrl() { return "http://127.0.0.1:" + getPort() + "/stage-api/"; }

    /** Where this server serves pictures: the seed's under img/ (a plain placeholder), uploads under files/. */
    String fileBase() { return "http://127.0.0.1:" + getPort() + "/"; }

    // ---- test hooks (the app itself never calls these) ----

    /** The last SMS code sent to a phone. */
    public synchronized String lastCode(String phone) { return smsCodes.get(phone); }

    /** Marks an order paid as the payment provider's callback would (for tests only). */
    public synchronized void markPaid(String orderNo) { ((OrderApi) apis.get("order")).paid(orderNo, 1); }

    /** Reviews a circle post: passed (status 2) or failed (status 3, with a reason). */
    public synchronized void reviewCircle(int id, boolean pass) {
        for (JsonObject c : db.get("circles"))
            if (c.get("id").getAsInt() == id) {
                c.addProperty("status", pass ? 2 : 3);
                c.addProperty("reason", pass ? "" : "内容不符合社区规范");
                c.addProperty("examineTime", Api.now());
            }
    }

    /** Reviews a user's latest application, kind "merchant", "clinic" or "doctor": approved (status 2) or rejected (status 3, with the reason). */
    public synchronized void reviewApplication(int userId, String kind, boolean pass, String reason) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject a : db.get(kind.equals("doctor") ? "doctorApplications" : "shopApplications"))
            if (Api.i(a, "userId") == userId && (kind.equals("doctor") || Api.i(a, "type") == (kind.equals("merchant") ? 2 : 1))) mine.add(a);
        if (mine.isEmpty()) throw new IllegalStateException("no " + kind + " application of user " + userId);
        JsonObject a = mine.get(mine.size() - 1);
        a.addProperty("status", pass ? 2 : 3);
        a.addProperty("reason", pass ? "" : reason);
        a.addProperty("examineTime", Api.now());
    }

    /** A store's scanner writes off an order's code: a paid merchant or booking order (status 2) is done (status 3). */
    public synchronized void writeOff(String code) {
        for (JsonObject x : db.get("orders"))
            if (code.equals(Api.str(x, "writeOffCode")) && Api.i(x, "status") == 2 && (Api.i(x, "type") == 2 || Api.i(x, "type") == 3)) {
                x.addProperty("status", 3);
                x.addProperty("writeoffTime", Api.now());
                return;
            }
        throw new IllegalStateException("no order waiting for write-off with code " + code);
    }

    /** How many requests to a path were handled (counted under the same lock as the request's work). */
    public synchronized int requests(String path) { return java.util.Collections.frequency(requestLog, path); }

    /** A snapshot of a table, as JSON text. */
    public synchronized String table(String name) { return gson.toJson(db.getOrDefault(name, List.of())); }

    final Map<String, Api> apis = new HashMap<>();

    void on(String path, boolean auth, Fn fn) { routes.put(path, new Route(auth, fn)); }

    private void load(Path dataFile) throws IOException {
        // the seed's pictures name a host that can't be reached: they are served here instead
        String seed = Files.readString(dataFile, StandardCharsets.UTF_8).replace("https://img.example/", fileBase() + "img/");
        JsonObject root = JsonParser.parseString(seed).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            if (e.getValue().isJsonArray()) for (JsonElement x : e.getValue().getAsJsonArray()) list.add(x.getAsJsonObject());
            db.put(e.getKey(), list);
        }
        for (String t : new String[]{"orders", "userCoupons", "likes", "follows", "hides", "giftRecords", "coinDetails",
                "coinRecharges", "integralRecords", "walletRecords", "withdrawals", "shopApplications", "doctorApplications",
                "feedbacks", "complaints", "consultations", "consultRecords", "writeCodes", "messages", "comments", "circles",
                "doctorScores", "lotusRecords", "bonusRecords"})
            db.computeIfAbsent(t, k -> new ArrayList<>());
    }

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        try {
            Req r = parse(ex);
            if (r.path.startsWith("files/")) { sendFile(ex, r.path.substring(6)); return; }
            if (r.path.startsWith("img/")) { send(ex, placeholder()); return; }
            Route route = routes.get(r.path);
            synchronized (this) {
                requestLog.add(r.path);
                if (route == null) throw new Fail(404, "接口不存在: " + r.path);
                String uid = r.token == null ? null : tokens.get(r.token);
                if (uid != null) r.user = Api.find(db.get("users"), "userId", uid);
                if (route.auth && r.user == null) throw new Fail(401, "登录状态已过期，请重新登录");
                Object data = route.fn.run(r);
                // the old framework's endpoints (APIMUITwo/) answer success with code 0
                out = data instanceof Rows ? rows((Rows) data) : envelope(r.path.startsWith("APIMUITwo/") ? 0 : 200, "操作成功", data);
            }
        } catch (Fail f) {
            out = envelope(f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            out = envelope(500, "服务器错误: " + e, null);
        }
        byte[] body = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", gson.toJsonTree(data));
        return o;
    }

    private JsonObject rows(Rows p) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "查询成功");
        o.addProperty("total", p.total);
        o.add("rows", gson.toJsonTree(p.rows));
        return o;
    }

    private void sendFile(HttpExchange ex, String name) throws IOException {
        byte[] b;
        synchronized (this) { b = uploads.get(name); }
        if (b == null) { ex.sendResponseHeaders(404, -1); ex.close(); return; }
        send(ex, b);
    }

    private static void send(HttpExchange ex, byte[] b) throws IOException {
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    /** A seeded picture: a small PNG of one plain colour. */
    private static byte[] placeholder() throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, 0xB3D9E6);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        if (path.startsWith("stage-api/")) path = path.substring(10);
        r.path = path.replaceFirst("/+$", "");
        form(ex.getRequestURI().getRawQuery(), r.p);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        r.token = auth == null || auth.isBlank() ? null : auth.trim();
        byte[] body;
        try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
        String type = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
        if (body.length == 0) return r;
        if (type.startsWith("multipart/")) multipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
        else if (type.contains("json")) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) for (Map.Entry<String, JsonElement> kv : e.getAsJsonObject().entrySet())
                if (!kv.getValue().isJsonNull())
                    r.p.put(kv.getKey(), kv.getValue().isJsonPrimitive() ? kv.getValue().getAsString() : kv.getValue().toString());
        } else form(new String(body, StandardCharsets.UTF_8), r.p);
        return r;
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: file parts into files (by part name), text parts into p. */
    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, sep, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = head.replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                r.files.put(name, content);
                r.fileNames.put(name, head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"));
            } else r.p.put(name, new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

}
