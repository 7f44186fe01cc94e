// Stand-in for the app's HTTP API server on the *.example hosts (no such server exists).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * A small HTTPS server answering the API the app calls, from its own in-memory {@link Store}
 * seeded from stubs/backend/data.json. All *.example hosts are served alike (routing is by path).
 *
 * <p>The app reaches it through settings of the run only:
 * <pre>
 *   -Djdk.net.hosts.file=stubs/backend/hosts                 (every app host -> 127.0.0.1)
 *   -Djavax.net.ssl.trustStore=stubs/backend/truststore.jks  (trusts the server's certificate)
 *   -Djavax.net.ssl.trustStorePassword=changeit
 * </pre>
 * The server's certificate (stubs/backend/server.jks, password changeit) names every host.
 * Start with {@link #start()} (port 443, or -Dbackend.port) and stop with {@link #stop()}; or run
 * {@link #main} by hand. The directory holding data.json and server.jks is -Dbackend.dir, else
 * stubs/backend found from the working directory upwards.
 *
 * <p>Endpoints:
 * <ul>
 * <li>GET  /api/beet/ad/list?terminal=&amp;positionType= : ads (splash images) of that position</li>
 * <li>GET  /api/coriander/validated/isNeedValidate?phone= : data true when the phone must pass the captcha first</li>
 * <li>POST /api/coriander/validated/verificationV2 {tel|phone, type, msgType}: sends (logs) an SMS code</li>
 * <li>POST /api/graft/userAccess/phoneCodeLogin {tel|phone, code}: login with the SMS code (registers new phones)</li>
 * <li>POST /api/graft/userAccess/phonePasswordLogin {phone, password (AES, see data.json)}: password login</li>
 * <li>POST /api/graft/user/profile/old (headers sessionId, userId): the user's profile</li>
 * <li>GET  any path ending in .png/.jpg: a generated picture</li>
 * </ul>
 * Answers are {"code":200,"msg":...,"data":...,"timestamp":...}; business failures keep HTTP 200
 * with another code, an expired session answers code 401, an unknown path HTTP 404.
 */
public final class Backend {
    public static final int DEFAULT_PORT = 443;
    static final String PASSWORD = "changeit";
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final Pattern PWD_STAMP = Pattern.compile("\\[sac-pwd-\\d+]$");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpsServer server;
    private static ExecutorService executor;
    private static Store store;
    private static Path dir;

    private static final Map<String, Route> ROUTES = new java.util.concurrent.ConcurrentHashMap<>();

    /** One endpoint: computes the JSON answer of a request. */
    interface Route {
        Object handle(Req req) throws Exception;
    }

    static {
        ROUTES.put("/api/beet/ad/list", Backend::adList);
        ROUTES.put("/api/coriander/validated/isNeedValidate", Backend::needValidate);
        ROUTES.put("/api/coriander/validated/verificationV2", Backend::sendSmsCode);
        ROUTES.put("/api/graft/userAccess/phoneCodeLogin", Backend::codeLogin);
        ROUTES.put("/api/graft/userAccess/phonePasswordLogin", Backend::passwordLogin);
        ROUTES.put("/api/graft/user/profile/old", Backend::profile);
        CourseRoutes.register(ROUTES);
        StudyRoutes.register(ROUTES);
        AccountRoutes.register(ROUTES);
    }

    private Backend() {
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", DEFAULT_PORT);
        start(port);
        System.out.println("[backend] listening on https://127.0.0.1:" + port() + " (data " + dir + "); Ctrl-C stops");
        Runtime.getRuntime().addShutdownHook(new Thread(Backend::stop));
        Thread.currentThread().join();
    }

    /** Starts on -Dbackend.port or 443; does nothing when already running. */
    public static void start() throws IOException {
        start(Integer.getInteger("backend.port", DEFAULT_PORT));
    }

    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        dir = findDir();
        store = new Store(dir.resolve("data.json"));
        HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
        SSLContext ssl = sslContext(dir.resolve("server.jks"));
        initJsse(ssl);
        s.setHttpsConfigurator(new HttpsConfigurator(ssl));
        s.createContext("/", new Dispatcher());
        PartStore.register(ROUTES, s);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(executor);
        s.start();
        server = s;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        store = null;
    }

    public static synchronized boolean isRunning() {
        return server != null;
    }

    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** The store of the running server (null when stopped). */
    public static synchronized Store store() {
        return store;
    }

    /** The running server's course catalogue of one kind (courses.json, e.g. "goods"), live: records added are served. */
    public static com.google.gson.JsonArray catalogue(String kind) {
        return CourseStore.get().list(kind);
    }

    /** The running server's account data of one kind (account.json, e.g. "version"), live: changes are served. */
    public static com.google.gson.JsonObject account(String kind) {
        return AccountStore.get().obj(kind);
    }

    /** The running server's account records of one kind (account.json, e.g. "comments"), live: records added are served. */
    public static com.google.gson.JsonArray accountList(String kind) {
        return AccountStore.get().list(kind);
    }

    /** The last SMS code sent to phone and not yet used, or null (what the user would read). */
    public static String lastSmsCode(String phone) {
        Store s = store();
        if (s == null) {
            return null;
        }
        Store.SmsCode sms = s.smsCodes.get(phone);
        return sms == null ? null : sms.code;
    }

    static Path findDir() throws IOException {
        String configured = System.getProperty("backend.dir");
        if (configured != null) {
            return Paths.get(configured).toAbsolutePath();
        }
        for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent()) {
            Path candidate = p.resolve("stubs").resolve("backend");
            if (Files.isRegularFile(candidate.resolve("data.json"))) {
                return candidate;
            }
        }
        throw new IOException("stubs/backend/data.json not found; set -Dbackend.dir");
    }

    private static SSLContext sslContext(Path keystore) throws IOException {
        try (InputStream in = Files.newInputStream(keystore)) {
            KeyStore ks = KeyStore.getInstance("JKS");
            ks.load(in, PASSWORD.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, PASSWORD.toCharArray());
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException("cannot load " + keystore, e);
        }
    }

    /**
     * Initialises the JDK's TLS classes once with the JDK's own providers. Under Robolectric,
     * Conscrypt is the first security provider, and the JDK's TLS tables cannot be built with it
     * (it refuses the binary-field EC curves they enumerate), which would break every TLS socket
     * of the JVM. Conscrypt is set aside for that moment only and put back where it was.
     */
    static void initJsse(SSLContext ctx) {
        if (System.getProperty("jdk.tls.namedGroups") == null) {
            System.setProperty("jdk.tls.namedGroups", "x25519,secp256r1,secp384r1,secp521r1,ffdhe2048,ffdhe3072");
        }
        synchronized (Security.class) {
            Provider[] providers = Security.getProviders();
            List<Integer> positions = new ArrayList<>();
            List<Provider> removed = new ArrayList<>();
            for (int i = 0; i < providers.length; i++) {
                if (providers[i].getClass().getName().startsWith("org.conscrypt.")) {
                    positions.add(i + 1);
                    removed.add(providers[i]);
                    Security.removeProvider(providers[i].getName());
                }
            }
            try {
                ctx.createSSLEngine();
            } finally {
                for (int i = 0; i < removed.size(); i++) {
                    Security.insertProviderAt(removed.get(i), positions.get(i));
                }
            }
        }
    }

    // ---- request handling -----------------------------------------------------------------------

    /** A parsed request: query and body parameters (body wins), headers, path. */
    static final class Req {
        final String method;
        final String host;
        final String path;
        final Headers headers;
        final Map<String, String> params = new LinkedHashMap<>();
        final long now = System.currentTimeMillis();

        Req(HttpExchange ex, byte[] body) {
            method = ex.getRequestMethod();
            URI uri = ex.getRequestURI();
            path = uri.getPath();
            headers = ex.getRequestHeaders();
            String h = headers.getFirst("Host");
            host = h == null ? "" : h;
            parseForm(uri.getRawQuery(), params);
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                try {
                    JsonObject o = JsonParser.parseString(text).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                        JsonElement v = e.getValue();
                        params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                } catch (RuntimeException ignored) {
                    // not JSON after all: no body parameters
                }
            } else if (text.startsWith("[")) {
                params.put("body", text); // a bare JSON list (e.g. ids)
            } else if (text.contains("=")) {
                parseForm(text, params);
            }
        }

        String param(String... names) {
            for (String n : names) {
                String v = params.get(n);
                if (v != null && !v.isEmpty()) {
                    return v;
                }
            }
            return null;
        }

        int intParam(String name, int def) {
            try {
                return Integer.parseInt(param(name));
            } catch (RuntimeException e) {
                return def;
            }
        }

        String header(String name) {
            return headers.getFirst(name);
        }
    }

    static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
                into.put(k, v);
            }
        }
    }

    private static final class Dispatcher implements HttpHandler {
        @Override
        public void handle(HttpExchange ex) throws IOException {
            try {
                byte[] body = ex.getRequestBody().readAllBytes();
                Req req = new Req(ex, body);
                String lower = req.path.toLowerCase(Locale.ROOT);
                if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
                    send(ex, 200, lower.endsWith(".png") ? "image/png" : "image/jpeg", picture(req.path, lower.endsWith(".png") ? "png" : "jpg"));
                    return;
                }
                Route route = ROUTES.get(req.path);
                if (route == null) {
                    System.out.println("[backend] no route for " + req.path);
                    sendJson(ex, 404, fail(404, "接口不存在: " + req.path));
                    return;
                }
                Object answer = route.handle(req);
                sendJson(ex, 200, answer);
            } catch (Exception e) {
                e.printStackTrace();
                sendJson(ex, 500, fail(500, "服务器错误"));
            } finally {
                ex.close();
            }
        }
    }

    private static void sendJson(HttpExchange ex, int status, Object answer) throws IOException {
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        send(ex, status, "application/json; charset=utf-8", bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonObject ok(JsonElement data, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data);
        }
        o.addProperty("timestamp", System.currentTimeMillis());
        return o;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("timestamp", System.currentTimeMillis());
        return o;
    }

    // ---- endpoints ------------------------------------------------------------------------------

    /** Ads of one position (1 = splash) for one terminal (1 = Android), in data-file order. */
    static Object adList(Req req) {
        int positionType = req.intParam("positionType", 0);
        int terminal = req.intParam("terminal", 0);
        JsonArray out = new JsonArray();
        for (JsonElement e : store.ads) {
            JsonObject ad = e.getAsJsonObject();
            boolean position = positionType == 0 || ad.get("positionType").getAsInt() == positionType;
            boolean term = terminal == 0 || !ad.has("terminal") || ad.get("terminal").getAsInt() == terminal;
            if (position && term) {
                out.add(ad.deepCopy());
            }
        }
        return ok(out, "success");
    }

    /**
     * The phone number of a request: plain "tel", else "phone" as a plain number or AES-encrypted
     * with the app's default key (data.json defaultKey).
     */
    static String phoneOf(Req req) {
        String tel = req.param("tel");
        if (tel != null) {
            return tel.trim();
        }
        String phone = req.param("phone");
        if (phone == null) {
            return null;
        }
        phone = phone.trim();
        if (PHONE.matcher(phone).matches() || store.defaultKey.isEmpty()) {
            return phone;
        }
        String plain = decrypt(phone, store.defaultKey, store.defaultIv);
        return plain == null ? phone : plain.trim();
    }

    /** Whether the phone must pass the captcha before codes or logins (data true/false). */
    static Object needValidate(Req req) {
        String phone = phoneOf(req);
        if (phone == null || !PHONE.matcher(phone).matches()) {
            return fail(400, "请输入正确的手机号");
        }
        return ok(new com.google.gson.JsonPrimitive(store.needsCaptcha(phone, req.now)), "success");
    }

    /**
     * Sends an SMS code: here it is logged and kept for the login that follows. A phone that must
     * pass the captcha is refused unless the request carries a ticket of the captcha stand-ins
     * (TCaptchaDialog, assets/captcha.html: "standin-" and the time of the tap).
     */
    static Object sendSmsCode(Req req) {
        String phone = phoneOf(req);
        if (phone == null || !PHONE.matcher(phone).matches()) {
            return fail(400, "请输入正确的手机号");
        }
        String ticket = req.param("ticket");
        if (store.needsCaptcha(phone, req.now) && (ticket == null || !ticket.matches("standin-\\d+"))) {
            return fail(500, "请先完成安全验证");
        }
        int type = req.intParam("type", 1);
        Store.SmsCode sms = store.sendSmsCode(phone, type, req.now);
        if (sms == null) {
            return fail(429, "验证码发送过于频繁，请稍后再试");
        }
        System.out.println("[backend] SMS to " + phone + " (type " + type + "): 验证码 " + sms.code);
        return ok(null, "验证码已发送");
    }

    /** Login with phone and SMS code; a phone seen for the first time is registered. */
    static Object codeLogin(Req req) {
        String phone = phoneOf(req);
        String code = req.param("code", "verifyCode", "smsCode", "vcode", "verificationCode");
        if (phone == null || !PHONE.matcher(phone).matches()) {
            return fail(400, "请输入正确的手机号");
        }
        if (code == null) {
            return fail(400, "请输入验证码");
        }
        if (store.needsCaptcha(phone, req.now)) {
            return fail(500, "请先完成安全验证");
        }
        String check = store.checkSmsCode(phone, code.trim(), req.now);
        if (!"ok".equals(check)) {
            store.recordFailure(phone, req.now);
            switch (check) {
                case "expired":
                    return fail(500, "验证码已过期，请重新获取");
                case "missing":
                    return fail(500, "请先获取验证码");
                default:
                    return fail(500, "验证码错误");
            }
        }
        store.clearFailures(phone);
        JsonObject user = store.userByPhone(phone);
        boolean newUser = user == null;
        if (newUser) {
            user = store.createUser(phone);
        }
        return ok(loginData(user, newUser), "登录成功");
    }

    /** Login with phone and password; the password arrives AES-encrypted with a time stamp. */
    static Object passwordLogin(Req req) {
        String phone = phoneOf(req);
        String encrypted = req.param("password");
        if (phone == null || encrypted == null) {
            return fail(400, "请输入手机号和密码");
        }
        if (store.passwordKey.isEmpty()) {
            return fail(500, "密码登录暂不可用，请使用验证码登录");
        }
        if (store.needsCaptcha(phone, req.now)) {
            return fail(500, "请先完成安全验证");
        }
        String password = decryptPassword(encrypted);
        JsonObject user = store.userByPhone(phone);
        String stored = user == null ? "" : Store.str(user, "password");
        if (password == null || stored.isEmpty() || !stored.equals(password)) {
            store.recordFailure(phone, req.now);
            return fail(500, "账号或密码错误");
        }
        store.clearFailures(phone);
        return ok(loginData(user, false), "登录成功");
    }

    /** The plain password ("[sac-pwd-millis]" suffix removed), or null when it cannot be read. */
    static String decryptPassword(String base64) {
        String plain = decrypt(base64, store.passwordKey, store.passwordIv);
        return plain == null ? null : PWD_STAMP.matcher(plain).replaceFirst("");
    }

    /** AES/CBC/PKCS5 of base64 text with a UTF-8 key and iv (none when empty); null on failure. */
    static String decrypt(String base64, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec spec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
            if (iv.isEmpty()) {
                cipher.init(Cipher.DECRYPT_MODE, spec);
            } else {
                cipher.init(Cipher.DECRYPT_MODE, spec, new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            }
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** The data of a login answer: a new session and the user's profile. */
    static JsonObject loginData(JsonObject user, boolean newUser) {
        String userId = Store.str(user, "userId");
        JsonObject data = new JsonObject();
        data.addProperty("sessionId", store.newSession(userId));
        data.addProperty("userId", userId);
        data.addProperty("phone", Store.str(user, "phone"));
        data.addProperty("random", store.randomToken());
        data.addProperty("sfsjgmm", Store.str(user, "password").isEmpty() ? 0 : 1);
        data.addProperty("binded", true);
        data.addProperty("newUser", newUser);
        data.add("userInfo", userInfo(user, newUser));
        JsonObject address = defaultAddress(user);
        if (address != null) {
            data.add("defaultAddress", address);
        }
        return data;
    }

    private static final String[] PROFILE_FIELDS = {
            "avatar", "nickname", "uid", "gender", "age", "subjectId", "realname", "examProvince",
            "examProvinceId", "examCity", "examCityId", "examType", "examTypeId", "examPeriod",
            "examPeriodId", "consignee", "contactPhone", "expressProvince", "expressCity",
            "expressCountry", "detailPlace", "expressDetailPlace"};

    static JsonObject userInfo(JsonObject user, boolean newUser) {
        JsonObject info = new JsonObject();
        for (String f : PROFILE_FIELDS) {
            if (user.has(f)) {
                info.add(f, user.get(f));
            }
        }
        info.addProperty("telephone", Store.str(user, "phone"));
        info.addProperty("phoneNumber", Store.str(user, "phone"));
        info.addProperty("isNew", newUser);
        info.addProperty("registerType", 1);
        if (user.has("paperTypeNum")) {
            info.add("paperTypeNum", user.get("paperTypeNum"));
        }
        info.addProperty("userStatus", user.has("userStatus") ? user.get("userStatus").getAsInt() : 1);
        return info;
    }

    /** The default entry of the user's address book (with its userAddressId), or null. */
    static JsonObject defaultAddress(JsonObject user) {
        for (JsonObject a : CourseRoutes.addresses(Store.str(user, "userId"))) {
            if (CourseRoutes.l(a, "isDefault") == 1) {
                return a.deepCopy();
            }
        }
        return null;
    }

    /** The profile of the session's user (headers sessionId and userId); code 401 without one. */
    static Object profile(Req req) {
        JsonObject user = store.userOfSession(req.header("sessionId"), req.header("userId"));
        if (user == null) {
            return fail(401, "登录已过期，请重新登录");
        }
        JsonObject d = new JsonObject();
        d.addProperty("userId", Store.str(user, "userId"));
        for (String f : PROFILE_FIELDS) {
            if (user.has(f)) {
                d.addProperty(f, Store.str(user, f));
            }
        }
        d.addProperty("paperTypeNum", Store.str(user, "paperTypeNum"));
        d.addProperty("userStatus", user.has("userStatus") ? user.get("userStatus").getAsInt() : 1);
        return ok(d, "success");
    }

    // ---- pictures -------------------------------------------------------------------------------

    /** A 720x1280 picture whose colours come from the path, with the file name written on it. */
    static byte[] picture(String path, String format) throws IOException {
        System.setProperty("java.awt.headless", "true");
        int w = 720;
        int h = 1280;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        int hash = path.hashCode();
        Color top = new Color(0x40 + (hash & 0x7F), 0x60 + ((hash >> 8) & 0x7F), 0xA0 + ((hash >> 16) & 0x3F));
        g.setPaint(new GradientPaint(0, 0, top, 0, h, Color.WHITE));
        g.fillRect(0, 0, w, h);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 40));
        String name = path.substring(path.lastIndexOf('/') + 1);
        g.drawString(name, 40, h / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, format, out);
        return out.toByteArray();
    }

    /** Lists the registered endpoint paths (for logs and tests). */
    public static List<String> endpoints() {
        return List.copyOf(ROUTES.keySet());
    }
}
