// Stand-in for the app's backend and its object storage, which can't be had here: a small HTTP
// server on localhost that issues tokens, checks each request's mac the way the app's
// AppendParameterInterceptor makes it, answers the RpApi endpoints from a seeded data file (changes
// stay in memory for the server's life), stores OSS uploads and serves them and the seed's files.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Serves every request through handle on a cached thread pool, so the token map, the OSS objects,
 * the id counter and the seed tree are read and written only under this instance's lock: the api
 * methods are synchronized, and handle locks around the object map. Writes made by replies and
 * declarations go straight into the parsed seed objects, so later answers show them.
 */
public class StubServer {
    /** The code the app answers by fetching a new token and resending. */
    public static final String TOKEN_ERROR = "80010002";
    /**
     * Login codes: wrong name or password gives LOGIN_ERROR; a missing record, or one owned by
     * another child, gives NOT_FOUND; an action the record's status forbids gives NOT_ALLOWED.
     */
    public static final String LOGIN_ERROR = "4000001";
    public static final String NOT_FOUND = "4000002";
    public static final String NOT_ALLOWED = "4000003";

    /** Lifetime of tokens issued from now on; tests may shorten it. */
    public volatile long tokenLifetimeSeconds = 3600;

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final File filesDir;
    private final JsonObject seed;
    /**
     * Holds only tokens issued by auth/fetchToken; checkMac drops expired ones before each check.
     */
    private final Map<String, Long> tokens = new HashMap<>();      // token -> expiry (ms)
    private final Map<String, byte[]> objects = new HashMap<>();   // OSS key -> bytes
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /**
     * Counts auth/fetchToken calls for tokenFetchCount; guarded by the instance lock.
     */
    private int tokenFetches;
    /**
     * Next fa_id for addStampApply, giving 10000, 10001, and so on; it only grows, under the lock
     * of the synchronized api.
     */
    private int nextId = 10000;

    public static StubServer start(int port) {
        // The seed path is relative to the working directory.
        return start(port, "stubs/server/seed.json");
    }

    public static StubServer start(int port, String seedPath) {
        try {
            // Wraps the IOException so callers need no throws clause.
            return new StubServer(port, new File(seedPath));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        // The first argument is the port (default 8080) and the second is the seed path.
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "stubs/server/seed.json");
        System.out.println("Stub server running at " + s.baseUrl());
    }

