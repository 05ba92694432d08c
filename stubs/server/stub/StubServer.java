// Stands in for the app's backend, which can't be had: an HTTP server answering the requests of
// com.zallatec.http.HttpApi (POST /api by Method, /api/formula, /api/news, /api/stockmap, /api/pricediff)
// from the tables in stubs/server/data (system property stub.data).
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8/5+hHgAHggJ/PchI7wAAAABJRU5ErkJggg==");
    private static final Map<String, String> ALIASES = new HashMap<>();

    static {
        ALIASES.put("unit", "Unit");
        ALIASES.put("Still", "SteelMill");
        ALIASES.put("page", "Page");
        ALIASES.put("state", "State");
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final SecureRandom random = new SecureRandom();
    final Tables tables;
    private final Map<String, String> sms = new HashMap<>();
    private final Map<String, String[]> tokens = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> templates = new HashMap<>();
    private long nextTemplate = 1;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        tables = new Tables(Paths.get(System.getProperty("stub.data", "stubs/server/data")), url());
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server at " + s.url());
    }

    private void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath().replaceAll("/+$", "");
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("/img/") || path.startsWith("/files/")) {
            body = path.startsWith("/img/") ? PNG : ("stub file " + path).getBytes(StandardCharsets.UTF_8);
            type = path.startsWith("/img/") ? "image/png" : "application/octet-stream";
        } else {
            Object out;
            try {
                Map<String, String> p = params(x);
                synchronized (this) {
                    out = route(path, p);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                out = error("服务器内部错误：" + e);
            }
            body = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(200, body.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(body);
        }
    }

    /** The query string and the body (form fields or a JSON object), every value as a string. */
    private static Map<String, String> params(HttpExchange x) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        form(x.getRequestURI().getRawQuery(), p);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = x.getRequestBody()) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        }
        String body = new String(buf.toByteArray(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                if (!v.isJsonNull()) p.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else {
            form(body, p);
        }
        for (Map.Entry<String, String> a : ALIASES.entrySet()) {
            if (p.containsKey(a.getKey()) && !p.containsKey(a.getValue())) p.put(a.getValue(), p.get(a.getKey()));
        }
        return p;
    }

    private static void form(String s, Map<String, String> p) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            p.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private Object route(String path, Map<String, String> p) {
        switch (path) {
            case "/api":
                return api(p);
            case "/api/formula":
                return user(p) == null ? Calc.failed("登录已失效，请重新登录") : Calc.formula(tables, p);
            case "/api/news":
                return Calc.news(tables);
            case "/api/stockmap":
                return Calc.stockMap(tables, p);
            case "/api/pricediff":
                return Calc.priceDiff(tables, p);
            default:
                return error("没有这个接口：" + path);
        }
    }

    private Object api(Map<String, String> p) {
        String method = p.getOrDefault("Method", "");
        String m = method.toLowerCase(Locale.ROOT);
        switch (m) {
            case "users.self.loginbypassword":
                return login(p);
            case "users.self.sendsms":
                return sendSms(p);
            case "users.self.regist":
                return regist(p);
            case "data.users.costsearch":
                return Calc.costSearch(tables, p);
            case "report.users": {
                p.put("ID", p.getOrDefault("Id", ""));
                List<Map<String, Object>> found = Query.run(tables, tables.table("report.users"), p);
                return p.get("ID").isEmpty() || found.isEmpty() ? error("报告不存在") : found.get(0);
            }
            default:
        }
        if (m.startsWith("users.")) {
            Map<String, Object> u = user(p);
            return u == null ? error("登录已失效，请重新登录") : userMethod(m, u, p);
        }
        Tables.Table t = m.endsWith(".getlist") ? tables.table(m.substring(0, m.length() - 8)) : null;
        return t == null ? error("不支持的方法：" + method) : items(Query.run(tables, t, p));
    }

    private Object userMethod(String m, Map<String, Object> u, Map<String, String> p) {
        String uid = Query.norm(u.get("ID"));
        List<Map<String, Object>> own = templates.computeIfAbsent(uid, k -> new ArrayList<>());
        switch (m) {
            case "users.self.modifypassword":
                if (!p.getOrDefault("PassWord", "").equals(Query.norm(u.get("PassWord")))) return error("原密码错误");
                u.put("PassWord", p.getOrDefault("NewPassWord", ""));
                return ok("Id", uid);
            case "users.users.modify": {
                Map<String, Object> target = find("ID", p.get("Id"));
                if (target == null || !(uid.equals(p.get("Id")) || uid.equals(Query.norm(target.get("Parent"))))) {
                    return error("用户不存在");
                }
                copy(p, target);
                return ok("Id", p.get("Id"));
            }
            case "users.users.add": {
                if (find("UserName", p.get("UserName")) != null) return error("用户名已存在");
                Map<String, Object> n = newUser(p.get("UserName"), p.get("PassWord"));
                copy(p, n);
                n.put("Parent", uid);
                n.put("RegisterSelf", false);
                return ok("Id", n.get("ID"));
            }
            case "users.users.getlist": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> r : tables.users) {
                    Map<String, Object> c = new LinkedHashMap<>(r);
                    c.remove("PassWord");
                    rows.add(c);
                }
                return items(Query.run(tables, new Tables.Table(rows), p));
            }
            case "users.users.template.add": {
                Map<String, Object> t = new LinkedHashMap<>();
                long id = nextTemplate++;
                t.put("ID", id);
                t.put("Id", String.valueOf(id));
                for (String k : new String[]{"Remark", "Name", "Code", "Frequency", "Unit", "StarDate", "EndDate", "Sourse"}) {
                    t.put(k, p.getOrDefault(k, ""));
                }
                String f = p.get("Formula");
                try {
                    t.put("Formula", f == null || f.isEmpty() ? null : JsonParser.parseString(f));
                } catch (RuntimeException e) {
                    return error("模板公式格式错误");
                }
                t.put("DateCreated", LocalDateTime.now().format(TIME));
                own.add(t);
                return ok("Id", t.get("Id"));
            }
            case "users.users.template.getlist":
                return items(Query.run(tables, new Tables.Table(own), p));
            case "users.users.template.delete":
                return own.removeIf(t -> t.get("Id").equals(p.get("Id"))) ? ok("Id", p.get("Id")) : error("模板不存在");
            case "users.users.note.getlist":
                return items(Query.run(tables, tables.table("users.users.note"), p));
            default:
                return error("不支持的方法：" + p.get("Method"));
        }
    }

    private Object login(Map<String, String> p) {
        Map<String, Object> u = find("UserName", p.get("UserName"));
        String pass = p.getOrDefault("PassWord", "");
        String code = sms.get(p.get("UserName"));
        if (u == null || !(pass.equals(Query.norm(u.get("PassWord"))) || pass.equals(code))) return error("用户名或密码错误");
        if ("false".equals(Query.norm(u.get("IsUsed")))) return error("账号已停用");
        if (pass.equals(code)) sms.remove(p.get("UserName"));
        String[] token = token(u);
        Map<String, Object> parent = new LinkedHashMap<>(u);
        parent.remove("PassWord");
        Map<String, Object> out = ok("Id", token[0]);
        out.put("Code", token[1]);
        out.put("Parent", parent);
        return out;
    }

    private Object sendSms(Map<String, String> p) {
        String phone = p.getOrDefault("Mobile", "");
        if (phone.isEmpty()) return error("手机号不能为空");
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return ok("Mobile", phone);
    }

    private Object regist(Map<String, String> p) {
        String phone = p.getOrDefault("Mobile", "");
        if (find("UserName", phone) != null) return error("该手机号已注册");
        if (phone.isEmpty() || !p.getOrDefault("SMSCode", "").equals(sms.get(phone))) return error("验证码错误");
        if (p.getOrDefault("PassWord", "").isEmpty()) return error("密码不能为空");
        sms.remove(phone);
        Map<String, Object> u = newUser(phone, p.get("PassWord"));
        Map<String, Object> token = ok("token", token(u)[1]);
        return ok("Token", token);
    }

    private Map<String, Object> newUser(String name, String pass) {
        long id = 1000;
        for (Map<String, Object> r : tables.users) id = Math.max(id, Long.parseLong(Query.norm(r.get("ID"))));
        LocalDateTime now = LocalDateTime.now();
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("ID", String.valueOf(id + 1));
        u.put("UserName", name);
        u.put("PassWord", pass);
        u.put("Alias", name);
        u.put("Count", 1);
        u.put("RegisterSelf", true);
        u.put("IsUsed", true);
        u.put("StartTime", now.format(TIME));
        u.put("EndTime", now.plusYears(1).format(TIME));
        for (String k : new String[]{"Province", "City", "Town", "Company", "Parent"}) u.put(k, "");
        tables.users.add(u);
        return u;
    }

    private static void copy(Map<String, String> p, Map<String, Object> u) {
        for (String k : new String[]{"UserName", "PassWord", "Alias", "StartTime", "EndTime", "Company", "Province", "City", "Town"}) {
            String v = p.get(k);
            if (v != null && !v.isEmpty()) u.put(k, v.length() == 10 && k.endsWith("Time") ? v + (k.startsWith("End") ? " 23:59:59" : " 00:00:00") : v);
        }
        if (p.containsKey("IsUsed")) u.put("IsUsed", Boolean.parseBoolean(p.get("IsUsed")));
    }

    private Map<String, Object> find(String key, String value) {
        for (Map<String, Object> u : tables.users) if (value != null && value.equals(Query.norm(u.get(key)))) return u;
        return null;
    }

    private String[] token(Map<String, Object> u) {
        String[] t = {hex(), hex(), Query.norm(u.get("ID"))};
        tokens.put(t[0], t);
        return t;
    }

    private Map<String, Object> user(Map<String, String> p) {
        String[] t = tokens.get(p.get("TokenId"));
        return t == null || !t[1].equals(p.get("TokenCode")) ? null : find("ID", t[2]);
    }

    private String hex() {
        return String.format("%016x", random.nextLong());
    }

    static Map<String, Object> ok(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    static Map<String, Object> error(String message) {
        return ok("Error", message);
    }

    private static Map<String, Object> items(Object list) {
        return ok("Items", list);
    }
}
