/*
 * Stand-in for the CRM server (the app's backend, which cannot be had): a small HTTP server on the
 * loopback address serving every path of com.teltefen.crm.data.api.CrmApi from an in-memory store
 * (Gson JsonObjects keyed by id) seeded from crmserver/seed.json on the class path.
 * Start: main(port, default 8080) or start() on a free port. Token header: x-auth-token.
 * Errors: an HTTP error status with {"status": code, "message": text}; a bad token is 401.
 */
package crmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class CrmServer {
  public static final String TOKEN = "x-auth-token";
  /** Last SMS code sent to each phone (the stand-in sends no SMS; it prints the code). */
  static final Map<String, String> CODES = new ConcurrentHashMap<>();
  private static final JsonParser P = new JsonParser();
  private static final long DAY = 86400000L;
  private static final List<String> PAGING = Arrays.asList("pageNO", "pageSize", "isPagination");

  private final Map<String, Map<String, JsonObject>> db = new HashMap<>();
  private final Map<String, String> tokens = new HashMap<>();
  private final Set<String> verified = new HashSet<>();
  private final Map<String, byte[]> files = new HashMap<>();
  private final List<Object[]> routes = new ArrayList<>();
  private final Random random = new Random();
  private JsonObject conf = new JsonObject();
  private long seq = 1000;
  private final HttpServer http;
  private final String url;

  public static void main(String[] args) throws IOException {
    CrmServer s = new CrmServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    System.out.println("CRM server stand-in listening on " + s.url());
  }

  /** Starts a server on a free loopback port and returns its base URL, e.g. http://127.0.0.1:41234 */
  public static String start() throws IOException {
    return new CrmServer(0).url();
  }

  /** The last SMS code "sent" to phone, for tests. */
  public static String smsCode(String phone) {
    return CODES.get(phone);
  }

  public CrmServer(int port) throws IOException {
    try (InputStream in = CrmServer.class.getResourceAsStream("/crmserver/seed.json")) {
      if (in == null) throw new FileNotFoundException("crmserver/seed.json not on the class path");
      load(P.parse(new InputStreamReader(in, UTF_8)).getAsJsonObject());
    }
    routes();
    http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
    http.createContext("/", this::handle);
    http.start();
    url = "http://127.0.0.1:" + http.getAddress().getPort();
  }

  public String url() {
    return url;
  }

  public void stop() {
    http.stop(0);
  }

  // ---------------------------------------------------------------- request plumbing

  static final class Fail extends RuntimeException {
    final int code;

    Fail(int code, String message) {
      super(message);
      this.code = code;
    }
  }

  interface H {
    JsonElement on(Req r) throws Exception;
  }

  static final class Req {
    HttpExchange ex;
    String[] p;
    final Map<String, String> q = new HashMap<>();
    JsonObject b = new JsonObject();
    byte[] raw;
    JsonObject me;

    String q(String k) {
      String v = q.get(k);
      return v == null || v.isEmpty() ? null : v;
    }

    String b(String... keys) {
      for (String k : keys) {
        JsonElement e = b.get(k);
        if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) return e.getAsString();
      }
      return null;
    }

    String need(String message, String... keys) {
      String v = b(keys);
      if (v == null) throw bad(message);
      return v;
    }

    String uid() {
      return s(me, "id");
    }
  }

  private void on(String method, String path, H h) {
    routes.add(new Object[]{method, Pattern.compile(path.replace("*", "([^/]+)")), false, h});
  }

  private void open(String method, String path, H h) {
    routes.add(new Object[]{method, Pattern.compile(path.replace("*", "([^/]+)")), true, h});
  }

  private synchronized void handle(HttpExchange ex) throws IOException {
    int code = 200;
    JsonElement out;
    try {
      String path = ex.getRequestURI().getRawPath();
      Object[] hit = null;
      Matcher m = null;
      boolean known = false;
      for (Object[] rt : routes) {
        Matcher x = ((Pattern) rt[1]).matcher(path);
        if (!x.matches()) continue;
        known = true;
        if (rt[0].equals(ex.getRequestMethod())) {
          hit = rt;
          m = x;
          break;
        }
      }
      if (hit == null) throw new Fail(known ? 405 : 404, known ? "不支持的请求方法" : "接口不存在: " + path);
      Req r = new Req();
      r.ex = ex;
      r.p = new String[m.groupCount()];
      for (int i = 0; i < r.p.length; i++) r.p[i] = URLDecoder.decode(m.group(i + 1).replace("+", "%2B"), "UTF-8");
      String query = ex.getRequestURI().getRawQuery();
      if (query != null) for (String kv : query.split("&")) {
        int eq = kv.indexOf('=');
        if (eq > 0) r.q.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
      }
      r.raw = readAll(ex.getRequestBody());
      String type = ex.getRequestHeaders().getFirst("Content-Type");
      if (r.raw.length > 0 && (type == null || type.contains("json"))) {
        try {
          r.b = P.parse(new String(r.raw, UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
          throw bad("请求格式错误");
        }
      }
      if (!(Boolean) hit[2]) {
        String t = ex.getRequestHeaders().getFirst(TOKEN);
        String uid = t == null ? null : tokens.get(t);
        r.me = uid == null ? null : get("users", uid);
        if (r.me == null) throw new Fail(401, "登录已失效,请重新登录");
      }
      out = ((H) hit[3]).on(r);
      if (out == null && ex.getResponseCode() != -1) return;
      if (out == null) out = new JsonObject();
    } catch (Fail f) {
      code = f.code;
      out = obj("status", code, "message", f.getMessage());
    } catch (Exception e) {
      e.printStackTrace();
      code = 500;
      out = obj("status", 500, "message", "服务器错误: " + e);
    }
    send(ex, code, "application/json; charset=utf-8", out.toString().getBytes(UTF_8));
  }

  private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
    try (OutputStream o = ex.getResponseBody()) {
      o.write(body);
    }
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream o = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n; (n = in.read(buf)) > 0; ) o.write(buf, 0, n);
    return o.toByteArray();
  }

  // ---------------------------------------------------------------- store and JSON helpers

  private void load(JsonObject seed) {
    long shift = seed.has("epoch") ? now() - seed.get("epoch").getAsLong() : 0;
    for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
      if (e.getKey().equals("config")) conf = e.getValue().getAsJsonObject();
      else if (e.getValue().isJsonArray()) for (JsonElement x : e.getValue().getAsJsonArray()) {
        shiftTimes(x, shift);
        JsonObject o = x.getAsJsonObject();
        if (o.has("monthAt")) o.addProperty("month", month(n(o, "monthAt"), n(o, "type") == 2));
        put(e.getKey(), o);
      }
    }
  }

  /** A commission period key: "yyyyMM", or "yyyyQn" for a quarter. */
  static String month(long t, boolean quarter) {
    Calendar c = Calendar.getInstance();
    c.setTimeInMillis(t);
    return quarter ? c.get(Calendar.YEAR) + "Q" + (c.get(Calendar.MONTH) / 3 + 1) : new SimpleDateFormat("yyyyMM").format(c.getTime());
  }

  /** Seed times are kept relative to the seed's epoch, so "3 days ago" stays 3 days ago. */
  private static void shiftTimes(JsonElement e, long shift) {
    if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) shiftTimes(x, shift);
    if (!e.isJsonObject()) return;
    for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
      JsonElement v = f.getValue();
      if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber() && v.getAsLong() > 100000000000L
          && f.getKey().matches(".*(Time|At|Date)")) f.setValue(new JsonPrimitive(v.getAsLong() + shift));
      else shiftTimes(v, shift);
    }
  }

  private Map<String, JsonObject> c(String col) {
    return db.computeIfAbsent(col, k -> new LinkedHashMap<>());
  }

  private JsonObject get(String col, String id) {
    return id == null ? null : c(col).get(id);
  }

  private JsonObject must(String col, String id) {
    JsonObject o = get(col, id);
    if (o == null) throw new Fail(404, "数据不存在或已删除");
    return o;
  }

  private Stream<JsonObject> all(String col) {
    return new ArrayList<>(c(col).values()).stream();
  }

  private JsonObject put(String col, JsonObject o) {
    if (s(o, "id").isEmpty()) o.addProperty("id", String.valueOf(++seq));
    c(col).put(s(o, "id"), o);
    return o;
  }

  static long now() {
    return System.currentTimeMillis();
  }

  static Fail bad(String message) {
    return new Fail(400, message);
  }

  static String s(JsonObject o, String path) {
    JsonElement e = o;
    for (String k : path.split("\\.")) {
      if (e == null || !e.isJsonObject()) return "";
      e = e.getAsJsonObject().get(k);
    }
    return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
  }

  static long n(JsonObject o, String path) {
    try {
      return (long) Double.parseDouble(s(o, path));
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  static JsonObject o(JsonObject o, String k) {
    JsonElement e = o.get(k);
    if (e == null || !e.isJsonObject()) o.add(k, e = new JsonObject());
    return e.getAsJsonObject();
  }

  static JsonObject copy(JsonObject o) {
    return o == null ? null : P.parse(o.toString()).getAsJsonObject();
  }

  static JsonObject obj(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) set(o, (String) kv[i], kv[i + 1]);
    return o;
  }

  static void set(JsonObject o, String k, Object v) {
    if (v == null || v instanceof JsonElement) o.add(k, (JsonElement) v);
    else if (v instanceof Number) o.addProperty(k, (Number) v);
    else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
    else o.addProperty(k, v.toString());
  }

  static JsonArray arr(Collection<? extends JsonElement> items) {
    JsonArray a = new JsonArray();
    for (JsonElement e : items) a.add(e);
    return a;
  }

  static void merge(JsonObject into, JsonObject from) {
    for (Map.Entry<String, JsonElement> e : from.entrySet())
      if (!e.getValue().isJsonNull() && !e.getKey().equals("id")) into.add(e.getKey(), e.getValue());
  }

  static boolean like(String have, String want) {
    return want == null || have.toLowerCase().contains(want.toLowerCase());
  }

  static Boolean bool(String v) {
    return "1".equals(v) || "true".equalsIgnoreCase(v) ? Boolean.TRUE
        : "0".equals(v) || "false".equalsIgnoreCase(v) || "".equals(v) ? Boolean.FALSE : null;
  }

  static boolean t(String v) {
    return "1".equals(v) || "true".equalsIgnoreCase(v);
  }

  static boolean eq(String have, String want) {
    return want == null || have.equalsIgnoreCase(want) || (bool(want) != null && bool(want) == bool(have));
  }

  static boolean inCsv(String csv, String v) {
    return csv == null || Arrays.asList(csv.split(",")).contains(v);
  }

  /** Any query key a handler does not read itself filters on a same-named field, if the item has one. */
  static boolean rest(JsonObject o, Req r, String... done) {
    List<String> d = Arrays.asList(done);
    for (Map.Entry<String, String> e : r.q.entrySet()) {
      if (e.getValue().isEmpty() || PAGING.contains(e.getKey()) || d.contains(e.getKey())) continue;
      JsonElement f = find(o, e.getKey(), 2);
      if (f != null && f.isJsonPrimitive() && !eq(f.getAsString(), e.getValue())) return false;
    }
    return true;
  }

  static JsonElement find(JsonObject o, String k, int depth) {
    for (Map.Entry<String, JsonElement> e : o.entrySet()) if (e.getKey().equalsIgnoreCase(k)) return e.getValue();
    if (depth > 1) for (Map.Entry<String, JsonElement> e : o.entrySet())
      if (e.getValue().isJsonObject()) {
        JsonElement f = find(e.getValue().getAsJsonObject(), k, depth - 1);
        if (f != null) return f;
      }
    return null;
  }

  static Comparator<JsonObject> newest(String path) {
    return Comparator.comparingLong((JsonObject x) -> n(x, path)).reversed();
  }

  /** A base/PageResult: {"totalCount", "list"}, paged by pageNO (from 1) and pageSize unless isPagination=false. */
  static JsonObject page(Req r, Stream<JsonObject> items) {
    List<JsonObject> l = items.collect(Collectors.toList());
    int total = l.size();
    if (!"false".equalsIgnoreCase(r.q.get("isPagination"))) {
      int no = Math.max(1, num(r.q("pageNO"), 1)), size = num(r.q("pageSize"), 10);
      if (size <= 0) size = 10;
      l = l.subList(Math.min(total, (no - 1) * size), Math.min(total, no * size));
    }
    return obj("totalCount", total, "list", arr(l));
  }

  static int num(String v, int def) {
    try {
      return v == null ? def : Integer.parseInt(v);
    } catch (NumberFormatException e) {
      return def;
    }
  }

  /** createdAt..createdEnd (ms), each bound optional. */
  static boolean within(long t, Req r) {
    String a = r.q("createdAt"), b = r.q("createdEnd");
    return (a == null || t >= Long.parseLong(a)) && (b == null || t <= Long.parseLong(b));
  }

  static JsonArray list(Stream<JsonObject> items) {
    return arr(items.collect(Collectors.toList()));
  }

  static String md5(String v) throws Exception {
    StringBuilder sb = new StringBuilder();
    for (byte b : MessageDigest.getInstance("MD5").digest(v.getBytes(UTF_8))) sb.append(String.format("%02X", b));
    return sb.toString();
  }

  /** The app may send the password itself or its MD5 (util/Md5Util: upper-case hex). */
  static boolean pwdOk(JsonObject u, String sent) throws Exception {
    String pwd = s(u, "password");
    return sent.equals(pwd) || sent.equalsIgnoreCase(md5(pwd));
  }

  private void sms(String phone) {
    String code = String.format("%06d", random.nextInt(1000000));
    CODES.put(phone, code);
    System.out.println("[crm server stand-in] SMS code for " + phone + ": " + code);
  }

  private static void checkCode(String phone, String code) {
    if (!code.equals(CODES.get(phone))) throw bad("验证码错误");
    CODES.remove(phone);
  }

  // ---------------------------------------------------------------- domain helpers

  /** A user as the app sees it (UserInfo): no password; balance is its agent's. */
  private JsonObject pub(JsonObject u) {
    if (u == null) return null;
    JsonObject o = copy(u);
    o.remove("password");
    JsonObject a = get("agents", s(u, "agentID"));
    if (a != null) o.addProperty("balance", n(a, "balance"));
    return o;
  }

  private void stamp(JsonObject o, Req r) {
    o.addProperty("createID", r.uid());
    o.addProperty("createName", s(r.me, "showName"));
    o.addProperty("createAvatar", s(r.me, "avatarPath"));
    o.addProperty("createTime", now());
  }

  /** Same organisation: the same agent, or both platform staff (no agent). */
  private boolean mine(String agentId, Req r) {
    return agentId.equals(s(r.me, "agentID"));
  }

  /**
   * Whether boss is above u in the chain of parents. isParent=true asks for one's subordinates, or
   * with isEmployee=false for those above one (the receivers of one's work logs).
   */
  private boolean under(JsonObject u, String boss) {
    for (int i = 0; u != null && i < 20; i++, u = get("users", s(u, "parentID")))
      if (s(u, "parentID").equals(boss)) return true;
    return false;
  }

  private boolean byMine(String userId, Req r) {
    JsonObject u = get("users", userId);
    return u != null && mine(s(u, "agentID"), r);
  }

  /** type 1: made by me; type 2: made by my subordinates; else anyone. */
  private boolean ofType(String type, String userId, Req r) {
    if ("1".equals(type)) return userId.equals(r.uid());
    if ("2".equals(type)) return get("users", userId) != null && s(get("users", userId), "parentID").equals(r.uid());
    return true;
  }

  private JsonObject shop(String id) {
    JsonObject s = must("shops", id);
    if (t(s(s, "shopStatus.isDelete"))) throw new Fail(404, "店铺不存在或已删除");
    return s;
  }

  /** Shops of my agent; platform staff (no agent) name the agent with the agentID query. */
  private Stream<JsonObject> shops(Req r, boolean opportunities) {
    String agent = s(r.me, "agentID").isEmpty() && r.q("agentID") != null ? r.q("agentID") : s(r.me, "agentID");
    return all("shops").filter(x -> !t(s(x, "shopStatus.isDelete")) && s(x, "shopStatus.agentID").equals(agent)
        && t(s(x, "shopStatus.isOpportunity")) == opportunities);
  }

  private void assign(JsonObject shop, JsonObject u) {
    JsonObject st = o(shop, "shopStatus");
    st.addProperty("sellerID", s(u, "id"));
    st.addProperty("sellerName", s(u, "showName"));
    st.addProperty("agentID", s(u, "agentID"));
    JsonObject a = get("agents", s(u, "agentID"));
    st.addProperty("agentName", a == null ? "" : s(a, "agentName"));
    st.addProperty("departmentID", s(u, "departmentID"));
    st.addProperty("isPublic", "0");
  }

  /** Opportunity and registration bodies name the ShopBase fields in their own way. */
  static JsonObject base(JsonObject body) {
    JsonObject b = copy(body);
    String[] alias = {"photos", "imgPath", "shopTypeId", "shopTypeID", "provinceId", "provinceID", "cityId", "cityID",
        "districtId", "areaID", "districtName", "areaName", "latitude", "lat", "longitude", "lng",
        "ownerPhoneNo", "ownerPhoneNO", "identityCardNo", "identityCardNO", "isVip", "isVIP", "shopName", "name"};
    for (int i = 0; i < alias.length; i += 2) if (b.has(alias[i])) b.add(alias[i + 1], b.remove(alias[i]));
    b.remove("id");
    return b;
  }

  /** A user puts the shop into the open sea: nobody holds it, and no holder who left left it there (isLeave "1"). */
  private JsonElement toSea(String shopId) {
    JsonObject st = o(shop(shopId), "shopStatus");
    st.addProperty("isPublic", "1");
    st.addProperty("isLeave", "0");
    st.addProperty("sellerID", "");
    st.addProperty("sellerName", "");
    return null;
  }

  private JsonObject record(JsonObject shop) {
    JsonObject st = o(shop, "shopStatus"), s = copy(shop);
    s.remove("shopDetail");
    JsonObject d = copy(o(shop, "shopDetail"));
    d.addProperty("shopID", s(shop, "id"));
    return obj("shop", s, "shopDetail", d, "seller", pub(get("users", s(st, "sellerID"))),
        "customer", pub(get("users", s(st, "customerServiceID"))));
  }

  private JsonObject opportunity(JsonObject shop) {
    return obj("id", s(shop, "id"), "createrID", s(shop, "shopStatus.createrID"),
        "createTime", n(shop, "shopStatus.createTime"), "shopBase", o(shop, "shopBase"));
  }

  private void contacted(String shopId) {
    JsonObject s = get("shops", shopId);
    if (s != null) o(s, "shopStatus").addProperty("lastContactTime", now());
  }

  private void message(String to, int type, String content, String text, Req r) {
    if (to.isEmpty() || to.equals(r.uid())) return;
    put("messages", obj("receiverID", to, "contentType", type, "content", content, "contentDetail", text,
        "createID", r.uid(), "createTime", now(), "isRead", false));
  }

  private void toAdmins(String agentId, int type, String content, String text, Req r) {
    all("users").filter(u -> s(u, "agentID").equals(agentId) && s(u, "role").equals("agent_admin"))
        .forEach(u -> message(s(u, "id"), type, content, text, r));
  }

  private JsonObject feed(JsonObject m, Req r) {
    JsonObject o = copy(m);
    o.remove("ignoredBy");
    o.add("list", list(all("moments").filter(x -> s(x, "parentID").equals(s(m, "id")))
        .sorted(Comparator.comparingLong(x -> n(x, "createTime"))).map(x -> feed(x, r))));
    return o;
  }

  private static boolean ignored(JsonObject m, Req r) {
    return m.has("ignoredBy") && m.getAsJsonArray("ignoredBy").contains(new JsonPrimitive(r.uid()));
  }

  /** Reading a list of replies reads the messages that told of them. */
  private void read(Req r, int type) {
    all("messages").filter(m -> s(m, "receiverID").equals(r.uid()) && n(m, "contentType") == type)
        .forEach(m -> m.addProperty("isRead", true));
  }

  private JsonObject post(JsonObject p) {
    JsonObject o = copy(p);
    o.add("list", list(all("posts").filter(x -> s(x, "parentID").equals(s(p, "id")))
        .sorted(Comparator.comparingLong(x -> n(x, "createTime"))).map(this::post)));
    return o;
  }

  private void drop(String col, String id) {
    c(col).remove(id);
    all(col).filter(x -> s(x, "parentID").equals(id)).forEach(x -> drop(col, s(x, "id")));
  }

  private JsonObject myAgent(Req r) {
    JsonObject a = get("agents", s(r.me, "agentID"));
    if (a == null) throw new Fail(404, "当前用户不属于任何代理商");
    return a;
  }

  /** loginUserInfo: the agent's own account (its admin); agentUserInfo: the staff member in charge (principalID). */
  private JsonObject overview(JsonObject a, Req r) {
    String id = s(a, "id");
    List<JsonObject> own = all("shops").filter(x -> s(x, "shopStatus.agentID").equals(id)
        && !t(s(x, "shopStatus.isDelete")) && !t(s(x, "shopStatus.isOpportunity"))).collect(Collectors.toList());
    return obj("agent", copy(a), "loginUserInfo", pub(all("users").filter(u -> s(u, "agentID").equals(id)
            && s(u, "role").equals("agent_admin")).findFirst().orElse(null)),
        "agentUserInfo", pub(get("users", s(a, "principalID"))), "shopNum", own.size(),
        "vipShopNum", own.stream().filter(x -> t(s(x, "shopBase.isVIP"))).count());
  }

  private JsonObject sales(String uid, String month) {
    String ym = month.replaceAll("\\D", "");
    String key = ym.length() > 6 ? ym.substring(0, 6) : ym;
    long sum = all("shopcontracts").filter(x -> s(x, "createID").equals(uid)
        && new SimpleDateFormat("yyyyMM").format(new Date(n(x, "createTime"))).equals(key)).mapToLong(x -> n(x, "price")).sum();
    JsonObject u = get("users", uid);
    return obj("id", uid + "-" + key, "userID", uid, "month", month, "sales", sum, "salesTarget", u == null ? 0 : n(u, "salesTarget"));
  }

  private JsonObject bundle(JsonObject b, Req r) {
    JsonObject o = copy(b);
    JsonObject mineRow = null;
    boolean anyRead = false;
    for (JsonElement e : o.getAsJsonArray("receiveList")) {
      if (s(e.getAsJsonObject(), "receiverID").equals(r.uid())) mineRow = e.getAsJsonObject();
      anyRead |= t(s(e.getAsJsonObject(), "isRead"));
    }
    // A receiver sees whether they read it; the sender whether anyone has.
    o(o, "workLog").addProperty("isRead", mineRow == null ? anyRead : t(s(mineRow, "isRead")));
    return o;
  }

  private void receivers(JsonObject bundle, String ids, Req r) {
    JsonArray rows = new JsonArray();
    for (String id : ids.split(",")) {
      JsonObject u = get("users", id.trim());
      if (u == null) continue;
      rows.add(obj("id", s(bundle, "id") + "-" + id.trim(), "workLogID", s(bundle, "id"), "senderID", r.uid(),
          "receiverID", s(u, "id"), "receiverName", s(u, "showName"), "receiverAvatar", s(u, "avatarPath"),
          "isRead", false, "createTime", now()));
      message(s(u, "id"), 6, s(bundle, "id"), s(r.me, "showName") + "给你发送了工作日志", r);
    }
    if (rows.size() == 0) throw bad("请选择接收人");
    bundle.add("receiveList", rows);
  }

  // ---------------------------------------------------------------- the routes of CrmApi

  private void routes() {
    // --- account
    open("POST", "/login", r -> {
      String phone = r.b("username", "phoneno", "phoneNO"), pwd = r.b("password");
      if (phone == null || pwd == null) throw bad("请输入用户名或密码");
      JsonObject u = all("users").filter(x -> s(x, "phoneNO").equals(phone.trim())).findFirst().orElse(null);
      if (u == null || !pwdOk(u, pwd)) throw bad("用户名或密码错误");
      if ("false".equals(s(u, "isActive"))) throw new Fail(403, "该账号已停用");
      String t = UUID.randomUUID().toString().replace("-", "");
      tokens.put(t, s(u, "id"));
      if (r.b("clientId") != null) u.addProperty("clientId", r.b("clientId"));
      r.ex.getResponseHeaders().set(TOKEN, t);
      JsonObject out = pub(u);
      out.addProperty("token", t);
      return out;
    });
    on("GET", "/logout", r -> {
      tokens.remove(r.ex.getRequestHeaders().getFirst(TOKEN));
      return null;
    });
    open("GET", "/password/*", r -> {
      if (all("users").noneMatch(u -> s(u, "phoneNO").equals(r.p[0]))) throw bad("该手机号未注册");
      sms(r.p[0]);
      return null;
    });
    open("PUT", "/password", r -> {
      String phone = r.need("请输入手机号", "phoneno"), code = r.need("请输入验证码", "code"), pwd = r.need("请输入新密码", "password");
      JsonObject u = all("users").filter(x -> s(x, "phoneNO").equals(phone)).findFirst().orElseThrow(() -> bad("该手机号未注册"));
      checkCode(phone, code);
      u.addProperty("password", pwd);
      return null;
    });
    on("POST", "/password/reset", r -> {
      String old = r.need("请输入原密码", "oldPassword"), pwd = r.need("请输入新密码", "newPassword");
      if (!pwdOk(r.me, old)) throw bad("原密码错误");
      r.me.addProperty("password", pwd);
      return null;
    });
    on("POST", "/phone/reset", r -> {
      if (!pwdOk(r.me, r.need("请输入密码", "password"))) throw bad("密码错误");
      verified.add(r.uid());
      return null;
    });
    on("GET", "/phone/reset/*", r -> {
      if (all("users").anyMatch(u -> s(u, "phoneNO").equals(r.p[0]))) throw bad("该手机号已被绑定");
      sms(r.p[0]);
      return null;
    });
    on("PUT", "/phone/reset", r -> {
      String phone = r.need("请输入手机号", "phoneno"), code = r.need("请输入验证码", "code");
      if (!verified.contains(r.uid())) throw new Fail(403, "请先验证登录密码");
      checkCode(phone, code);
      r.me.addProperty("phoneNO", phone);
      verified.remove(r.uid());
      return null;
    });
    open("GET", "/getAPK", r -> conf.get("apk"));
    on("POST", "/upload", r -> {
      String type = r.ex.getRequestHeaders().getFirst("Content-Type"), bound = type == null ? null : type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
      if (bound == null || !type.contains("multipart")) throw bad("请选择文件");
      for (String part : new String(r.raw, ISO_8859_1).split(Pattern.quote("--" + bound))) {
        int h = part.indexOf("\r\n\r\n");
        Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
        if (!f.find()) continue;
        String data = part.substring(h + 4), name = f.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
        if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
        String key = (++seq) + "/" + (name.isEmpty() ? "file" : name);
        files.put(key, data.getBytes(ISO_8859_1));
        return obj("url", url + "/files/" + key);
      }
      throw bad("请选择文件");
    });
    open("GET", "/files/*/*", r -> {
      byte[] f = files.get(r.p[0] + "/" + r.p[1]);
      if (f == null) throw new Fail(404, "文件不存在");
      String n = r.p[1].toLowerCase();
      send(r.ex, 200, n.endsWith(".png") ? "image/png" : n.matches(".*\\.jpe?g") ? "image/jpeg" : "application/octet-stream", f);
      return null;
    });
    on("PUT", "/employees/*", r -> {
      if (!r.p[0].equals(r.uid())) throw new Fail(403, "当前登录角色没有操作权限");
      r.me.addProperty("avatarPath", r.need("请选择头像", "avatarPath"));
      return pub(r.me);
    });
    on("GET", "/employees", r -> page(r, all("users").filter(u -> mine(s(u, "agentID"), r) && like(s(u, "showName"), r.q("showName"))
        && !("false".equals(r.q("isIncludeMe")) && s(u, "id").equals(r.uid())) && (!t(r.q("isParent")) || ("false".equals(r.q("isEmployee")) ? under(r.me, s(u, "id")) : under(u, r.uid())))
        && rest(u, r, "showName", "isIncludeMe", "isParent", "isEmployee")).map(this::pub)));
    // The channel (qd) staff, who receive an agent admin's work logs.
    on("GET", "/worklogs/getqd", r -> list(all("users").filter(u -> s(u, "role").startsWith("qd_")).map(this::pub)));

    // --- work circle (moments)
    on("GET", "/moments/sales/*/*", r -> sales(r.p[0], r.p[1]));
    on("GET", "/moments/shopvisit", r -> page(r, all("shopvisits").filter(v -> s(v, "shopVisitInfo.createID").equals(r.uid())
        && !t(s(v, "shopVisitSignIn.isVisited"))).sorted(Comparator.comparingLong(v -> n(v, "shopVisitInfo.visitTime")))
        .map(v -> {
          JsonObject i = copy(o(v, "shopVisitInfo"));
          i.addProperty("id", s(v, "id"));
          return i;
        })));
    on("GET", "/moments/shopforgotten", r -> {
      long before = now() - num(r.q("lastContactDays"), 7) * DAY;
      return page(r, shops(r, false).filter(x -> !t(s(x, "shopStatus.isPublic")) && n(x, "shopStatus.lastContactTime") < before)
          .sorted(Comparator.comparingLong(x -> n(x, "shopStatus.lastContactTime"))).map(CrmServer::copy));
    });
    on("GET", "/moments/index", r -> obj(
        "shopVisits", list(all("shopvisits").filter(v -> s(v, "shopVisitInfo.createID").equals(r.uid())
            && !t(s(v, "shopVisitSignIn.isVisited"))).sorted(Comparator.comparingLong(v -> n(v, "shopVisitInfo.visitTime"))).limit(5)),
        "shops", list(shops(r, false).filter(x -> t(s(x, "shopBase.isVIP"))).sorted(newest("shopStatus.lastContactTime")).limit(5)),
        "userSales", sales(r.uid(), new SimpleDateFormat("yyyyMM").format(new Date()))));
    on("GET", "/moments/vipnews", r -> page(r, shops(r, false).filter(x -> t(s(x, "shopBase.isVIP")) && !t(s(x, "shopStatus.isPublic")))
        .sorted(newest("shopStatus.lastContactTime"))));
    on("GET", "/moments/replay", r -> {
      read(r, 5);
      return list(all("moments").filter(m -> {
        JsonObject parent = get("moments", s(m, "parentID"));
        return parent != null && s(parent, "createID").equals(r.uid()) && !s(m, "createID").equals(r.uid())
            && !ignored(m, r) && !ignored(parent, r);
      }).sorted(newest("createTime")).map(m -> feed(m, r)));
    });
    on("GET", "/moments", r -> page(r, all("moments").filter(m -> s(m, "parentID").isEmpty() && mine(s(m, "agentID"), r) && !ignored(m, r)
        && (!"1".equals(s(m, "privateStatus")) || s(m, "createID").equals(r.uid()))).sorted(newest("createTime")).map(m -> feed(m, r))));
    on("GET", "/moments/*", r -> feed(must("moments", r.p[0]), r));
    on("POST", "/moments", r -> {
      if (r.b("content", "contentImgPath") == null) throw bad("请输入内容");
      JsonObject old = get("moments", r.b("id"));
      if (old != null && s(old, "createID").equals(r.uid())) {
        merge(old, r.b);
        return null;
      }
      if (r.b("parentID") != null) must("moments", r.b("parentID"));
      JsonObject m = copy(r.b);
      m.remove("id");
      stamp(m, r);
      set(m, "createRole", s(r.me, "role"));
      set(m, "agentID", s(r.me, "agentID"));
      set(m, "departmentID", s(r.me, "departmentID"));
      put("moments", m);
      if (r.b("parentID") != null) message(s(get("moments", r.b("parentID")), "createID"), 5, r.b("parentID"), s(r.me, "showName") + "回复了你的工作圈", r);
      return null;
    });
    on("DELETE", "/moments/*", r -> {
      JsonObject m = must("moments", r.p[0]);
      if (t(r.q("ignore"))) {
        if (!m.has("ignoredBy")) m.add("ignoredBy", new JsonArray());
        m.getAsJsonArray("ignoredBy").add(new JsonPrimitive(r.uid()));
      } else {
        if (!s(m, "createID").equals(r.uid())) throw new Fail(403, "只能删除自己发布的内容");
        drop("moments", r.p[0]);
      }
      return null;
    });

    // --- agents and their follow-ups (agentComments)
    on("POST", "/agentComments", r -> {
      String agent = r.need("请选择代理商", "agentID");
      if (r.b("content", "contentImgPath") == null) throw bad("请输入内容");
      must("agents", agent);
      JsonObject p = copy(r.b);
      p.remove("id");
      set(p, "createTime", now());
      set(p, "userInfo", pub(r.me));
      put("posts", p);
      return null;
    });
    on("DELETE", "/agentComments/*", r -> {
      if (!s(must("posts", r.p[0]), "userInfo.id").equals(r.uid())) throw new Fail(403, "只能删除自己的跟进");
      drop("posts", r.p[0]);
      return null;
    });
    on("GET", "/agentComments", r -> page(r, all("posts").filter(p -> s(p, "parentID").isEmpty() && eq(s(p, "agentID"), r.q("id")))
        .sorted(newest("createTime")).map(this::post)));
    on("GET", "/agents/balance", r -> obj("agentID", s(myAgent(r), "id"), "balance", n(myAgent(r), "balance")));
    on("GET", "/agents/getuser/*", r -> list(all("users").filter(u -> s(u, "agentID").equals(r.p[0])).map(this::pub)));
    on("GET", "/agents/*", r -> overview(must("agents", r.p[0]), r));
    on("PUT", "/agents/*", r -> {
      must("agents", r.p[0]).addProperty("isActived", true);
      return null;
    });
    on("GET", "/agents", r -> page(r, all("agents").filter(a -> like(s(a, "agentName"), r.q("agentName"))
        && eq(s(a, "isActived"), r.q("status")) && rest(a, r, "agentName", "status", "isQD"))
        .sorted(newest("createTime")).map(a -> overview(a, r))));

    // --- money: expenditures, commissions, recharges
    on("GET", "/disburses", r -> page(r, all("disburses").filter(x -> mine(s(x, "agentID"), r)
        && within(n(x, "createdAt"), r)
        && rest(x, r, "createdAt", "createdEnd")).sorted(newest("createdAt"))));
    on("GET", "/disburses/*", r -> must("disburses", r.p[0]));
    on("GET", "/commissions/detail", r -> page(r, all("commissions").filter(x -> eq(s(x, "agentID"), r.q("id") == null ? s(r.me, "agentID") : r.q("id"))
        && eq(s(x, "type"), r.q("type")) && s(x, "month").startsWith(r.q("year") == null ? "" : r.q("year"))
        && rest(x, r, "id", "type", "year")).sorted(newest("month"))));
    on("POST", "/recharges/payment", r -> {
      long price = num(r.need("请输入充值金额", "price"), 0);
      if (price <= 0) throw bad("请输入充值金额");
      String pay = r.need("请选择支付方式", "payType");
      JsonObject a = myAgent(r);
      JsonObject order = put("recharges", obj("agentID", s(a, "id"), "agentName", s(a, "agentName"), "companyName", s(a, "companyName"),
          "phoneNO", s(r.me, "phoneNO"), "recipient", s(r.me, "showName"), "price", price, "payType", pay, "dealType", "A",
          "tradesn", "T" + now(), "createdAt", now(), "status", "unpaid"));
      // No payment platform is reachable: the order stays unpaid, so the balance is unchanged.
      String time = String.valueOf(now() / 1000);
      if ("D".equals(pay)) {
        // WeChat's app payment: the merchant's fields, signed with its key over the sorted fields
        JsonObject wx = conf.getAsJsonObject("wechat");
        // The prepayId is made from the trade number here, whereas WeChat Pay issues a prepay id
        // only through its unified order call, so WeChat has never registered this one.
        JsonObject req = obj("appid", s(wx, "appid"), "partnerId", s(wx, "partnerId"), "prepayId", "wx" + s(order, "tradesn"),
            "nonceStr", s(order, "id"), "timeStamp", time);
        req.addProperty("sign", md5("appid=" + s(req, "appid") + "&noncestr=" + s(req, "nonceStr") + "&package=Sign=WXPay&partnerid="
            + s(req, "partnerId") + "&prepayid=" + s(req, "prepayId") + "&timestamp=" + time + "&key=" + s(wx, "key")));
        return req;
      }
      return obj("orderInfo", "tradesn=" + s(order, "tradesn") + "&total=" + price + "&status=unpaid", "timeStamp",
          time, "nonceStr", s(order, "id"));
    });
    on("GET", "/recharges/*", r -> must("recharges", r.p[0]));
    on("GET", "/recharges", r -> page(r, all("recharges").filter(x -> mine(s(x, "agentID"), r) && !"unpaid".equals(s(x, "status"))
        && within(n(x, "createdAt"), r)
        && eq(s(x, "dealType"), r.q("dealType")) && rest(x, r, "createdAt", "createdEnd", "dealType")).sorted(newest("createdAt"))));
    on("GET", "/payPlatform", r -> conf.get("payPlatform"));
    on("GET", "/agentconfigs", r -> {
      JsonObject cfg = copy(conf.getAsJsonObject("agentconfigs"));
      cfg.addProperty("agentID", s(r.me, "agentID"));
      cfg.addProperty("id", s(r.me, "agentID"));
      return cfg;
    });

    // --- help, bulletins, messages
    on("GET", "/helps", r -> page(r, all("helps").filter(h -> like(s(h, "helpName") + " " + s(h, "helpContent"), r.q("helpName")))));
    on("GET", "/helps/*", r -> page(r, Stream.of(must("helps", r.p[0]))));
    on("GET", "/notices", r -> page(r, all("notices").filter(h -> like(s(h, "noticeName") + " " + s(h, "noticeContent"), r.q("noticeName")))
        .sorted(newest("createTime"))));
    on("GET", "/messages/num", r -> {
      Map<String, List<JsonObject>> byType = all("messages").filter(m -> s(m, "receiverID").equals(r.uid())
          && eq(s(m, "isRead"), r.q("isread")) && eq(s(m, "contentType"), r.q("type")))
          .sorted(newest("createTime")).collect(Collectors.groupingBy(m -> s(m, "contentType"), LinkedHashMap::new, Collectors.toList()));
      return list(byType.values().stream().map(l -> obj("contentType", n(l.get(0), "contentType"), "num", l.size(),
          "id", s(l.get(0), "id"), "content", s(l.get(0), "contentDetail"))));
    });
    on("GET", "/messages", r -> page(r, all("messages").filter(m -> s(m, "receiverID").equals(r.uid())
        && (r.q("types") == null || inCsv(r.q("types"), s(m, "contentType"))) && eq(s(m, "isRead"), r.q("isread")))
        .sorted(newest("createTime"))));
    on("PUT", "/messages/read/*", r -> {
      JsonObject m = must("messages", r.p[0]);
      if (!s(m, "receiverID").equals(r.uid())) throw new Fail(403, "当前登录角色没有操作权限");
      m.addProperty("isRead", true);
      return null;
    });

    // --- shop visits
    on("GET", "/shopvisits", r -> page(r, all("shopvisits").filter(v -> byMine(s(v, "shopVisitInfo.createID"), r)
        && eq(s(v, "shopVisitInfo.shopID"), r.q("shopid")) && like(s(v, "shopVisitInfo.shopName"), r.q("shopname"))
        && like(s(v, "shopVisitInfo.visitName"), r.q("visitName")) && eq(s(v, "shopVisitSignIn.isVisited"), r.q("isVisited"))
        && ofType(r.q("type"), s(v, "shopVisitInfo.createID"), r)).sorted(newest("shopVisitInfo.visitTime"))));
    on("GET", "/shopvisits/*", r -> must("shopvisits", r.p[0]));
    on("POST", "/shopvisits", r -> {
      JsonObject s = shop(r.need("请选择店铺", "shopID"));
      if (n(r.b, "visitTime") == 0) throw bad("请选择拜访时间");
      JsonObject info = copy(r.b);
      stamp(info, r);
      info.remove("createAvatar");
      info.addProperty("shopName", s(s, "shopBase.name"));
      put("shopvisits", obj("shopVisitInfo", info, "shopVisitSignIn", obj("isVisited", false)));
      return null;
    });
    on("PUT", "/shopvisits/*", r -> {
      JsonObject v = must("shopvisits", r.p[0]);
      merge(o(v, "shopVisitInfo"), r.b);
      if (r.b("shopID") != null) o(v, "shopVisitInfo").addProperty("shopName", s(shop(r.b("shopID")), "shopBase.name"));
      return v;
    });
    on("PATCH", "/shopvisits/*", r -> {
      JsonObject v = must("shopvisits", r.p[0]), in = o(v, "shopVisitSignIn");
      if (r.b("arriveTime", "leaveTime") == null) throw bad("请先签到");
      merge(in, r.b);
      if (!s(in, "leaveTime").isEmpty()) in.addProperty("isVisited", true);
      contacted(s(v, "shopVisitInfo.shopID"));
      return null;
    });
    on("DELETE", "/shopvisits/*", r -> {
      if (!s(must("shopvisits", r.p[0]), "shopVisitInfo.createID").equals(r.uid())) throw new Fail(403, "只能删除自己的拜访");
      c("shopvisits").remove(r.p[0]);
      return null;
    });

    // --- business opportunities (kept with the shops, marked isOpportunity)
    on("GET", "/opportunity", r -> page(r, shops(r, true).filter(x -> !t(s(x, "shopStatus.isPublic"))
        && like(s(x, "shopBase.name"), r.q("name")) && (r.q("shopTypeIDs") == null || inCsv(r.q("shopTypeIDs"), s(x, "shopBase.shopTypeID")))
        && ofType(r.q("type"), s(x, "shopStatus.sellerID"), r)).sorted(newest("shopStatus.createTime")).map(this::opportunity)));
    on("GET", "/opportunity/*", r -> opportunity(shop(r.p[0])));
    on("POST", "/opportunity", r -> {
      JsonObject b = base(r.b);
      if (s(b, "name").isEmpty()) throw bad("请输入店铺名称");
      JsonObject x = obj("shopBase", b, "shopDetail", new JsonObject(), "shopStatus", obj("isOpportunity", "1", "status", "0",
          "createrID", r.uid(), "createrName", s(r.me, "showName"), "createTime", now(), "lastContactTime", now()));
      assign(x, r.me);
      put("shops", x);
      return null;
    });
    on("PUT", "/opportunity/*", r -> {
      merge(o(shop(r.p[0]), "shopBase"), base(r.b));
      return null;
    });
    on("DELETE", "/opportunity/*", r -> {
      if (!t(s(shop(r.p[0]), "shopStatus.isOpportunity"))) throw bad("该记录不是商机");
      c("shops").remove(r.p[0]);
      return null;
    });
    on("POST", "/opportunity/*", r -> toSea(r.p[0]));

    // --- shop comments (follow notes; partentID is the kind: 3 service, 4 sales)
    on("POST", "/shopcomments", r -> {
      String shopId = r.need("请选择店铺", "shopID");
      shop(shopId);
      if (r.b("commentContent", "commentContentImgPath") == null) throw bad("请输入内容");
      JsonObject x = copy(r.b);
      x.remove("id");
      if (s(x, "partentID").isEmpty()) set(x, "partentID", r.uid().equals(s(shop(shopId), "shopStatus.customerServiceID")) ? "3" : "4");
      set(x, "commentatorID", r.uid());
      set(x, "commentatorName", s(r.me, "showName"));
      set(x, "avatarPath", s(r.me, "avatarPath"));
      set(x, "createTime", now());
      put("shopcomments", x);
      contacted(shopId);
      return null;
    });
    on("DELETE", "/shopcomments/*", r -> {
      if (!s(must("shopcomments", r.p[0]), "commentatorID").equals(r.uid())) throw new Fail(403, "只能删除自己的跟进");
      c("shopcomments").remove(r.p[0]);
      return null;
    });
    on("GET", "/shopcomments/num/*", r -> {
      List<JsonObject> l = all("shopcomments").filter(x -> s(x, "shopID").equals(r.p[0]) && get("shopcomments", s(x, "partentID")) == null).collect(Collectors.toList());
      return obj("allCount", l.size(), "level3Count", l.stream().filter(x -> s(x, "partentID").equals("3")).count(),
          "level4Count", l.stream().filter(x -> s(x, "partentID").equals("4")).count());
    });
    // a reply names its follow-up in partentID: it is listed under it, not beside it
    on("GET", "/shopcomments/*", r -> page(r, all("shopcomments").filter(x -> s(x, "shopID").equals(r.p[0])
        && get("shopcomments", s(x, "partentID")) == null && eq(s(x, "partentID"), r.q("type"))).sorted(newest("createTime")).map(x -> {
          JsonObject o = copy(x);
          o.add("list", list(all("shopcomments").filter(c -> s(c, "partentID").equals(s(x, "id"))).sorted(Comparator.comparingLong(c -> n(c, "createTime")))));
          return o;
        })));

    // --- work logs
    on("GET", "/worklogs/detail/*", r -> bundle(must("worklogs", r.p[0]), r));
    on("GET", "/worklogs/replay", r -> {
      read(r, 4);
      return list(all("worklogs").filter(b -> s(b, "workLog.createID").equals(r.uid())).flatMap(b -> {
      List<JsonObject> l = new ArrayList<>();
      for (JsonElement e : b.getAsJsonArray("list")) {
        JsonObject x = copy(e.getAsJsonObject());
        if (s(x, "createID").equals(r.uid())) continue;
        x.add("workLog", o(b, "workLog"));
        l.add(x);
      }
      return l.stream();
    }).sorted(newest("createTime")));
    });
    on("POST", "/worklogs/replay", r -> {
      JsonObject b = must("worklogs", r.need("请选择日志", "workLogID"));
      JsonObject x = obj("id", String.valueOf(++seq), "workLogID", s(b, "id"), "replyContent", r.need("请输入回复内容", "replyContent"));
      stamp(x, r);
      b.getAsJsonArray("list").add(x);
      message(s(b, "workLog.createID"), 4, s(b, "id"), s(r.me, "showName") + "回复了你的工作日志", r);
      return null;
    });
    on("GET", "/worklogs", r -> page(r, all("worklogs").filter(b -> {
      boolean sent = s(b, "workLog.createID").equals(r.uid());
      JsonObject row = bundle(b, r);
      boolean got = !sent && b.toString().contains("\"receiverID\":\"" + r.uid() + "\"");
      return ("1".equals(r.q("type")) ? sent : "2".equals(r.q("type")) ? got : got || sent)
          && eq(s(b, "workLog.logType"), r.q("logType")) && eq(s(b, "workLog.createID"), r.q("senderid"))
          && eq(s(row, "workLog.isRead"), r.q("isread"));
    }).sorted(newest("workLog.createTime")).map(b -> bundle(b, r))));
    on("POST", "/worklogs", r -> {
      String ids = r.need("请选择接收人", "receiverIDs");
      JsonObject log = copy(r.b);
      String id = String.valueOf(++seq);
      log.addProperty("id", id);
      stamp(log, r);
      JsonObject b = obj("id", id, "workLog", log, "list", new JsonArray());
      receivers(b, ids, r);
      put("worklogs", b);
      return null;
    });
    on("PUT", "/worklogs/read/*", r -> {
      for (JsonElement e : must("worklogs", r.p[0]).getAsJsonArray("receiveList"))
        if (s(e.getAsJsonObject(), "receiverID").equals(r.uid())) e.getAsJsonObject().addProperty("isRead", true);
      return null;
    });
    on("PUT", "/worklogs/*", r -> {
      JsonObject b = must("worklogs", r.p[0]);
      if (!s(b, "workLog.createID").equals(r.uid())) throw new Fail(403, "只能修改自己的日志");
      merge(o(b, "workLog"), r.b);
      if (r.b("receiverIDs") != null) receivers(b, r.b("receiverIDs"), r);
      return null;
    });

    // --- shop contacts
    on("GET", "/shopcontacters/shopContacter/*", r -> must("shopcontacters", r.p[0]));
    on("POST", "/shopcontacters", r -> {
      JsonObject s = shop(r.need("请选择店铺", "shopID"));
      r.need("请输入联系人姓名", "contacterName");
      r.need("请输入联系人电话", "contacterPhoneNO");
      JsonObject x = copy(r.b);
      x.remove("id");
      stamp(x, r);
      x.remove("createAvatar");
      x.addProperty("shopName", s(s, "shopBase.name"));
      put("shopcontacters", x);
      return null;
    });
    on("PUT", "/shopcontacters/*", r -> {
      merge(must("shopcontacters", r.p[0]), r.b);
      return null;
    });
    on("DELETE", "/shopcontacters/*", r -> {
      must("shopcontacters", r.p[0]);
      c("shopcontacters").remove(r.p[0]);
      return null;
    });
    on("GET", "/shopcontacters/*", r -> page(r, all("shopcontacters").filter(x -> s(x, "shopID").equals(r.p[0])).sorted(newest("createTime"))));

    // --- shops and the open sea
    on("GET", "/shops/public", r -> page(r, all("shops").filter(x -> !t(s(x, "shopStatus.isDelete")) && t(s(x, "shopStatus.isPublic"))
        && (s(r.me, "agentID").isEmpty() || mine(s(x, "shopStatus.agentID"), r))
        && like(s(x, "shopBase.name"), r.q("shopName")) && (r.q("shopTypeIDs") == null || inCsv(r.q("shopTypeIDs"), s(x, "shopBase.shopTypeID")))
        && (r.q("maturitys") == null || inCsv(r.q("maturitys"), s(x, "shopBase.maturity"))) && eq(s(x, "shopBase.isVIP"), r.q("isVIP"))
        && eq(s(x, "shopStatus.isOpportunity"), r.q("isOpportunity")) && rest(x, r, "shopName", "shopTypeIDs", "maturitys", "isVIP", "isOpportunity", "type"))
        .sorted(newest("shopStatus.createTime"))));
    on("POST", "/shops/public/*", r -> toSea(r.p[0]));
    on("PUT", "/shops/public/*/*", r -> {
      JsonObject s = shop(r.p[0]);
      if (!t(s(s, "shopStatus.isPublic"))) throw bad("该店铺不在公海中");
      assign(s, must("users", r.p[1]));
      o(s, "shopStatus").addProperty("transferTimes", String.valueOf(n(s, "shopStatus.transferTimes") + 1));
      o(s, "shopStatus").addProperty("lastContactTime", now());
      message(r.p[1], 2, r.p[0], "店铺" + s(s, "shopBase.name") + "已分配给你", r);
      return null;
    });
    on("GET", "/shops/detail/*", r -> record(shop(r.p[0])));
    on("GET", "/shops/approval/*", r -> list(all("approvals").filter(x -> s(x, "shopID").equals(r.p[0])).sorted(newest("auditTime"))));
    on("POST", "/shops/change/emplyee/*/*", r -> {
      JsonObject s = shop(r.p[0]), u = must("users", r.p[1]);
      if (!mine(s(u, "agentID"), r)) throw new Fail(403, "只能转给本公司员工");
      assign(s, u);
      message(r.p[1], 2, r.p[0], "店铺" + s(s, "shopBase.name") + "已转给你", r);
      return null;
    });
    on("POST", "/shops", r -> {
      JsonObject b = base(r.b);
      if (s(b, "name").isEmpty()) throw bad("请输入店铺名称");
      if (shops(r, false).anyMatch(x -> s(x, "shopBase.name").equals(s(b, "name")))) throw bad("店铺名称已存在");
      String from = r.q("opportunityID");
      if (from != null && !t(s(shop(from), "shopStatus.isOpportunity"))) throw bad("该记录不是商机");
      boolean admin = s(r.me, "role").equals("agent_admin");
      long now = now();
      JsonObject x = obj("shopBase", b, "shopDetail", obj("licenceImgPath", s(b, "licenceImgPath")),
          "shopStatus", obj("status", admin ? "5" : "1", "isOpportunity", "0", "isCrmCreate", true, "createrID", r.uid(),
              "createrName", s(r.me, "showName"), "createTime", now, "lastContactTime", now, "transferTimes", "0"));
      assign(x, r.me);
      put("shops", x);
      if (from != null) c("shops").remove(from);
      if (!admin) toAdmins(s(r.me, "agentID"), 1, s(x, "id"), s(r.me, "showName") + "提交了店铺" + s(b, "name") + ",请审核", r);
      return record(x);
    });
    // query status: 1 waiting for review (1, 3), 2 refused (2, 4), 3 approved (5)
    on("GET", "/shops", r -> page(r, shops(r, false).filter(x -> !t(s(x, "shopStatus.isPublic"))
        && like(s(x, "shopBase.name"), r.q("shopName")) && (r.q("shopTypeID") == null || inCsv(r.q("shopTypeID"), s(x, "shopBase.shopTypeID")))
        && (r.q("maturitys") == null || inCsv(r.q("maturitys"), s(x, "shopBase.maturity"))) && eq(s(x, "shopBase.isVIP"), r.q("isVIP"))
        && ofType(r.q("type"), s(x, "shopStatus.sellerID"), r) && (r.q("status") == null
        || inCsv("1".equals(r.q("status")) ? "1,3" : "2".equals(r.q("status")) ? "2,4" : "3".equals(r.q("status")) ? "5" : r.q("status"), s(x, "shopStatus.status")))
        && rest(x, r, "shopName", "shopTypeID", "maturitys", "isVIP", "type", "status", "isQD")).sorted(newest("shopStatus.createTime"))
        .map(CrmServer::copy).peek(x -> x.remove("shopDetail"))));
    on("PUT", "/shops/*", r -> {
      JsonObject s = shop(r.p[0]), st = o(s, "shopStatus");
      if (r.b.has("shopBaseInfo") && r.b.get("shopBaseInfo").isJsonObject()) merge(o(s, "shopBase"), base(r.b.getAsJsonObject("shopBaseInfo")));
      if (r.b.has("shopDetail") && r.b.get("shopDetail").isJsonObject()) merge(o(s, "shopDetail"), r.b.getAsJsonObject("shopDetail"));
      if (s(st, "status").equals("2") || s(st, "status").equals("4")) {
        st.addProperty("status", s(st, "status").equals("2") ? "1" : "3");
        toAdmins(s(st, "agentID"), 1, r.p[0], s(r.me, "showName") + "重新提交了店铺" + s(s, "shopBase.name") + ",请审核", r);
      }
      return null;
    });
    on("DELETE", "/shops/*", r -> {
      o(shop(r.p[0]), "shopStatus").addProperty("isDelete", true);
      return null;
    });

    // --- contracts
    on("GET", "/shopcontracts/price", r -> conf.get("prices"));
    on("GET", "/shopcontracts", r -> page(r, all("shopcontracts").filter(x -> byMine(s(x, "createID"), r)
        && eq(s(x, "shopID"), r.q("shopid")) && like(s(x, "shopName"), r.q("shopname")) && ofType(r.q("type"), s(x, "createID"), r))
        .sorted(newest("createTime"))));
    on("GET", "/shopcontracts/*", r -> must("shopcontracts", r.p[0]));
    on("DELETE", "/shopcontracts/*", r -> {
      if (!t(s(must("shopcontracts", r.p[0]), "edit"))) throw bad("已支付的合同不能删除");
      c("shopcontracts").remove(r.p[0]);
      return null;
    });
    on("POST", "/shopcontracts", r -> {
      JsonObject s = shop(r.need("请选择店铺", "shopID"));
      if (n(r.b, "price") <= 0) throw bad("请选择合同价格");
      JsonObject x = copy(r.b), old = get("shopcontracts", s(x, "id"));
      // the id of a stored contract edits it, keeping who made it; else a new one
      if (old == null) {
        x.remove("id");
        stamp(x, r);
      } else for (String k : new String[]{"createID", "createName", "createTime"}) x.add(k, old.get(k));
      x.remove("createAvatar");
      x.addProperty("shopName", s(s, "shopBase.name"));
      // the bill: the contract price (yuan) in fen, against the agent's balance (fen); edit marks it unpaid
      JsonObject a = myAgent(r);
      x.addProperty("payPrice", n(x, "price") * 100);
      x.addProperty("balance", n(a, "balance"));
      x.add("commissionPercent", a.get("commissionPercent"));
      x.addProperty("edit", true);
      if (n(x, "startTime") == 0) x.addProperty("startTime", now());
      if (n(x, "endTime") == 0) x.addProperty("endTime", n(x, "startTime") + 365 * DAY);
      return put("shopcontracts", x);
    });
    on("POST", "/shopcontracts/*", r -> {
      JsonObject x = must("shopcontracts", r.p[0]), a = myAgent(r);
      if (!t(s(x, "edit"))) throw bad("该合同已支付");
      long price = n(x, "payPrice");
      if (n(a, "balance") < price) throw bad("余额不足,请先充值");
      a.addProperty("balance", n(a, "balance") - price);
      x.addProperty("payPrice", price);
      x.addProperty("balance", n(a, "balance"));
      x.addProperty("edit", false);
      JsonObject s = get("shops", s(x, "shopID"));
      if (s != null) o(s, "shopBase").addProperty("isVIP", true);
      put("disburses", obj("agentID", s(a, "id"), "agentName", s(a, "agentName"), "companyName", s(a, "companyName"),
          "phoneNO", s(a, "phoneNO"), "areaName", s(a, "areaName"), "shopId", s(x, "shopID"), "shopName", s(x, "shopName"),
          "price", price, "vipPrice", price, "createdAt", now()));
      return null;
    });

    // --- shop types
    on("GET", "/shoptypes/*", r -> {
      boolean tree = r.p[0].equals("tree");
      return obj("totalCount", c("shoptypes").size(), "list", list(all("shoptypes")
          .filter(t -> !tree || s(t, "partentID").isEmpty()).map(t -> {
            JsonObject o = copy(t);
            o.add("list", list(tree ? all("shoptypes").filter(k -> s(k, "partentID").equals(s(t, "id"))) : Stream.empty()));
            return o;
          })));
    });
  }
}