    private StubServer(int port, File seedFile) throws IOException {
        // The seed is parsed once; the API handlers read and change this tree in memory and never
        // write it back to the file.
        try (Reader r = new InputStreamReader(Files.newInputStream(seedFile.toPath()), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(r).getAsJsonObject();
        }
        // Static files come from a "files" folder next to the seed file.
        filesDir = new File(seedFile.getAbsoluteFile().getParentFile(), "files");
        // Listens on the loopback address only; a backlog of 0 leaves the queue length to the
        // system.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    public int port() {
        // Reports the bound port, so a server started on port 0 gives the port the system chose.
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        // Does not wait for exchanges still running; shutdownNow interrupts the worker threads.
        server.stop(0);
        executor.shutdownNow();
    }

    public synchronized void expireAllTokens() {
        // Every signed request after this fails with TOKEN_ERROR until the app fetches a new
        // token.
        tokens.clear();
    }

    public synchronized int tokenFetchCount() {
        return tokenFetches;
    }

    public synchronized int ossObjectCount() {
        return objects.size();
    }

    /** Bytes stored by an OSS PUT under this key ("badge/android/..."), or null. */
    public synchronized byte[] ossObject(String key) {
        // Adds a leading "/" so objectKey strips it, and any bucket prefix, the same way it does
        // for a PUT path.
        return objects.get(objectKey("/" + key));
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            // Drops the leading "/", so a request to /stampFamily/getPokeList becomes the api name
            // "stampFamily/getPokeList".
            String api = path.substring(1);
            if (api.startsWith("auth/") || api.startsWith("stampFamily/") || api.startsWith("stampV2/")) {
                // GET parameters are in the raw query (null when there is none); any other method
                // sends them form-encoded in the body, read as UTF-8.
                String raw = "GET".equals(method) ? ex.getRequestURI().getRawQuery()
                        : new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
                JsonObject answer = api(api, "GET".equals(method), raw);
                // api gives null only for an unknown endpoint that passed the mac and account
                // checks; errors it knows about still come back with status 200 and a code in the
                // JSON.
                send(ex, answer == null ? 404 : 200, "application/json; charset=utf-8",
                        gson.toJson(answer == null ? error("404", "接口不存在") : answer).getBytes(StandardCharsets.UTF_8));
            } else if ("PUT".equals(method)) {
                byte[] body = readAll(ex.getRequestBody());
                synchronized (this) {
                    // Any PUT outside the API prefixes is an OSS upload; a later PUT to the same
                    // key replaces the bytes.
                    objects.put(objectKey(path), body);
                }
                // The ETag is the quoted, upper-case hex MD5 of the stored body.
                ex.getResponseHeaders().set("ETag", "\"" + hex(MessageDigest.getInstance("MD5").digest(body)).toUpperCase() + "\"");
                ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(random.nextLong()));
                // A length of -1 sends headers only, with no body.
                ex.sendResponseHeaders(200, -1);
            } else {
                byte[] data = fileOrObject(path);
                if (data == null) {
                    send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    // HEAD gets the same status and type as GET but a null body, so send writes no
                    // bytes.
                    send(ex, 200, contentType(path), "HEAD".equals(method) ? null : data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a bad seed lookup, becomes a 500 carrying the exception text.
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            // Runs even after send has closed the body, so each exchange is released on every
            // path.
            ex.close();
        }
    }

    private void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // A null body means a length of -1, which sends no body at all; otherwise the exact length
        // is declared before writing.
        ex.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private byte[] fileOrObject(String path) throws IOException {
        if (path.equals("/privacy.html") || path.startsWith("/files/")) {
            // Strips "/" from "/privacy.html" and "/files/" from the other paths, so both resolve
            // inside filesDir.
            File f = new File(filesDir, path.substring(path.equals("/privacy.html") ? 1 : 7));
            // Compares canonical paths, so a path that resolves outside filesDir (for example
            // through "..") or names a directory gives null and a 404.
            if (f.isFile() && f.getCanonicalPath().startsWith(filesDir.getCanonicalPath() + File.separator)) {
                return Files.readAllBytes(f.toPath());
            }
            return null;
        }
        synchronized (this) {
            // Other paths look up uploaded objects; an unknown key gives null.
            return objects.get(objectKey(path));
        }
    }

    /** "/key" and "/bucket/key" name the same object. */
    private String objectKey(String path) {
        String key = path.startsWith("/") ? path.substring(1) : path;
        String bucketPrefix = str(seed, "bucket") + "/";
        // With bucket "b", both "/b/badge/x.png" and "/badge/x.png" become "badge/x.png".
        return key.startsWith(bucketPrefix) ? key.substring(bucketPrefix.length()) : key;
    }

    private static String contentType(String path) {
        // Lower-cased, so ".PNG" matches too; an unknown extension falls back to octet-stream.
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".pdf")) return "application/pdf";
        if (p.endsWith(".html")) return "text/html; charset=utf-8";
        if (p.endsWith(".mp4")) return "video/mp4";
        if (p.endsWith(".mp3")) return "audio/mpeg";
        return "application/octet-stream";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // Reads until the stream reports its end, gathering the whole body in memory.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- signing

    /**
     * Finds the live token whose mac matches. The interceptor appends api_id, mac and timestamp
     * last; everything before mac (api_id included, token added) is what it signed. A POST signs
     * encoded names with decoded values; a GET signs the raw, still-encoded "name=value" pairs.
     */
    private synchronized String checkMac(List<String> pairs, boolean get) {
        // Only a request whose last three pairs are exactly api_id, mac and timestamp, in that
        // order, can pass; anything else gives null.
        int n = pairs.size();
        if (n < 3 || !"api_id".equals(name(pairs.get(n - 3))) || !"mac".equals(name(pairs.get(n - 2)))
                || !"timestamp".equals(name(pairs.get(n - 1)))) {
            return null;
        }
        String mac = decode(rawValue(pairs.get(n - 2)));
        Map<String, String> map = new HashMap<>();
        // subList(0, n - 2) keeps api_id but leaves out mac and timestamp.
        for (String p : pairs.subList(0, n - 2)) {
            if (get) {
                // GET pairs are kept still encoded; a pair with no "=", with an empty value or
                // with a second "=" splits into something other than two parts and is left out.
                String[] tt = p.split("=");
                if (tt.length == 2) {
                    map.put(tt[0], tt[1]);
                }
            } else {
                // POST names stay as sent; only the values are decoded.
                map.put(name(p), decode(rawValue(p)));
            }
        }
        long now = System.currentTimeMillis();
        // Expired tokens are removed first, so only live ones are tried.
        tokens.values().removeIf(expiry -> expiry <= now);
        // The mac names no token, so each live token is tried in turn as the "token" entry; the
        // first whose mac matches is the caller's.
        for (String token : tokens.keySet()) {
            map.put("token", token);
            if (mac(map, token).equals(mac)) {
                return token;
            }
        }
        return null;
    }

    /** The app's mac: HMAC-SHA1 (lower-case hex), keyed by the token, of UrlUtil.formatUrlMap(map, true, false). */
    public static String mac(Map<String, String> map, String token) {
        StringBuilder sb = new StringBuilder();
        // The TreeMap sorts by key, and empty keys or values are skipped; for example {b:"x y",
        // a:"1", token:"t"} is signed as "a=1&b=x%20y&token=t".
        for (Map.Entry<String, String> e : new TreeMap<>(map).entrySet()) {
            if (!isEmpty(e.getKey()) && !isEmpty(e.getValue())) {
                sb.append(sb.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(encode(e.getValue()));
            }
        }
        try {
            Mac hmac = Mac.getInstance("HmacSHA1");
            hmac.init(new SecretKeySpec(token.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            // The token's UTF-8 bytes are the HMAC key; hex gives lower-case digits.
            return hex(hmac.doFinal(sb.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String s) {
        try {
            // URLEncoder gives "+" for a space, leaves "*" alone and turns "~" into %7E; the
            // replacements change "a b*~" from "a+b*%7E" to "a%20b%2A~".
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String decode(String s) {
        try {
            // Also turns "+" into a space.
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            // A malformed escape such as "%zz" is returned unchanged instead of failing the
            // request.
            return s;
        }
    }

    private static List<String> pairs(String raw) {
        List<String> list = new ArrayList<>();
        if (raw != null) {
            // A null raw string (a GET with no query) gives an empty list, which checkMac rejects;
            // empty pieces from "&&" are skipped.
            for (String p : raw.split("&")) {
                if (!p.isEmpty()) {
                    list.add(p);
                }
            }
        }
        return list;
    }

    private static String name(String pair) {
        int i = pair.indexOf('=');
        // A pair with no "=" is all name; rawValue then gives "".
        return i < 0 ? pair : pair.substring(0, i);
    }

    private static String rawValue(String pair) {
        int i = pair.indexOf('=');
        return i < 0 ? "" : pair.substring(i + 1);
    }

    // ---------------------------------------------------------------- API

    private synchronized JsonObject api(String api, boolean get, String raw) {
        List<String> pairs = pairs(raw);
        // fetchToken is the only endpoint that needs no mac: each call issues a new random
        // 32-hex-digit token, and the lifetime is read at this moment, so changing
        // tokenLifetimeSeconds later leaves tokens already issued as they are.
        if (api.equals("auth/fetchToken")) {
            String token = hex(randomBytes(16));
            tokens.put(token, System.currentTimeMillis() + tokenLifetimeSeconds * 1000);
            tokenFetches++;
            JsonObject o = ok(null);
            o.addProperty("token", token);
            o.addProperty("expires_in", String.valueOf(tokenLifetimeSeconds));
            return o;
        }
        // Every other path, known or not, needs a valid mac first; otherwise it answers
        // TOKEN_ERROR.
        if (checkMac(pairs, get) == null) {
            return error(TOKEN_ERROR, "token无效或已过期");
        }
        Map<String, String> f = new HashMap<>();
        for (String p : pairs) {
            // Names and values are both decoded here; for a repeated name, the last value wins.
            f.put(decode(name(p)), decode(rawValue(p)));
        }
        // These endpoints need no account; getPokeInfo looks a poke up by its id alone.
        switch (api) {
            case "stampV2/appSts": return oss();
            case "stampFamily/loginZj": return login(f.get("username"), f.get("password"));
            case "stampFamily/checkVersion": return checkVersion(f.get("version"));
            case "stampFamily/getLevel1List": return ok(seed.getAsJsonArray("categories").deepCopy());
            case "stampFamily/getPokeInfo": return pokeInfo(f.get("poke_id"));
            default: break;
        }
        // The rest need u_id to name a seeded account.
        JsonObject user = find("accounts", "u_id", f.get("u_id"));
        if (user == null) {
            return error(NOT_FOUND, "用户不存在");
        }
        String uid = str(user, "u_id");
        switch (api) {
            case "stampFamily/getIndexInfo": return indexInfo(user);
            case "stampFamily/getPokeList": return pokeList(uid, f.get("csc_id"), f.get("page"), f.get("pagesize"));
            case "stampFamily/getPokeTechList": return pokeTechList(uid);
            case "stampFamily/stampReply": return stampReply(uid, f);
            case "stampFamily/getStampApplyList": return stampApplyList(user, f.get("s_id"), f.get("page"), f.get("pagesize"));
            case "stampFamily/getStampApplyInfoList": return stampApplyInfoList(uid, f.get("sa_id"));
            case "stampFamily/addStampApply": return addStampApply(uid, f);
            case "stampFamily/deleteStampApplyInfo": return deleteStampApply(uid, f.get("fa_id"));
            case "stampFamily/getReportList": return reportList(uid);
            case "stampFamily/getReportInfo": return reportInfo(uid, f.get("ccr_id"));
            default: return null;
        }
    }

    private JsonObject oss() {
        // Expires one hour from now; the same instant is given as ISO-8601 in UTC and as epoch
        // seconds.
        long exp = System.currentTimeMillis() / 1000 + 3600;
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject o = ok(null);
        o.addProperty("status", 200);
        // The credentials are random hex, new on every call.
        o.addProperty("AccessKeyId", "STS." + hex(randomBytes(8)));
        o.addProperty("AccessKeySecret", hex(randomBytes(16)));
        o.addProperty("SecurityToken", hex(randomBytes(24)));
        o.addProperty("Expiration", iso.format(new Date(exp * 1000)));
        o.addProperty("ExpTime", exp);
        o.addProperty("Bucket", str(seed, "bucket"));
        // Points the OSS client back at this server, so uploads come back as PUTs to handle.
        o.addProperty("EndPoint", "localhost:" + port());
        return o;
    }

    /** The name is the account code (t_code). */
    private JsonObject login(String name, String encrypted) {
        // A password that cannot be decrypted gives null, which matches no account.
        String password = decrypt(encrypted);
        for (JsonObject a : list("accounts")) {
            if (name != null && name.equals(str(a, "t_code")) && str(a, "password").equals(password)) {
                // The password is removed from a copy, so the seed keeps it for later logins.
                JsonObject data = a.deepCopy();
                data.remove("password");
                return ok(data);
            }
        }
        return error(LOGIN_ERROR, "账号或密码错误");
    }

    /** AES/ECB/PKCS5Padding, key = UTF-8 of the seed's aes_key zero-padded/truncated to 16 bytes, Base64 input. */
    private String decrypt(String base64) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // Arrays.copyOf pads with zero bytes or truncates; a 3-byte key becomes those 3 bytes
            // followed by 13 zeros.
            byte[] key = Arrays.copyOf(str(seed, "aes_key").getBytes(StandardCharsets.UTF_8), 16);
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return new String(c.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Bad Base64, a wrong key, bad padding or a null input all give null.
            return null;
        }
    }

    private JsonObject checkVersion(String version) {
        // Works on a copy, so adding is_update and the absolute url leaves the seed's version
        // entry unchanged.
        JsonObject v = seed.getAsJsonObject("version").deepCopy();
        // This is an exact string compare: any version that differs, "1.0" against "1.0.0"
        // included, gives "1"; a missing version gives "0".
        v.addProperty("is_update", !isEmpty(version) && !version.equals(str(v, "version")) ? "1" : "0");
        v.addProperty("url", abs(str(v, "url")));
        return ok(v);
    }

    /**
     * total: pokes; dcz: pokes still waiting for a reply; reply_num: replied pokes; tech_num:
     * teachers who gave pokes; report_num: reports; misson_totle_num: stamp applications of the
     * school; misson_cp_num: those with a passed declaration of this child.
     */
    private JsonObject indexInfo(JsonObject user) {
        String uid = str(user, "u_id");
        List<JsonObject> pokes = filter(list("pokes"), "u_id", uid);
        int waiting = 0, replied = 0;
        Set<String> teachers = new LinkedHashSet<>();
        for (JsonObject p : pokes) {
            // dcz counts pokes whose can_reply is "1", and reply_num counts those that have an
            // extend object; the LinkedHashSet counts each teacher once.
            waiting += "1".equals(str(p, "can_reply")) ? 1 : 0;
            replied += p.has("extend") ? 1 : 0;
            teachers.add(str(p, "t_id"));
        }
        List<JsonObject> apps = filter(list("applications"), "s_id", str(user, "s_id"));
        int completed = 0;
        for (JsonObject a : apps) {
            for (JsonObject d : filter(filter(list("declarations"), "u_id", uid), "sa_id", str(a, "sa_id"))) {
                if ("1".equals(str(d, "status"))) {
                    completed++;
                    // The break counts an application at most once, even when the child has two
                    // passed declarations for it.
                    break;
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", String.valueOf(pokes.size()));
        o.addProperty("dcz", String.valueOf(waiting));
        o.addProperty("reply_num", String.valueOf(replied));
        o.addProperty("tech_num", String.valueOf(teachers.size()));
        o.addProperty("report_num", String.valueOf(filter(list("reports"), "u_id", uid).size()));
        o.addProperty("misson_totle_num", String.valueOf(apps.size()));
        o.addProperty("misson_cp_num", String.valueOf(completed));
        return ok(o);
    }

    /** csc_id empty = all categories; newest first; page from 1. */
    private JsonObject pokeList(String uid, String cscId, String page, String pageSize) {
        List<JsonObject> pokes = filter(list("pokes"), "u_id", uid);
        if (!isEmpty(cscId)) {
            pokes = filter(pokes, "csc_id", cscId);
        }
        // The sort compares grant_time as text, newest first; this matches time order only for a
        // layout that sorts as text, like "yyyy-MM-dd HH:mm:ss".
        pokes.sort((a, b) -> str(b, "grant_time").compareTo(str(a, "grant_time")));
        JsonArray data = new JsonArray();
        for (JsonObject p : page(pokes, page, pageSize)) {
            data.add(pokeView(p, false));
        }
        JsonObject o = ok(data);
        // total_num counts the matching pokes before paging.
        o.addProperty("total_num", String.valueOf(pokes.size()));
        return o;
    }

    private JsonObject pokeInfo(String pokeId) {
        JsonObject p = find("pokes", "poke_id", pokeId);
        return p == null ? error(NOT_FOUND, "评价不存在") : ok(pokeView(p, true));
    }

    private JsonObject pokeView(JsonObject p, boolean detail) {
        // A missing badge makes str give null, so its fields come out as JSON null.
        JsonObject badge = find("badges", "chuo_id", str(p, "chuo_id"));
        JsonObject o = new JsonObject();
        o.addProperty("poke_id", str(p, "poke_id"));
        o.addProperty("chuo_id", str(p, "chuo_id"));
        o.addProperty("chuo_name", str(badge, "chuo_name"));
        o.addProperty("chuo_src", abs(str(badge, "chuo_src")));
        o.addProperty("property", str(badge, "property"));
        o.addProperty("grant_time", str(p, "grant_time"));
        o.addProperty("grantor_name", str(find("teachers", "t_id", str(p, "t_id")), "name"));
        o.addProperty("can_reply", str(p, "can_reply"));
        // The reply tags are the seed's reply_tags entry for the badge's property, the same
        // "-_-"-joined string stampReply splits.
        o.addProperty("reply_content", str(seed.getAsJsonObject("reply_tags"), str(badge, "property")));
        if (detail) {
            o.addProperty("gainer_name", str(find("accounts", "u_id", str(p, "u_id")), "stu_name"));
            o.addProperty("remark", str(p, "remark"));
            o.addProperty("content", str(badge, "content"));
            o.addProperty("img_src", abs(str(p, "img_src")));
            o.addProperty("video_src", abs(str(p, "video_src")));
            // Any value other than "1" comes back as "0".
            o.addProperty("is_family", "1".equals(str(p, "is_family")) ? "1" : "0");
            o.add("family_info", withAbsUrls(p.get("family_info")));
            o.add("extend", withAbsUrls(p.get("extend")));
        }
        return o;
    }

    /** An object with its img_src/audio_src made absolute, or [] when there is none (as the app expects). */
    private JsonElement withAbsUrls(JsonElement e) {
        if (e == null || !e.isJsonObject()) {
            return new JsonArray();
        }
        // Copies the object, so the seed keeps relative URLs and abs runs on each answer.
        JsonObject o = e.getAsJsonObject().deepCopy();
        for (String k : new String[]{"img_src", "audio_src"}) {
            if (o.has(k)) {
                o.addProperty(k, abs(str(o, k)));
            }
        }
        return o;
    }

    /** Teachers who gave this child pokes: all_num = all their pokes, gz_num = their reward (property 1) pokes. */
    private JsonObject pokeTechList(String uid) {
        JsonArray data = new JsonArray();
        // Keeps the seed's teacher order and leaves out teachers with no pokes for this child.
        for (JsonObject t : list("teachers")) {
            int all = 0, reward = 0;
            for (JsonObject p : filter(filter(list("pokes"), "u_id", uid), "t_id", str(t, "t_id"))) {
                all++;
                reward += "1".equals(str(find("badges", "chuo_id", str(p, "chuo_id")), "property")) ? 1 : 0;
            }
            if (all > 0) {
                JsonObject o = new JsonObject();
                o.addProperty("grantor_name", str(t, "name"));
                o.addProperty("all_num", String.valueOf(all));
                o.addProperty("gz_num", String.valueOf(reward));
                data.add(o);
            }
        }
        return ok(data);
    }

    /** Stores the chosen tag (extendN = "1"), text, image and audio URLs; the poke can't be answered again. */
    private JsonObject stampReply(String uid, Map<String, String> f) {
        JsonObject p = find("pokes", "poke_id", f.get("poke_id"));
        // A poke that belongs to another child gives NOT_FOUND, the same as a missing one.
        if (p == null || !uid.equals(str(p, "u_id"))) {
            return error(NOT_FOUND, "评价不存在");
        }
        if (!"1".equals(str(p, "can_reply"))) {
            return error(NOT_ALLOWED, "该评价不能回复");
        }
        String[] tags = str(seed.getAsJsonObject("reply_tags"),
                str(find("badges", "chuo_id", str(p, "chuo_id")), "property")).split("-_-");
        JsonObject ext = new JsonObject();
        // The first extendN equal to "1" picks tags[N-1]: with tags "A-_-B-_-C", extend2 = "1" and
        // extend3 = "1", the tag is "B"; an N past the tag count sets no tag. Missing fields are
        // stored as "".
        for (int i = 1; i <= 4; i++) {
            String v = f.containsKey("extend" + i) ? f.get("extend" + i) : "";
            ext.addProperty("extend" + i, v);
            if ("1".equals(v) && !ext.has("tag") && i <= tags.length) {
                ext.addProperty("tag", tags[i - 1]);
            }
        }
        ext.addProperty("content", f.containsKey("content") ? f.get("content") : "");
        ext.addProperty("img_src", f.containsKey("img_src") ? f.get("img_src") : "");
        ext.addProperty("audio_src", f.containsKey("audio_src") ? f.get("audio_src") : "");
        ext.addProperty("cdate", now());
        // p is the seed's own object, so the reply and can_reply "0" show up in every later answer
        // and in indexInfo's counts.
        p.add("extend", ext);
        p.addProperty("can_reply", "0");
        return ok(null);
    }

    /**
     * The school's stamp applications, newest first, each with this child's declaration counts;
     * apply_status "1" = the child may declare, "0" = a declaration is under review. num counts
     * all of the child's declarations.
     */
    private JsonObject stampApplyList(JsonObject user, String sid, String page, String pageSize) {
        String uid = str(user, "u_id");
        // A given s_id replaces the child's own school.
        List<JsonObject> apps = filter(list("applications"), "s_id", isEmpty(sid) ? str(user, "s_id") : sid);
        apps.sort((a, b) -> str(b, "cdate").compareTo(str(a, "cdate")));
        JsonArray info = new JsonArray();
        for (JsonObject a : page(apps, page, pageSize)) {
            JsonObject badge = find("badges", "chuo_id", str(a, "chuo_id"));
            JsonObject o = a.deepCopy();
            o.addProperty("chuo_name", str(badge, "chuo_name"));
            o.addProperty("chuo_src", abs(str(badge, "chuo_src")));
            o.addProperty("content", str(badge, "content"));
            o.addProperty("category_name", str(find("categories", "csc_id", str(a, "csc_id")), "class_name"));
            o.addProperty("teacher_name", str(find("teachers", "t_id", str(a, "t_id")), "name"));
            List<JsonObject> decls = filter(filter(list("declarations"), "u_id", uid), "sa_id", str(a, "sa_id"));
            o.addProperty("total_num", String.valueOf(decls.size()));
            o.addProperty("accept_num", String.valueOf(filter(decls, "status", "1").size()));
            // apply_status is "1" when the child has no declaration still at status "0" for this
            // application.
            o.addProperty("apply_status", filter(decls, "status", "0").isEmpty() ? "1" : "0");
            info.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("info", info);
        // num covers all of this child's declarations, not just those on this page.
        data.add("num", counts(filter(list("declarations"), "u_id", uid)));
        return ok(data);
    }

    /** This child's declarations for one application, newest first, with that application's counts. */
    private JsonObject stampApplyInfoList(String uid, String saId) {
        // The application is found by sa_id alone; the declarations are still only this child's.
        JsonObject a = find("applications", "sa_id", saId);
        if (a == null) {
            return error(NOT_FOUND, "申报活动不存在");
        }
        JsonObject badge = find("badges", "chuo_id", str(a, "chuo_id"));
        List<JsonObject> decls = filter(filter(list("declarations"), "u_id", uid), "sa_id", saId);
        decls.sort((x, y) -> str(y, "cdate").compareTo(str(x, "cdate")));
        JsonArray info = new JsonArray();
        for (JsonObject d : decls) {
            JsonObject o = d.deepCopy();
            o.addProperty("stu_id", uid);
            o.addProperty("chuo_id", str(a, "chuo_id"));
            o.addProperty("chuo_name", str(badge, "chuo_name"));
            o.addProperty("teacher_name", str(find("teachers", "t_id", str(a, "t_id")), "name"));
            o.addProperty("img_src", abs(str(d, "img_src")));
            info.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("info", info);
        data.add("num", counts(decls));
        return ok(data);
    }

    private static JsonObject counts(List<JsonObject> decls) {
        JsonObject num = new JsonObject();
        num.addProperty("total_num", String.valueOf(decls.size()));
        // A status other than "0" or "1" counts only toward total_num: statuses 0, 1 and 2 give 3,
        // 1 and 1.
        num.addProperty("ing_num", String.valueOf(filter(decls, "status", "0").size()));
        num.addProperty("accept_num", String.valueOf(filter(decls, "status", "1").size()));
        return num;
    }

    /** Adds a pending (status "0") declaration to an open application. */
    private JsonObject addStampApply(String uid, Map<String, String> f) {
        JsonObject a = find("applications", "sa_id", f.get("sa_id"));
        if (a == null) {
            return error(NOT_FOUND, "申报活动不存在");
        }
        // The status must be "1", and d_date must not sort before now() as text; a d_date with no
        // time part sorts before any now() of the same day, so the application counts as ended.
        if (!"1".equals(str(a, "status")) || str(a, "d_date").compareTo(now()) < 0) {
            return error(NOT_ALLOWED, "申报活动已结束");
        }
        JsonObject d = new JsonObject();
        // The id comes from the counter, not from the seed's declarations.
        d.addProperty("fa_id", String.valueOf(nextId++));
        d.addProperty("sa_id", str(a, "sa_id"));
        d.addProperty("u_id", uid);
        d.addProperty("remark", f.containsKey("remark") ? f.get("remark") : "");
        d.addProperty("img_src", f.containsKey("img_src") ? f.get("img_src") : "");
        d.addProperty("status", "0");
        d.addProperty("cdate", now());
        // Appended to the seed array, so the lists and counts include it right away.
        seed.getAsJsonArray("declarations").add(d);
        return ok(null);
    }

    /** Withdraws one of the child's declarations that is still under review. */
    private JsonObject deleteStampApply(String uid, String faId) {
        JsonObject d = find("declarations", "fa_id", faId);
        if (d == null || !uid.equals(str(d, "u_id"))) {
            return error(NOT_FOUND, "申报不存在");
        }
        if (!"0".equals(str(d, "status"))) {
            return error(NOT_ALLOWED, "已审核的申报不能撤回");
        }
        // Removes the first element equal to d from the seed array.
        seed.getAsJsonArray("declarations").remove(d);
        return ok(null);
    }

    private JsonObject reportList(String uid) {
        JsonArray data = new JsonArray();
        for (JsonObject r : filter(list("reports"), "u_id", uid)) {
            JsonObject o = r.deepCopy();
            // The list answers leave out the file path; reportInfo gives it as an absolute url.
            o.remove("file");
            data.add(o);
        }
        return ok(data);
    }

    private JsonObject reportInfo(String uid, String ccrId) {
        JsonObject r = find("reports", "ccr_id", ccrId);
        if (r == null || !uid.equals(str(r, "u_id"))) {
            return error(NOT_FOUND, "报告不存在");
        }
        JsonObject o = r.deepCopy();
        o.remove("file");
        o.addProperty("url", abs(str(r, "file")));
        return ok(o);
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject ok(JsonElement data) {
        // Every answer shares this shape: code "200", info "success", and data only when it is not
        // null; fetchToken and oss add top-level fields instead.
        JsonObject o = error("200", "success");
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    private static JsonObject error(String code, String info) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("info", info);
        return o;
    }

    private List<JsonObject> list(String name) {
        List<JsonObject> l = new ArrayList<>();
        // Returns the seed's own objects, not copies, so a change made to one changes every later
        // answer.
        for (JsonElement e : seed.getAsJsonArray(name)) {
            l.add(e.getAsJsonObject());
        }
        return l;
    }

    private static List<JsonObject> filter(List<JsonObject> in, String key, String value) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : in) {
            // A null value matches nothing; the seed order is kept.
            if (value != null && value.equals(str(o, key))) {
                l.add(o);
            }
        }
        return l;
    }

    private JsonObject find(String name, String key, String value) {
        List<JsonObject> l = filter(list(name), key, value);
        // The first match in seed order, or null.
        return l.isEmpty() ? null : l.get(0);
    }

    private static <T> List<T> page(List<T> all, String page, String pageSize) {
        // Missing or bad values fall back to page 1 and a size of 10, and both are at least 1;
        // with 25 items and size 10, page 3 gives items 20 to 24 and page 4 gives an empty list.
        int p = Math.max(1, parse(page, 1)), size = Math.max(1, parse(pageSize, 10));
        // Computed as a long, so a huge page number can't overflow into a negative offset.
        long from = (long) (p - 1) * size;
        return from >= all.size() ? new ArrayList<T>() : all.subList((int) from, (int) Math.min(all.size(), from + size));
    }

    private static int parse(String s, int fallback) {
        try {
            // A null string throws inside the try and also falls back.
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    private static String str(JsonObject o, String key) {
        // A missing object, a missing key or a JSON null all give null; numbers come back as their
        // text.
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** Seed URLs are relative ("/files/x.png", several joined by "-_-"); answers carry this server's base. */
    private String abs(String urls) {
        if (isEmpty(urls)) {
            return urls;
        }
        StringBuilder sb = new StringBuilder();
        // Each "-_-" part that starts with "/" gets the server's base, so "/files/a.png" becomes
        // the base url followed by "files/a.png"; other parts pass through unchanged, and null or
        // empty input is returned as it is.
        for (Iterator<String> it = Arrays.asList(urls.split("-_-")).iterator(); it.hasNext(); ) {
            String u = it.next();
            sb.append(u.startsWith("/") ? "http://localhost:" + port() + u : u).append(it.hasNext() ? "-_-" : "");
        }
        return sb.toString();
    }

    private static String now() {
        // Uses the local time zone; this is the text layout addStampApply compares d_date against.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Two lower-case digits per byte, high nibble first; the masks drop sign extension, so
            // byte 0xAB gives "ab".
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
