// Stand-in for the app's backend API gateway: a small HTTP server on 127.0.0.1 that answers the
// requests VivhService sends (see DESIGN.md, "Backend wire protocol").
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

/**
 * The app's API gateway. Users, applets and companies live in a JSON data file that is loaded at
 * start and written back when a user changes (register, change password, photo upload).
 */
public final class VivhBackend {

    private static final String RSA = "RSA/ECB/PKCS1Padding";
    private static final String UPLOAD_DIR = "upload";

    private final File dataFile;
    private final File folder;
    private final JSONObject data;
    private final KeyPair keyPair;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> tokens = new HashMap<>();       // token -> upcUserId
    private final Map<String, String> lastCodes = new HashMap<>();    // phone -> last code sent
    private final Map<String, String> validCodes = new HashMap<>();   // phone -> code not yet used
    private final List<JSONObject> logs = new ArrayList<>();
    private HttpServer server;

    private VivhBackend(File dataFile) throws Exception {
        this.dataFile = dataFile.getAbsoluteFile();
        this.folder = this.dataFile.getParentFile();
        JSONObject d = JSON.parseObject(new String(Files.readAllBytes(this.dataFile.toPath()), StandardCharsets.UTF_8),
                Feature.OrderedField);
        this.data = d == null ? new JSONObject() : d;
        for (String k : new String[]{"users", "applets", "companies"}) {
            if (data.getJSONArray(k) == null) data.put(k, new JSONArray());
        }
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        this.keyPair = gen.generateKeyPair();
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

    /** The last SMS code sent to that phone, or null. */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** Bodies of the app and applet operate logs received, oldest first. */
    public synchronized List<JSONObject> logs() {
        return new ArrayList<>(logs);
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: VivhBackend <data file> [port]");
            System.exit(2);
        }
        VivhBackend b = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(b.baseUrl());
    }

