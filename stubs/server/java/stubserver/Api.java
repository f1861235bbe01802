// Stand-in for the app's backend: helpers shared by the endpoint groups (store access, paging,
// distance, JSON building, the views of users and orders that several groups answer with).
package stubserver;

import com.google.gson.*;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;
import stubserver.StubServer.Rows;

import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

abstract class Api {
    final StubServer s;

    Api(StubServer s, String name) { this.s = s; s.apis.put(name, this); }

    void on(String path, boolean auth, StubServer.Fn fn) { s.on(path, auth, fn); }

    List<JsonObject> t(String name) { return s.db.computeIfAbsent(name, k -> new ArrayList<>()); }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return t(table).stream().filter(p).collect(Collectors.toList());
    }

    int newId() { return ++s.nextId; }

    // ---- JSON values ----

    static String key(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonPrimitive()) return e.toString();
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber() && p.getAsDouble() == Math.rint(p.getAsDouble())) return String.valueOf(p.getAsLong());
        return p.getAsString();
    }

    static String str(JsonObject o, String k) { return o == null ? null : key(o.get(k)); }

    static boolean eq(JsonObject o, String k, Object v) { return v != null && Objects.equals(str(o, k), String.valueOf(v)); }

    static int i(JsonObject o, String k) {
        String v = str(o, k);
        try { return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }

    static double d(JsonObject o, String k) {
        String v = str(o, k);
        try { return v == null || v.isEmpty() ? 0 : Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }

    static JsonObject find(List<JsonObject> l, String k, Object v) {
        if (l == null || v == null) return null;
        for (JsonObject o : l) if (eq(o, k, v)) return o;
        return null;
    }

    JsonObject get(String table, String k, Object v) {
        JsonObject o = find(t(table), k, v);
        if (o == null) throw new Fail(500, "记录不存在");
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) o.add(k, JsonNull.INSTANCE);
        else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(x instanceof JsonElement ? (JsonElement) x : new JsonPrimitive(String.valueOf(x)));
            o.add(k, a);
        } else o.addProperty(k, String.valueOf(v));
    }

    /** {k1:v1, k2:v2, ...} */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n + 1 < kv.length; n += 2) put(o, (String) kv[n], kv[n + 1]);
        return o;
    }

    /** A copy of o, optionally with more pairs set. */
    static JsonObject copy(JsonObject o, Object... kv) {
        JsonObject c = o == null ? new JsonObject() : o.deepCopy();
        for (int n = 0; n + 1 < kv.length; n += 2) put(c, (String) kv[n], kv[n + 1]);
        return c;
    }

    /** Copies the named fields of src into dst, each under a prefix-free or renamed key ("to=from"). */
    static JsonObject pick(JsonObject dst, JsonObject src, String... names) {
        for (String n : names) {
            String[] p = n.split("=");
            JsonElement v = src == null ? null : src.get(p.length > 1 ? p[1] : p[0]);
            dst.add(p[0], v == null ? JsonNull.INSTANCE : v.deepCopy());
        }
        return dst;
    }

    static String now() { return fmt(System.currentTimeMillis()); }

    static String fmt(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }

    static long ms(String time) {
        try { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime(); } catch (Exception e) { return 0; }
    }

    static double money(double v) { return Math.round(v * 100) / 100.0; }

    static List<String> ids(String csv) {
        List<String> l = new ArrayList<>();
        if (csv != null) for (String x : csv.split(",")) if (!x.trim().isEmpty()) l.add(x.trim());
        return l;
    }

    // ---- lists ----

    /** One page by pageNum (1-based) and pageSize (10 if absent). */
    static <T> List<T> page(List<T> l, Req r) {
        int size = Math.max(1, r.i("pageSize", 10)), from = (Math.max(1, r.i("pageNum", 1)) - 1) * size;
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    static Rows rows(List<JsonObject> l, Req r) { return new Rows(l.size(), page(l, r)); }

    /** Newest first by createTime. */
    static List<JsonObject> newest(List<JsonObject> l) {
        l.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "createTime"))).reversed()
                .thenComparing(o -> -d(o, "id")));
        return l;
    }

    /** Sorts by a numeric field when the order parameter is 1 (ascending) or 2 (descending). */
    static void sortBy(List<JsonObject> l, String dir, String field) {
        if (!"1".equals(dir) && !"2".equals(dir)) return;
        Comparator<JsonObject> c = Comparator.comparingDouble(o -> d(o, field));
        l.sort("1".equals(dir) ? c : c.reversed());
    }

    /** Distance in km from the request's latitude/longitude to the record's; 0 when either is absent. */
    static double distance(Req r, JsonObject o, String latKey, String lngKey) {
        if (!r.has("latitude") || !r.has("longitude") || str(o, latKey) == null) return 0;
        double la1 = Math.toRadians(r.d("latitude", 0)), la2 = Math.toRadians(d(o, latKey));
        double dla = la2 - la1, dlo = Math.toRadians(d(o, lngKey) - r.d("longitude", 0));
        double h = Math.sin(dla / 2) * Math.sin(dla / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
        return money(2 * 6371 * Math.asin(Math.sqrt(h)));
    }

    /** Region filter: provinceId/cityId/countyId of the request against the record's (absent = any). */
    static boolean inRegion(Req r, JsonObject o) {
        for (String k : new String[]{"provinceId", "cityId", "countyId"})
            if (r.has(k) && str(o, k) != null && !eq(o, k, r.s(k))) return false;
        return true;
    }

    static boolean matches(Req r, String param, JsonObject o, String... fields) {
        String kw = r.s(param);
        if (kw == null) return true;
        for (String f : fields) { String v = str(o, f); if (v != null && v.contains(kw)) return true; }
        return false;
    }

    // ---- shared views ----

    JsonObject user(Object id) { return find(t("users"), "userId", id); }

    /** The viewer: the token's user, else the userId parameter (public detail pages send it). */
    int viewer(Req r) { return r.user != null ? r.uid() : r.i("userId", 0); }

    boolean liked(int uid, Object joinId, int joinType, int type) {
        for (JsonObject l : t("likes"))
            if (i(l, "userId") == uid && eq(l, "joinId", joinId) && i(l, "joinType") == joinType && i(l, "type") == type) return true;
        return false;
    }

    int likeCount(Object joinId, int joinType, int type) {
        return (int) t("likes").stream().filter(l -> eq(l, "joinId", joinId) && i(l, "joinType") == joinType && i(l, "type") == type).count();
    }

    int commentCount(Object joinId, int joinType) {
        return (int) t("comments").stream().filter(c -> eq(c, "joinId", joinId) && i(c, "joinType") == joinType
                && i(c, "type") == 1 && str(c, "commentId") == null).count();
    }

    boolean follows(int uid, Object target) {
        return find(where("follows", f -> i(f, "userId") == uid), "followUserId", target) != null;
    }

    /** Vip state: isOver 1 when the membership has run out (or never was). */
    static int isOver(JsonObject u) {
        String t = str(u, "vipOverTime");
        return t == null || ms(t) < System.currentTimeMillis() ? 1 : 0;
    }

    /** The user as person/detail answers it (UserInfo). */
    JsonObject userView(JsonObject u) {
        JsonObject sup = user(str(u, "superiorId"));
        int uid = i(u, "userId");
        return copy(u, "isOver", isOver(u), "goldCoinsPrice", money(d(u, "goldCoins") * OrderApi.COIN_PRICE),
                "teamCount", where("users", x -> i(x, "superiorId") == uid).size(),
                "superiorIsBindWx", sup != null && str(sup, "wxUid") != null ? 1 : 0,
                "superiorIsBindAlipay", sup != null && str(sup, "alipayAccount") != null ? 1 : 0);
    }

    /** Display fields of a user under the given names: nickName, head picture, vip name, doctor category. */
    JsonObject author(JsonObject dst, Object userId, String nick, String head, String vip) {
        JsonObject u = user(userId);
        put(dst, nick, str(u, "nickName"));
        put(dst, head, str(u, "avatar"));
        if (vip != null) put(dst, vip, str(u, "memberVipName"));
        put(dst, "userName", str(u, "userName"));
        JsonObject doc = find(t("doctors"), "userId", userId);
        put(dst, "medicalCareName", str(doc, "medicalCareName"));
        return dst;
    }

    void record(String table, JsonObject o) { put(o, "id", newId()); if (!o.has("createTime")) put(o, "createTime", now()); t(table).add(o); }

    void message(int uid, String type, String title, String content, Object orderId, Object orderType) {
        record("messages", o("userId", uid, "type", type, "title", title, "content", content, "detail", content,
                "orderId", orderId == null ? null : String.valueOf(orderId), "orderType", orderType == null ? null : String.valueOf(orderType), "isRead", 0));
    }

    /** A wallet record: status "1" expense, "2" income, the amount positive. */
    void wallet(int uid, int type, String title, double price) {
        record("walletRecords", o("userId", uid, "type", type, "title", title, "price", money(Math.abs(price)), "status", price < 0 ? "1" : "2"));
    }

    void integral(JsonObject u, int type, double points, String title) {
        put(u, "integral", d(u, "integral") + points);
        record("integralRecords", o("userId", i(u, "userId"), "type", type, "integral", points, "title", title));
        JsonObject last = t("integralRecords").get(t("integralRecords").size() - 1);
        put(last, "integralId", i(last, "id"));
    }

    void coins(JsonObject u, int delta, int status, String reason) {
        if (i(u, "lotusToothCoin") + delta < 0) throw new Fail(500, "莲牙币不足");
        put(u, "lotusToothCoin", i(u, "lotusToothCoin") + delta);
        record("coinDetails", o("userId", i(u, "userId"), "lotusToothCoin", Math.abs(delta), "status", status, "reason", reason));
    }

    /** Store names of a comma list of clinic ids. */
    List<String> storeNames(String storeIds) {
        List<String> l = new ArrayList<>();
        for (String id : ids(storeIds)) { JsonObject c = find(t("clinics"), "id", id); if (c != null) l.add(str(c, "storeName")); }
        return l;
    }

    static String code(Random r, int digits) {
        StringBuilder b = new StringBuilder();
        for (int n = 0; n < digits; n++) b.append(r.nextInt(10));
        return b.toString();
    }
}
