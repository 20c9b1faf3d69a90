/* Stand-in for the app's backend server (its real host can't be had), written from the app's calls in
   http/OkgoNetwork.java and the beans that parse the replies. JDK HttpServer + Gson; state in memory,
   seeded from stubs/server/data.json. Accounts and the user's own lists are here, houses in Houses.
   Without a session a user's endpoint answers 402; a log-in ends the account's older sessions, which then answer 401. */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class BackendServer {

    private static BackendServer instance;

    private final HttpServer http;
    private final String url;
    private final JsonObject seed;
    private final Random random = new Random();
    private volatile boolean failing;
    JsonObject data;
    private final Map<String, String> tokens = new HashMap<>();   // token -> phone
    private final Map<String, String> codes = new HashMap<>();    // phone|event -> code not yet used
    private final Map<String, String> sent = new HashMap<>();     // phone|event -> last code sent
    private final Houses houses = new Houses(this);

    public static synchronized String startForApp() {
        if (instance == null) {
            try {
                instance = new BackendServer(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("zhilong.api", instance.url);
        return instance.url;
    }

    public static synchronized BackendServer get() {
        return instance;
    }

    public static void main(String[] args) throws IOException {
        instance = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at " + instance.url);
    }

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("data.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        data = seed.deepCopy();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        url = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public String url() {
        return url;
    }

    public synchronized String codeFor(String phone, String event) {
        return sent.get(phone + "|" + event);
    }

    /** The data in use, which a test may change for one case (it is seeded again by reset). */
    public JsonObject data() {
        return data;
    }

    public synchronized void reset() {
        data = seed.deepCopy();
        tokens.clear();
        codes.clear();
        sent.clear();
        failing = false;
    }

    public void setFailing(boolean failing) {
        this.failing = failing;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (failing) {
                send(ex, 500, "text/plain", "server error".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", blankPng(64, 48));
            } else if (path.startsWith("/files/")) {
                send(ex, 200, "application/octet-stream", ("placeholder for " + path).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/page/")) {
                send(ex, 200, "text/html; charset=utf-8", htmlPage(path.substring(6)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/zapi/")) {
                Map<String, String> p = new HashMap<>();
                parseForm(ex.getRequestURI().getRawQuery(), p);
                parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), p);
                JsonObject reply;
                synchronized (this) {
                    reply = api(path.substring(path.lastIndexOf('/') + 1), p, ex.getRequestHeaders().getFirst("token"));
                }
                send(ex, 200, "application/json; charset=utf-8", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            into.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    /** A plain light-grey placeholder picture. */
    private static byte[] blankPng(int w, int h) throws IOException {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                image.setRGB(x, y, 0xDDDDDD);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private String htmlPage(String name) {
        JsonObject pages = data.getAsJsonObject("pages");
        String key = name.replace(".html", "");
        if (!pages.has(key)) {
            return "<html><body>404</body></html>";
        }
        JsonObject pg = pages.getAsJsonObject(key);
        return "<html><head><meta charset=\"utf-8\"><title>" + s(pg, "title") + "</title></head><body><h3>"
                + s(pg, "title") + "</h3>" + s(pg, "body") + "</body></html>";
    }

    // ---- replies ----

    static JsonObject ok(String msg, Object result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.addProperty("msg", msg);
        o.add("result", result instanceof JsonElement ? (JsonElement) result : new Gson().toJsonTree(result == null ? "" : result));
        return o;
    }

    static JsonObject paged(JsonObject reply, int page, int total) {
        reply.addProperty("page_now", page);
        reply.addProperty("page_total", total);
        return reply;
    }

    static JsonObject fail(int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.addProperty("result", "");
        return o;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String p(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null || v.equals("null") ? "" : v.trim();
    }

    static int num(String v, int dflt) {
        try {
            return Integer.parseInt(v.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    String fileUrl(String name) {
        return name.isEmpty() || name.startsWith("http") ? name : url + "/" + name;
    }

    /** The reply without a session: 401 for a session that a later log-in of its account ended, else 402. */
    JsonObject noSession(String token) {
        return tokens.getOrDefault(String.valueOf(token), "").startsWith("!") ? fail(401, "账号已在其他设备登录") : fail(402, "请先登录");
    }

    JsonObject user(String token) {
        String phone = token == null ? null : tokens.get(token);
        return phone == null ? null : findUser(phone);
    }

    private JsonObject findUser(String phone) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (s(e.getAsJsonObject(), "phone").equals(phone)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonArray list(JsonObject o, String key) {
        if (!o.has(key)) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    private boolean takeCode(String phone, String event, String code) {
        String key = phone + "|" + event;
        if (code.isEmpty() || !code.equals(codes.get(key))) {
            return false;
        }
        codes.remove(key);
        return true;
    }

    private JsonObject logIn(JsonObject u, String msg) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.replaceAll((t, phone) -> phone.equals(s(u, "phone")) ? "!" + phone : phone); // older sessions: logged in elsewhere
        tokens.put(token, s(u, "phone"));
        JsonObject r = new JsonObject();
        r.addProperty("token", token);
        r.addProperty("phone", s(u, "phone"));
        r.addProperty("is_pwd", s(u, "password").isEmpty() ? "0" : "1");
        r.addProperty("admin_id", s(u, "admin_id"));
        return ok(msg, r);
    }

    private JsonObject newUser(String phone, String password) {
        JsonArray users = data.getAsJsonArray("users");
        int max = 0;
        for (JsonElement e : users) {
            max = Math.max(max, num(s(e.getAsJsonObject(), "admin_id"), 0));
        }
        JsonObject u = new JsonObject();
        u.addProperty("phone", phone);
        u.addProperty("password", password);
        u.addProperty("admin_id", String.valueOf(max + 1));
        users.add(u);
        return u;
    }

    private JsonObject page(String name, String title) {
        JsonObject r = new JsonObject();
        r.addProperty("url", url + "/page/" + name + ".html");
        return ok(title, r);
    }

    // ---- endpoints ----

    private JsonObject api(String name, Map<String, String> p, String token) {
        String phone = p(p, "phone");
        switch (name) {
            case "sendCode": {
                String event = p(p, "event");
                if (!phone.matches("1\\d{10}")) {
                    return fail(0, "请输入正确的手机号");
                }
                if (event.isEmpty()) {
                    return fail(0, "缺少验证码用途");
                }
                String code = String.valueOf(1000 + random.nextInt(9000));
                codes.put(phone + "|" + event, code);
                sent.put(phone + "|" + event, code);
                System.out.println("[backend stand-in] SMS code for " + phone + " (" + event + "): " + code);
                return ok("验证码已发送", "");
            }
            case "register": {
                if (!phone.matches("1\\d{10}")) {
                    return fail(0, "请输入正确的手机号");
                }
                if (findUser(phone) != null) {
                    return fail(0, "该手机号已注册");
                }
                if (p(p, "password").length() < 6) {
                    return fail(0, "密码至少6位");
                }
                if (!takeCode(phone, "register", p(p, "code"))) {
                    return fail(0, "验证码错误");
                }
                newUser(phone, p(p, "password"));
                return ok("注册成功", "");
            }
            case "login": {
                JsonObject u = findUser(phone);
                if (u == null) {
                    return fail(0, "该手机号未注册");
                }
                if (s(u, "password").isEmpty()) {
                    return fail(0, "该账号未设置密码，请用验证码登录");
                }
                if (!s(u, "password").equals(p(p, "password"))) {
                    return fail(0, "密码错误");
                }
                return logIn(u, "登录成功");
            }
            case "directLogin": {
                if (!takeCode(phone, "login", p(p, "code"))) {
                    return fail(0, "验证码错误");
                }
                JsonObject u = findUser(phone);
                return logIn(u != null ? u : newUser(phone, ""), "登录成功");
            }
            case "userArrange":
                return page("user_arrange", "用户服务协议");
            case "privacyArrange":
                return page("privacy_arrange", "隐私政策");
            default:
                break;
        }
        JsonObject u = user(token);
        boolean mine = name.equals("resetPwd") || name.equals("entrust") || name.endsWith("Entrust") || name.equals("entrustList")
                || name.endsWith("Demand");
        if (!mine) {
            return houses.api(name, p, token);
        }
        if (u == null) {
            return noSession(token);
        }
        switch (name) {
            case "resetPwd": {
                String now = s(u, "password");
                if (!now.isEmpty() && !now.equals(p(p, "oldPassword"))) {
                    return fail(0, "原密码错误");
                }
                if (p(p, "newPassword").length() < 6) {
                    return fail(0, "密码至少6位");
                }
                u.addProperty("password", p(p, "newPassword"));
                return ok(now.isEmpty() ? "密码设置成功" : "密码修改成功", "");
            }
            case "entrust": {
                String type = p(p, "entrust_type");
                if (!type.matches("[123]")) {
                    return fail(0, "委托类型错误");
                }
                if (p(p, "apartment").isEmpty() || num(p(p, "price"), 0) <= 0) {
                    return fail(0, "请填写户型和价格");
                }
                if (!phone.matches("1\\d{10}")) {
                    return fail(0, "请输入正确的手机号");
                }
                if (!takeEntrustCode(phone, p(p, "code"))) {
                    return fail(0, "验证码错误");
                }
                JsonObject e = new JsonObject();
                e.addProperty("entrust_id", nextId());
                for (String k : new String[]{"entrust_type", "apartment", "price", "tel_name", "phone", "mark", "village_name", "city", "area",
                        "position", "lease"}) {
                    e.addProperty(k, p(p, k));
                }
                list(u, "entrusts").add(e);
                return ok("委托成功", "");
            }
            case "entrustList": {
                java.util.List<JsonObject> found = new java.util.ArrayList<>();
                for (JsonElement el : list(u, "entrusts")) {
                    if (s(el.getAsJsonObject(), "entrust_type").equals(p(p, "type"))) {
                        found.add(0, el.getAsJsonObject());
                    }
                }
                int page = Math.max(1, num(p(p, "page"), 1));
                JsonArray r = new JsonArray();
                for (JsonObject e : Houses.slice(found, page)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("entrust_id", s(e, "entrust_id"));
                    o.addProperty("village_name", s(e, "village_name"));
                    o.addProperty("apartment", s(e, "apartment"));
                    StringBuilder address = new StringBuilder();
                    for (String k : new String[]{"city", "area", "position"}) {
                        address.append(s(e, k).isEmpty() ? "" : s(e, k) + "/");
                    }
                    o.addProperty("address", address.toString());
                    double price = num(s(e, "price"), 0);
                    o.addProperty("show_price", s(e, "entrust_type").equals("3") ? Houses.plain(price) + "元/月" : Houses.plain(price / 10000) + "万");
                    r.add(o);
                }
                return paged(ok("", r), page, Houses.pages(found.size()));
            }
            case "delEntrust": {
                JsonArray all = list(u, "entrusts");
                for (int i = 0; i < all.size(); i++) {
                    if (s(all.get(i).getAsJsonObject(), "entrust_id").equals(p(p, "entrust_id"))) {
                        all.remove(i);
                        return ok("删除成功", "");
                    }
                }
                return fail(0, "委托不存在");
            }
            case "getDemand": {
                JsonObject r = new JsonObject();
                for (JsonElement el : list(u, "demands")) {
                    JsonObject d = el.getAsJsonObject();
                    r.add(s(d, "demand_type").equals("2") ? "rent" : "used", d);
                }
                return ok("", r);
            }
            case "addDemand":
            case "editDemand": {
                String type = p(p, "demand_type");
                if (!type.equals("1") && !type.equals("2")) {
                    return fail(0, "需求类型错误");
                }
                JsonObject d = null;
                for (JsonElement el : list(u, "demands")) {
                    boolean hit = name.equals("addDemand") ? s(el.getAsJsonObject(), "demand_type").equals(type)
                            : s(el.getAsJsonObject(), "demand_id").equals(p(p, "demand_id"));
                    d = hit ? el.getAsJsonObject() : d;
                }
                if (d == null && name.equals("editDemand")) {
                    return fail(0, "需求不存在");
                }
                if (d == null) {
                    d = new JsonObject();
                    d.addProperty("demand_id", nextId());
                    list(u, "demands").add(d);
                }
                for (String k : new String[]{"demand_type", "city", "area", "position", "price", "apartment", "house_area", "age", "orientation",
                        "decorate", "elevator", "lease", "label"}) {
                    d.addProperty(k, p(p, k));
                }
                return ok("保存成功", "");
            }
            default:
                return fail(0, "未知接口: " + name);
        }
    }

    /** A code sent to this phone for any event other than log-in and registration (the entrust forms'). */
    private boolean takeEntrustCode(String phone, String code) {
        for (Map.Entry<String, String> e : codes.entrySet()) {
            String event = e.getKey().substring(e.getKey().indexOf('|') + 1);
            if (e.getKey().startsWith(phone + "|") && !event.equals("login") && !event.equals("register") && e.getValue().equals(code)) {
                codes.remove(e.getKey());
                return true;
            }
        }
        return false;
    }

    private String nextId() {
        int id = data.get("seq").getAsInt() + 1;
        data.addProperty("seq", id);
        return String.valueOf(id);
    }
}