    // ---------------------------------------------------------------- HTTP

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if ("GET".equals(ex.getRequestMethod())) {
                serveFile(ex, path);
                return;
            }
            JSONObject resp;
            if ("/gateway/upload".equals(path)) {
                resp = upload(ex.getRequestHeaders().getFirst("Content-Type"), body);
            } else {
                JSONObject req;
                try {
                    req = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
                } catch (RuntimeException e) {
                    req = null;
                }
                if (req == null) {
                    resp = fail("1", "请求格式错误");
                } else if ("/abcdef".equals(path)) {
                    resp = abcdef(req);
                } else {
                    String auth = ex.getRequestHeaders().getFirst("Authorization");
                    resp = gateway(req, path, auth);
                }
            }
            send(ex, 200, "application/json;charset=UTF-8", JSON.toJSONString(resp, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 200, "application/json;charset=UTF-8", JSON.toJSONString(fail("500", "服务器错误"), SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JSONObject gateway(JSONObject req, String path, String httpAuth) throws Exception {
        String key = req.getString("apiId");
        if (key == null || key.trim().isEmpty()) key = urlPath(req.getString("url"));
        if (key == null || key.isEmpty()) key = path;
        while (key.startsWith("/")) key = key.substring(1);
        Object b = req.get("body");
        JSONObject body = b instanceof JSONObject ? (JSONObject) b : new JSONObject();
        String token = token(req);
        if (token == null) token = httpAuth;
        switch (key) {
            case "madp-app/encrypt/rsaEncryption/getPublicKey": {
                JSONObject vo = new JSONObject();
                vo.put("publicKey", Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded()));
                return ok(vo);
            }
            case "ms.login.login": return login(body);
            case "msMgt.appOperateLog.add":
            case "msMgt.appletOperateLog.add":
                logs.add(body);
                return ok(null);
            case "app.applet.search": return searchApplets(body.getString("appletNameConditionLike"));
            case "app.user.changePwd": return changePwd(body);
            case "madp-app/ms/msg/sendMsg": return sendMsg(body.getString("phone"));
            case "madpApp.ms.user.register": return register(body);
            case "app.company.search": return searchCompanies(body.getString("tenantName"), true, null);
            case "madpApp.ms.org.findOrg":
                return searchCompanies(body.getString("orgShortNameConditionLike"), false, body.getString("relatedParties"));
            case "ms/user/photo": {
                JSONObject user = userByToken(token);
                if (user == null) return fail("401", "登录已失效");
                return ok(str(user.getString("photoPath")));
            }
            default: return ok(null);
        }
    }

    // ---------------------------------------------------------------- routes

    private JSONObject abcdef(JSONObject req) throws Exception {
        byte[] id = b64(req.getString("ab"));
        byte[] pwd = b64(req.getString("cd"));
        if (id == null || pwd == null) return fail("1", "参数格式错误");
        Cipher c = Cipher.getInstance(RSA);
        c.init(Cipher.ENCRYPT_MODE, keyPair.getPublic());
        JSONObject out = new JSONObject();
        out.put("ab", Base64.getEncoder().encodeToString(c.doFinal(id)));
        out.put("cd", Base64.getEncoder().encodeToString(c.doFinal(pwd)));
        return ok(out);
    }

    private JSONObject login(JSONObject body) {
        String id = decrypt(body.getString("username"));
        String pwd = decrypt(body.getString("password"));
        if (id == null || pwd == null) return fail("1", "参数解密失败");
        JSONObject user = find("upcUserId", id);
        if (user == null) return fail("1", "用户不存在");
        if (!pwd.equals(user.getString("password"))) return fail("1", "用户名或密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.getString("upcUserId"));
        JSONObject vo = new JSONObject();
        for (String k : new String[]{"sid", "upcUserId", "userNameCn", "orgId", "mobilePhone"}) {
            vo.put(k, user.getString(k));
        }
        vo.put("token", token);
        String status = user.getString("loginStatus");
        JSONObject r = ok(vo);
        r.put("status", status == null || status.isEmpty() ? "0" : status);
        if ("-3".equals(status)) r.put("msg", "请修改初始密码");
        if ("-2".equals(status)) r.put("msg", "请设置外部人员权限");
        return r;
    }

    private JSONObject searchApplets(String like) {
        String q = str(like);
        JSONArray out = new JSONArray();
        for (Object o : data.getJSONArray("applets")) {
            JSONObject a = (JSONObject) o;
            if (str(a.getString("appletName")).contains(q)) {
                JSONObject c = new JSONObject(new HashMap<>(a));
                if (!c.containsKey("viewType")) c.put("viewType", 1);
                out.add(c);
            }
        }
        return ok(out);
    }

    private JSONObject changePwd(JSONObject body) throws IOException {
        JSONObject user = find("upcUserId", body.getString("userId"));
        if (user == null) return fail("1", "用户不存在");
        if (!str(body.getString("passwordOld")).equals(user.getString("password"))) return fail("1", "原密码错误");
        String pwd = body.getString("passwordNew");
        if (pwd == null || pwd.isEmpty()) return fail("1", "新密码不能为空");
        user.put("password", pwd);
        if ("-3".equals(user.getString("loginStatus"))) user.put("loginStatus", "0");
        save();
        return ok("ok");
    }

    private JSONObject sendMsg(String phone) {
        if (!validPhone(phone)) return fail("1", "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1000000));
        lastCodes.put(phone, code);
        validCodes.put(phone, code);
        return ok(null);
    }

    private JSONObject register(JSONObject body) throws IOException {
        String name = body.getString("userNameCn");
        String identity = body.getString("identityId");
        String phone = body.getString("mobilePhone");
        String code = body.getString("msgValidCode");
        String org = body.getString("orgSid");
        if (empty(name)) return fail("1", "姓名不能为空");
        if (empty(identity)) return fail("1", "身份证号不能为空");
        if (empty(phone)) return fail("1", "手机号不能为空");
        if (!validPhone(phone)) return fail("1", "手机号格式不正确");
        if (empty(code)) return fail("1", "验证码不能为空");
        if (empty(org)) return fail("1", "请选择单位");
        if (!code.equals(validCodes.get(phone))) return fail("1", "验证码错误");
        JSONObject user = find("mobilePhone", phone);
        if (user == null) user = find("identityId", identity);
        boolean confirm = body.getIntValue("confirmFlag") == 1;
        if (user != null && !confirm) return fail("2", "该手机号或身份证号已经注册过");
        if (user == null) {
            user = new JSONObject();
            user.put("upcUserId", phone);
            String pwd = data.getString("defaultPassword");
            user.put("password", empty(pwd) ? "Vivh@123" : pwd);
            user.put("sid", "u" + System.currentTimeMillis() + random.nextInt(1000));
            user.put("photoPath", "");
            user.put("loginStatus", "0");
            data.getJSONArray("users").add(user);
        }
        user.put("userNameCn", name);
        user.put("identityId", identity);
        user.put("mobilePhone", phone);
        user.put("orgId", org);
        if (!empty(body.getString("sex"))) user.put("sex", body.getString("sex"));
        validCodes.remove(phone);
        save();
        return ok(null);
    }

    private JSONObject searchCompanies(String like, boolean fullName, String related) {
        String q = str(like);
        JSONArray out = new JSONArray();
        for (Object o : data.getJSONArray("companies")) {
            JSONObject c = (JSONObject) o;
            boolean hit = str(c.getString("orgShortName")).contains(q)
                    || (fullName && str(c.getString("orgFullName")).contains(q));
            if (hit && (related == null || related.equals(c.getString("relatedParties")))) out.add(c);
        }
        return ok(out);
    }

    private JSONObject upload(String contentType, byte[] body) throws IOException {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(str(contentType));
        if (!m.find()) return fail("1", "请求格式错误");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String sep = "--" + m.group(1);
        byte[] file = null;
        String fileName = null;
        JSONObject req = null;
        for (String part : all.split(Pattern.quote(sep))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end);
            String content = part.substring(end + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!n.find()) continue;
            if ("file".equals(n.group(1))) {
                file = content.getBytes(StandardCharsets.ISO_8859_1);
                Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                fileName = f.find() ? f.group(1) : "";
            } else if ("request".equals(n.group(1))) {
                try {
                    req = JSON.parseObject(new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                } catch (RuntimeException e) {
                    req = null;
                }
            }
        }
        JSONObject user = userByToken(req == null ? null : token(req));
        if (user == null) return fail("401", "登录已失效");
        if (file == null || file.length == 0) return fail("1", "请选择文件");
        String ext = "jpg";
        int dot = fileName.lastIndexOf('.');
        if (dot >= 0 && fileName.substring(dot + 1).matches("[A-Za-z0-9]{1,5}")) ext = fileName.substring(dot + 1);
        String rel = UPLOAD_DIR + "/" + str(user.getString("sid")).replaceAll("[^A-Za-z0-9_-]", "")
                + "_" + System.currentTimeMillis() + "." + ext;
        File target = new File(folder, rel);
        target.getParentFile().mkdirs();
        Files.write(target.toPath(), file);
        user.put("photoPath", rel);
        save();
        return ok(rel);
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        String rel = path;
        while (rel.startsWith("/")) rel = rel.substring(1);
        File f = new File(folder, rel).getCanonicalFile();
        boolean allowed = f.getPath().startsWith(new File(folder, UPLOAD_DIR).getCanonicalPath() + File.separator);
        for (Object o : data.getJSONArray("users")) {
            if (!rel.isEmpty() && rel.equals(((JSONObject) o).getString("photoPath"))) allowed = true;
        }
        if (!allowed || !f.getPath().startsWith(folder.getCanonicalPath() + File.separator) || !f.isFile()) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(f.getName());
        send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f.toPath()));
    }

    // ---------------------------------------------------------------- helpers

    private static JSONObject ok(Object value) {
        JSONObject r = fail("0", "ok");
        r.getJSONObject("data").put("data_0", value);
        return r;
    }

    private static JSONObject fail(String status, String msg) {
        JSONObject r = new JSONObject();
        r.put("status", status);
        r.put("msg", msg);
        JSONObject d = new JSONObject();
        d.put("data_0", null);
        r.put("data", d);
        return r;
    }

    /** The Authorization token of a VivhRequest: from "apiHeader" entries or the "headers" map. */
    private static String token(JSONObject req) {
        JSONArray list = req.get("apiHeader") instanceof JSONArray ? req.getJSONArray("apiHeader") : null;
        if (list != null) {
            for (Object o : list) {
                if (o instanceof JSONObject && "Authorization".equalsIgnoreCase(((JSONObject) o).getString("headerKey"))) {
                    return ((JSONObject) o).getString("value");
                }
            }
        }
        JSONObject headers = req.get("headers") instanceof JSONObject ? req.getJSONObject("headers") : null;
        return headers == null ? null : headers.getString("Authorization");
    }

    private JSONObject userByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : find("upcUserId", id);
    }

    private JSONObject find(String field, String value) {
        if (value == null) return null;
        for (Object o : data.getJSONArray("users")) {
            if (value.equals(((JSONObject) o).getString(field))) return (JSONObject) o;
        }
        return null;
    }

    private String decrypt(String b64) {
        byte[] raw = b64(b64);
        if (raw == null) return null;
        try {
            Cipher c = Cipher.getInstance(RSA);
            c.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            return new String(c.doFinal(raw), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] b64(String s) {
        if (s == null) return null;
        String t = s.replaceAll("\\s", "");
        try {
            return Base64.getDecoder().decode(t);
        } catch (IllegalArgumentException e) {
            try {
                return Base64.getUrlDecoder().decode(t);
            } catch (IllegalArgumentException e2) {
                return null;
            }
        }
    }

    /** Path of a full or relative url, without scheme, host and query. */
    private static String urlPath(String url) {
        if (url == null) return null;
        String p = url.replaceFirst("^[A-Za-z][A-Za-z0-9+.-]*://[^/]*", "");
        int q = p.indexOf('?');
        return q >= 0 ? p.substring(0, q) : p;
    }

    private static boolean validPhone(String phone) {
        return phone != null && phone.matches("\\d{11}");
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String str(String s) {
        return s == null ? "" : s;
    }

    private void save() throws IOException {
        File tmp = new File(folder, dataFile.getName() + ".tmp");
        Files.write(tmp.toPath(), JSON.toJSONString(data, SerializerFeature.PrettyFormat).getBytes(StandardCharsets.UTF_8));
        Files.move(tmp.toPath(), dataFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            OutputStream os = ex.getResponseBody();
            os.write(bytes);
        }
    }
}
