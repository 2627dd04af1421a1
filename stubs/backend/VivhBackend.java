// Stand-in for the app's backend API gateway, on 127.0.0.1.
// Serves the gateway JSON calls from a data file, and uploaded files by GET.
package backend;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

public final class VivhBackend {
    final File file;
    final File dir;
    final JSONObject data;
    final KeyPair keys;
    final Random rnd = new Random();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final List<JSONObject> logs = new ArrayList<>();
    HttpServer server;

    VivhBackend(File f) throws Exception {
        file = f;
        dir = f.getParentFile();
        data = JSON.parseObject(Files.readString(f.toPath()), Feature.OrderedField);
        for (String k : "users applets companies workGroups".split(" ")) {
            data.putIfAbsent(k, new JSONArray());
        }
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(2048);
        keys = g.generateKeyPair();
    }

    public static VivhBackend start(File dataFile) throws Exception {
        return start(dataFile, 0);
    }

    public static VivhBackend start(File dataFile, int port) throws Exception {
        VivhBackend b = new VivhBackend(dataFile);
        b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        b.server.createContext("/", b::handle);
        b.server.start();
        return b;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** Operate log bodies received, oldest first. */
    public synchronized List<JSONObject> logs() {
        return new ArrayList<>(logs);
    }

    public static void main(String[] a) throws Exception {
        if (a.length < 1) {
            throw new IllegalArgumentException("usage: VivhBackend <data file> [port]");
        }
        System.out.println(start(new File(a[0]), a.length > 1 ? Integer.parseInt(a[1]) : 0).baseUrl());
    }

    synchronized void handle(HttpExchange ex) throws IOException {
        String p = ex.getRequestURI().getPath();
        Headers h = ex.getRequestHeaders();
        JSONObject r;
        try (ex) {
            byte[] b = ex.getRequestBody().readAllBytes();
            if (ex.getRequestMethod().equals("GET")) { // serves uploaded files only
                File f = new File(dir, "." + p);
                String t = URLConnection.guessContentTypeFromName(p);
                boolean ok = f.isFile() && p.matches("/upload/[\\w.-]+");
                send(ex, ok ? 200 : 404, ok && t != null ? t : "application/octet-stream",
                        ok ? Files.readAllBytes(f.toPath()) : new byte[0]);
                return;
            }
            try {
                JSONObject q = json(b);
                r = p.equals("/gateway/upload") ? upload(h.getFirst("Content-Type"), b)
                        : q == null ? no("请求格式错误")
                        : p.equals("/abcdef") ? abcdef(q) : gateway(q, p, h.getFirst("Authorization"));
            } catch (Exception e) {
                e.printStackTrace();
                r = res("500", "服务器错误", null);
            }
            send(ex, 200, "application/json;charset=UTF-8",
                    JSON.toJSONString(r, SerializerFeature.WriteMapNullValue).getBytes(UTF_8));
        }
    }

    JSONObject gateway(JSONObject q, String path, String auth) throws Exception {
        String k = empty(q.getString("apiId")) ? orNull(() -> new URI(q.getString("url")).getPath()) : q.getString("apiId");
        String t = token(q);
        JSONObject b = q.get("body") instanceof JSONObject o ? o : new JSONObject();
        JSONObject me = user("upcUserId", tokens.get(t == null ? auth : t));
        return switch ((empty(k) ? path : k).replaceFirst("^/+", "")) {
            case "madp-app/encrypt/rsaEncryption/getPublicKey" -> ok(Map.of("publicKey", b64(keys.getPublic().getEncoded())));
            case "ms.login.login" -> login(dec(b.getString("username")), dec(b.getString("password")));
            case "msMgt.appOperateLog.add", "msMgt.appletOperateLog.add" -> {
                logs.add(b);
                yield ok(null);
            }
            case "app.applet.search" -> {
                List<JSONObject> a = find("applets", b.getString("appletNameConditionLike"), null, "appletName");
                a.forEach(c -> c.putIfAbsent("viewType", 1));
                yield ok(a);
            }
            case "app.user.changePwd" -> changePwd(b);
            case "madp-app/ms/msg/sendMsg" -> {
                String p = b.getString("phone");
                String c = String.format("%06d", rnd.nextInt(1000000));
                if (!phone(p)) {
                    yield no("手机号格式不正确");
                }
                lastCodes.put(p, c);
                codes.put(p, c);
                yield ok(null);
            }
            case "madpApp.ms.user.register" -> register(b);
            case "app.company.search" -> ok(find("companies", b.getString("tenantName"), null, "orgShortName", "orgFullName"));
            case "madpApp.ms.org.findOrg" ->
                    ok(find("companies", b.getString("orgShortNameConditionLike"), b.getString("relatedParties"), "orgShortName"));
            case "ms/user/photo" -> me == null ? res("401", "登录已失效", null) : ok(str(me.getString("photoPath")));
            case "ms/workstand/init" -> me == null ? res("401", "登录已失效", null) : ok(list("workGroups"));
            default -> ok(null);
        };
    }

    JSONObject abcdef(JSONObject q) {
        byte[] id = rsa(true, q.getString("ab"));
        byte[] pw = rsa(true, q.getString("cd"));
        return id == null || pw == null ? no("参数格式错误") : ok(Map.of("ab", b64(id), "cd", b64(pw)));
    }

    JSONObject login(String id, String pw) {
        if (id == null || pw == null) {
            return no("参数解密失败");
        }
        JSONObject u = user("upcUserId", id);
        JSONObject vo = new JSONObject();
        if (u == null) {
            return no("用户不存在");
        }
        if (!pw.equals(u.getString("password"))) {
            return no("用户名或密码错误");
        }
        String t = UUID.randomUUID().toString();
        String s = str(u.getString("loginStatus"));
        tokens.put(t, id);
        for (String f : "sid upcUserId userNameCn orgId mobilePhone".split(" ")) {
            vo.put(f, u.getString(f));
        }
        vo.put("token", t);
        return res(s.isEmpty() ? "0" : s, s.equals("-3") ? "请修改初始密码" : s.equals("-2") ? "请设置外部人员权限" : "ok", vo);
    }

    JSONObject changePwd(JSONObject b) throws IOException {
        JSONObject u = user("upcUserId", b.getString("userId"));
        String p = str(b.getString("passwordNew"));
        if (u == null) {
            return no("用户不存在");
        }
        if (!str(b.getString("passwordOld")).equals(u.getString("password"))) {
            return no("原密码错误");
        }
        if (p.isEmpty()) {
            return no("新密码不能为空");
        }
        u.put("password", p);
        u.replace("loginStatus", "-3", "0");
        return save(ok(null));
    }

    JSONObject register(JSONObject b) throws IOException {
        String p = b.getString("mobilePhone");
        String sex = b.getString("sex");
        String d = data.getString("defaultPassword");
        String[] f = "userNameCn identityId mobilePhone msgValidCode orgSid".split(" ");
        String[] m = "姓名 身份证号 手机号 验证码".split(" ");
        for (int i = 0; i < 5; i++) {
            if (empty(b.getString(f[i]))) {
                return no(i < 4 ? m[i] + "不能为空" : "请选择单位");
            }
            if (i == 2 && !phone(p)) {
                return no("手机号格式不正确");
            }
        }
        if (!b.getString("msgValidCode").equals(codes.get(p))) {
            return no("验证码错误");
        }
        JSONObject u = user("mobilePhone", p);
        if (u == null) {
            u = user("identityId", b.getString("identityId"));
        }
        if (u != null && b.getIntValue("confirmFlag") != 1) {
            return res("2", "该手机号或身份证号已经注册过", null);
        }
        if (u == null) {
            u = new JSONObject(true).fluentPut("upcUserId", p)
                    .fluentPut("password", empty(d) ? "Vivh@123" : d).fluentPut("sid", "u" + p);
            data.getJSONArray("users").add(u);
        }
        for (int i = 0; i < 3; i++) {
            u.put(f[i], b.getString(f[i]));
        }
        u.put("orgId", b.getString("orgSid"));
        if (!empty(sex)) {
            u.put("sex", sex);
        }
        codes.remove(p);
        return save(ok(null));
    }

    JSONObject upload(String type, byte[] body) throws IOException {
        String bd = grp("boundary=\"?([^\";]+)", str(type));
        String name = "";
        if (bd == null) {
            return no("请求格式错误");
        }
        byte[] img = null;
        JSONObject q = null;
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + bd))) {
            String[] x = part.split("\r\n\r\n", 2);
            String n = x.length < 2 ? "" : grp("name=\"([^\"]*)\"", x[0]);
            byte[] c = x[x.length - 1].replaceFirst("\r\n\\z", "").getBytes(ISO_8859_1);
            if ("request".equals(n)) {
                q = json(c);
            }
            if ("file".equals(n)) {
                img = c;
                name = str(grp("filename=\"([^\"]*)\"", x[0]));
            }
        }
        JSONObject u = q == null ? null : user("upcUserId", tokens.get(token(q)));
        if (u == null) {
            return res("401", "登录已失效", null);
        }
        if (img == null || img.length == 0) {
            return no("请选择文件");
        }
        String ext = grp("\\.(\\p{Alnum}{1,5})\\z", name);
        String rel = "upload/" + str(u.getString("sid")).replaceAll("[^\\w-]", "")
                + "_" + System.currentTimeMillis() + "." + (ext == null ? "jpg" : ext);
        new File(dir, "upload").mkdirs();
        Files.write(new File(dir, rel).toPath(), img);
        u.put("photoPath", rel);
        return save(ok(rel));
    }

    static JSONObject res(String status, String msg, Object v) {
        return new JSONObject(Map.of("status", status, "msg", msg, "data", Collections.singletonMap("data_0", v)));
    }

    static JSONObject ok(Object v) {
        return res("0", "ok", v);
    }

    static JSONObject no(String msg) {
        return res("1", msg, null);
    }

    static String token(JSONObject q) {
        for (Object o : q.get("apiHeader") instanceof JSONArray a ? a : List.of()) {
            if (o instanceof JSONObject e && "Authorization".equalsIgnoreCase(e.getString("headerKey"))) {
                return e.getString("value");
            }
        }
        return q.get("headers") instanceof JSONObject h ? h.getString("Authorization") : null;
    }

    List<JSONObject> list(String k) {
        return data.getJSONArray(k).toJavaList(JSONObject.class);
    }

    JSONObject user(String f, String v) {
        return list("users").stream().filter(u -> v != null && v.equals(u.getString(f))).findFirst().orElse(null);
    }

    List<JSONObject> find(String k, String q, String rel, String... fields) {
        return list(k).stream().filter(c -> Arrays.stream(fields).anyMatch(f -> str(c.getString(f)).contains(str(q)))
                && (rel == null || rel.equals(c.getString("relatedParties")))).map(c -> (JSONObject) c.clone()).toList();
    }

    byte[] rsa(boolean enc, String b64) {
        return orNull(() -> {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(enc ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, enc ? keys.getPublic() : keys.getPrivate());
            return c.doFinal(Base64.getDecoder().decode(b64.replaceAll("\\s", "")));
        });
    }

    String dec(String s) {
        return orNull(() -> new String(rsa(false, s), UTF_8));
    }

    static String b64(byte[] b) {
        return Base64.getEncoder().encodeToString(b);
    }

    static JSONObject json(byte[] b) {
        return orNull(() -> JSON.parseObject(new String(b, UTF_8)));
    }

    static <T> T orNull(Callable<T> f) {
        try {
            return f.call();
        } catch (Exception e) {
            return null;
        }
    }

    static String grp(String re, String s) {
        Matcher m = Pattern.compile(re).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    static boolean phone(String p) {
        return p != null && p.matches("\\d{11}");
    }

    static boolean empty(String s) {
        return s == null || s.isBlank();
    }

    static String str(String s) {
        return s == null ? "" : s;
    }

    JSONObject save(JSONObject r) throws IOException {
        Files.writeString(file.toPath(), JSON.toJSONString(data));
        return r;
    }

    static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        ex.getResponseBody().write(b);
    }
}
