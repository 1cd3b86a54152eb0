package transit.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Replacement of the app's backend, for tests and the start. The API host (port 9009) answers
 * POST /xxt_api/function/name with the signed SendBase body: it checks the signature (SHA-1 of
 * "appid..data..reqpara..timestamp..", as the signing stand-in makes it) and answers
 * {retCode, retMsg, retData}, computed from the request, from its own state (users, codes,
 * collections) and from data.json (modules, ads, congestion, weather, bus and water lines). The
 * web host (port 8008) serves the files of web/ and takes feedback.
 */
public class TransitServer {

    public static final int API_PORT = 9009;
    public static final int WEB_PORT = 8008;
    static final File HOME = new File("stubs/server");

    private static TransitServer running;

    final JsonObject data;
    public final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> codes = new LinkedHashMap<>();
    public final List<JsonObject> collections = new ArrayList<>();
    final List<String> feedback = new ArrayList<>();
    final Map<String, Integer> adClicks = new LinkedHashMap<>();
    /** Uploaded pictures by their path on the web host. */
    final Map<String, byte[]> pictures = new LinkedHashMap<>();
    final Random random = new Random();
    int nextUserId = 1;
    int nextCollectionId = 1;
    private final Gson gson = new Gson();
    private final Network bus;
    private final Network water;

    TransitServer() throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(new File(HOME, "data.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        bus = new Network(data.getAsJsonObject("bus"));
        water = new Network(data.getAsJsonObject("water"));
    }

    /**
     * Starts the server once for this process; later calls return the running one.
     */
    public static synchronized TransitServer start() throws IOException {
        if (running == null) {
            TransitServer server = new TransitServer();
            HttpServer api = HttpServer.create(new InetSocketAddress("127.0.0.1", API_PORT), 0);
            api.createContext("/xxt_api/", server::api);
            api.start();
            HttpServer web = HttpServer.create(new InetSocketAddress("127.0.0.1", WEB_PORT), 0);
            web.createContext("/", server::web);
            web.start();
            running = server;
        }
        return running;
    }

    /** Forgets every user, code, collection and feedback, for a test's fresh start. */
    public synchronized void reset() {
        down = false;
        users.clear();
        codes.clear();
        collections.clear();
        feedback.clear();
        adClicks.clear();
        pictures.clear();
    }

    /** The last code sent to a phone (the SMS a person would read). */
    public synchronized String codeFor(String tel) {
        return codes.get(tel);
    }

    /** While down, the API host answers every request with HTTP 503, as an unreachable server. */
    public volatile boolean down;

    private void api(HttpExchange exchange) throws IOException {
        if (down) {
            send(exchange, 503, "text/plain; charset=UTF-8", "down".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject reply = new JsonObject();
        try {
            String path = exchange.getRequestURI().getPath().substring("/xxt_api/".length());
            int slash = path.indexOf('/');
            JsonObject body = JsonParser.parseString(read(exchange.getRequestBody())).getAsJsonObject();
            JsonElement sent = JsonParser.parseString(text(body, "data"));
            JsonObject request = sent.isJsonObject() ? sent.getAsJsonObject() : new JsonObject();
            JsonObject params = JsonParser.parseString(text(body, "reqpara")).getAsJsonObject();
            if (!sign(body).equals(text(body, "sign"))) {
                throw new Fail("签名错误");
            }
            JsonElement result;
            synchronized (this) {
                result = answer(path.substring(0, slash), path.substring(slash + 1), request, params);
            }
            reply.addProperty("retCode", 0);
            reply.addProperty("retMsg", "成功");
            reply.add("retData", result);
        } catch (Fail fail) {
            reply.addProperty("retCode", 1);
            reply.addProperty("retMsg", fail.getMessage());
        } catch (RuntimeException e) {
            reply.addProperty("retCode", 2);
            reply.addProperty("retMsg", "请求有误：" + e);
        }
        send(exchange, 200, "application/json; charset=UTF-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    static String sign(JsonObject body) {
        String text = "appid" + text(body, "appid") + "data" + text(body, "data") + "reqpara" + text(body, "reqpara")
                + "timestamp" + body.get("timestamp").getAsLong();
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    JsonElement answer(String function, String name, JsonObject request, JsonObject params) {
        switch (function + "/" + name) {
            case "user/guestLoad": return user(addUser(null, null, "游客", 1));
            case "user/login": return user(login(request));
            case "user/add": return user(register(request));
            case "user/resetPwd": return resetPassword(request);
            case "user/addThirdsys": return user(thirdUser(request, false));
            case "user/addThirdsysTel": return user(thirdUser(request, true));
            case "user/getUserByID": return profile(userById(request.get("id").getAsInt()));
            case "user/updateUser": return updateUser(request);
            case "user/userCollect/getByUID": return collectionsOf(request);
            case "user/userCollect/add": return addCollection(request, params);
            case "user/userCollect/cancel": return cancelCollection(request);
            case "captcha/getCaptcha": return sendCode(request);
            case "captcha/check": return checkCode(request);
            case "module/getModule": return data.get("modules");
            case "advertise/getAd": return orEmpty(data.getAsJsonObject("ads").get(text(request, "positoinid")));
            case "advertise/actionClick": return clickAd(request);
            case "version/checkNew": return checkVersion(request);
            case "congestionIndex/getShortIndexByArea": return found(data.getAsJsonObject("congestion").get(text(request, "area")), "该区域暂无路况");
            case "congestionIndex/Broadcast": return data.get("broadcast");
            case "weibo/getByType": return weibo(request);
            case "traffic/getTrafficMap": return trafficMap(request);
            case "weather/all": return weatherAll(request);
            case "weather/future": return weatherFuture(request);
            case "weather/shikuang": return weatherNow(request);
            case "weather/citycode": return data.get("citycodes");
            default:
                if (function.equals("bus")) {
                    return bus.answer(name, request);
                }
                if (function.equals("water")) {
                    return water.answer(name, request);
                }
                throw new Fail("未知的接口：" + function + "/" + name);
        }
    }

    // ---- users -------------------------------------------------------------------------------

    public synchronized JsonObject addUser(String tel, String pwd, String uname, int guest) {
        JsonObject user = new JsonObject();
        user.addProperty("id", nextUserId++);
        user.addProperty("tel", tel);
        user.addProperty("pwd", pwd);
        user.addProperty("uname", uname);
        user.addProperty("guest", guest);
        users.put(user.get("id").getAsInt(), user);
        return user;
    }

    private JsonObject userByTel(String tel) {
        for (JsonObject user : users.values()) {
            if (tel != null && tel.equals(text(user, "tel"))) {
                return user;
            }
        }
        return null;
    }

    JsonObject userById(int id) {
        JsonObject user = users.get(id);
        if (user == null) {
            throw new Fail("用户不存在");
        }
        return user;
    }

    private JsonObject user(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("pwd");
        copy.remove("checked");
        return copy;
    }

    private JsonObject profile(JsonObject user) {
        JsonObject copy = user(user);
        for (String field : new String[]{"tel", "uname", "rname", "email", "city", "pic"}) {
            if (!copy.has(field) || copy.get(field).isJsonNull()) {
                copy.addProperty(field, "");
            }
        }
        copy.addProperty("sex", user.has("sex") ? user.get("sex").getAsInt() : 1);
        copy.addProperty("age", user.has("age") ? user.get("age").getAsInt() : 0);
        return copy;
    }

    private JsonObject login(JsonObject request) {
        JsonObject user = userByTel(text(request, "tel"));
        if (user == null || !text(user, "pwd").equals(text(request, "pwd"))) {
            throw new Fail("手机号或密码错误");
        }
        return user;
    }

    private JsonObject register(JsonObject request) {
        String tel = text(request, "tel");
        if (!"checked".equals(codes.get(tel + "#state"))) {
            throw new Fail("请先验证手机号");
        }
        if (userByTel(tel) != null) {
            throw new Fail("该手机号已注册");
        }
        codes.remove(tel + "#state");
        return addUser(tel, text(request, "pwd"), tel.substring(0, 3) + "****" + tel.substring(7), 0);
    }

    private JsonElement resetPassword(JsonObject request) {
        String tel = text(request, "tel");
        JsonObject user = userByTel(tel);
        if (user == null) {
            throw new Fail("该手机号未注册");
        }
        if (!"checked".equals(codes.remove(tel + "#state"))) {
            throw new Fail("请先验证手机号");
        }
        user.addProperty("pwd", text(request, "pwd"));
        return new JsonPrimitive("ok");
    }

    /**
     * A third-party account (openid and type) signs in, made on its first visit; with a phone
     * (addThirdsysTel) the phone is bound to it.
     */
    private JsonObject thirdUser(JsonObject request, boolean bindPhone) {
        String key = text(request, "type") + ":" + text(request, "openid");
        JsonObject account = null;
        for (JsonObject user : users.values()) {
            if (key.equals(text(user, "openid"))) {
                account = user;
            }
        }
        if (account == null) {
            account = addUser(null, null, text(request, "uname"), 0);
            account.addProperty("openid", key);
            account.addProperty("sex", request.has("sex") && request.get("sex").getAsInt() == 0 ? 0 : 1);
            account.addProperty("city", text(request, "city"));
        }
        if (bindPhone) {
            account.addProperty("tel", text(request, "tel"));
        }
        return account;
    }

    /**
     * A full profile (it carries tel) sets every field; a partial change sets its non-empty texts.
     * A picture sent as encoded data is kept, and the profile names its address on the web host.
     */
    private JsonElement updateUser(JsonObject request) {
        JsonObject user = userById(request.get("id").getAsInt());
        for (String field : new String[]{"uname", "rname", "email", "city", "pic"}) {
            if (!text(request, field).isEmpty()) {
                user.addProperty(field, text(request, field));
            }
        }
        if (!text(user, "pic").isEmpty() && !text(user, "pic").startsWith("http")) {
            String path = "/pic/" + text(user, "id") + ".jpg";
            pictures.put(path, Base64.getDecoder().decode(text(user, "pic")));
            user.addProperty("pic", "http://web.transit.example:" + WEB_PORT + path);
        }
        if (request.has("tel")) {
            user.addProperty("sex", request.get("sex").getAsInt());
            user.addProperty("age", request.get("age").getAsInt());
        }
        return JsonNull.INSTANCE;
    }

    private JsonElement sendCode(JsonObject request) {
        String tel = text(request, "tel");
        if (!tel.matches("1[3-9]\\d{9}")) {
            throw new Fail("手机号码格式不正确");
        }
        if (request.get("type").getAsInt() == 2 && userByTel(tel) == null) {
            throw new Fail("该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(tel, code);
        System.out.println("[短信] 发往 " + tel + " 的验证码：" + code);
        return new JsonPrimitive("");
    }

    private JsonElement checkCode(JsonObject request) {
        String tel = text(request, "tel");
        if (codes.get(tel) == null || !codes.get(tel).equals(text(request, "code"))) {
            throw new Fail("验证码错误");
        }
        codes.remove(tel);
        codes.put(tel + "#state", "checked");
        return new JsonPrimitive("ok");
    }

    // ---- collections -------------------------------------------------------------------------

    private JsonElement collectionsOf(JsonObject request) {
        JsonArray list = new JsonArray();
        for (JsonObject item : collections) {
            if (item.get("uid").getAsInt() == request.get("uid").getAsInt()
                    && text(item, "moduleno").equals(text(request, "moduleno"))) {
                list.add(item);
            }
        }
        return list;
    }

    private JsonElement addCollection(JsonObject request, JsonObject params) {
        JsonObject user = userById(request.get("uid").getAsInt());
        if (user.get("guest").getAsInt() == 1) {
            throw new Fail("请先登录");
        }
        JsonObject item = request.deepCopy();
        item.addProperty("id", nextCollectionId++);
        item.addProperty("time", String.valueOf(params.get("gpstime").getAsLong()));
        collections.add(item);
        JsonObject result = new JsonObject();
        result.addProperty("id", item.get("id").getAsInt());
        return result;
    }

    private JsonElement cancelCollection(JsonObject request) {
        for (JsonObject item : collections) {
            if (item.get("id").getAsInt() == request.get("id").getAsInt()
                    && item.get("uid").getAsInt() == request.get("uid").getAsInt()) {
                collections.remove(item);
                return JsonNull.INSTANCE;
            }
        }
        throw new Fail("收藏不存在");
    }

    // ---- home, traffic, weather --------------------------------------------------------------

    private JsonElement clickAd(JsonObject request) {
        adClicks.merge(text(request, "adid"), 1, Integer::sum);
        return JsonNull.INSTANCE;
    }

    public synchronized int clicksOf(String adid) {
        return adClicks.getOrDefault(adid, 0);
    }

    private JsonElement checkVersion(JsonObject request) {
        JsonObject latest = data.getAsJsonObject("version");
        if (latest.get("versioncode").getAsInt() <= request.get("versioncode").getAsInt()) {
            throw new Fail("暂无更新");
        }
        return latest;
    }

    private JsonElement weibo(JsonObject request) {
        JsonArray all = data.getAsJsonArray("weibo");
        JsonArray page = new JsonArray();
        int size = request.get("pagesize").getAsInt();
        int from = (request.get("pageindex").getAsInt() - 1) * size;
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private JsonElement trafficMap(JsonObject request) {
        JsonObject traffic = data.getAsJsonObject("traffic");
        String road = text(request, "roadname");
        if (!traffic.getAsJsonArray("maps").contains(new JsonPrimitive(road))) {
            throw new Fail("暂无该道路的路况简图");
        }
        JsonObject result = new JsonObject();
        result.addProperty("updateTime", text(traffic, "updateTime"));
        result.addProperty("map", "http://web.transit.example:" + WEB_PORT + "/traffic/"
                + URLEncoder.encode(road, StandardCharsets.UTF_8) + ".png");
        return result;
    }

    private JsonObject city(JsonObject request) {
        return found(data.getAsJsonObject("weather").get(text(request, "city")), "暂无该城市天气").getAsJsonObject();
    }

    private JsonElement weatherAll(JsonObject request) {
        JsonObject city = city(request);
        JsonObject all = new JsonObject();
        for (String part : new String[]{"shikuang", "airquality", "future"}) {
            all.add(part, city.get(part));
        }
        JsonArray suggestion = new JsonArray();
        for (JsonElement index : city.getAsJsonArray("suggestion")) {
            JsonObject item = new JsonObject();
            item.addProperty("name", index.getAsJsonArray().get(0).getAsString());
            item.addProperty("details", index.getAsJsonArray().get(1).getAsString());
            suggestion.add(item);
        }
        all.add("suggestion", suggestion);
        JsonObject result = new JsonObject();
        result.addProperty("updatetime", text(city, "updatetime"));
        result.add("all", all);
        return result;
    }

    private JsonElement weatherFuture(JsonObject request) {
        JsonObject city = city(request);
        JsonObject result = new JsonObject();
        result.addProperty("updatetime", text(city, "updatetime"));
        result.add("future", city.getAsJsonArray("future").size() > 0 ? city.get("future") : city.get("futureOnly"));
        return result;
    }

    private JsonElement weatherNow(JsonObject request) {
        JsonObject city = city(request);
        JsonObject result = new JsonObject();
        result.add("shikuang", city.get("shikuang"));
        result.addProperty("updatetime", text(city, "updatetime"));
        return result;
    }

    // ---- web host ----------------------------------------------------------------------------

    private void web(HttpExchange exchange) throws IOException {
        String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), "UTF-8");
        if (path.equals("/xxt_app/user/feedback") && exchange.getRequestMethod().equals("POST")) {
            synchronized (this) {
                feedback.add(URLDecoder.decode(read(exchange.getRequestBody()), "UTF-8"));
            }
            send(exchange, 200, "text/html; charset=UTF-8", "<html><body><p>感谢您的反馈</p></body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] picture;
        synchronized (this) {
            picture = pictures.get(path);
        }
        if (picture != null) {
            send(exchange, 200, "image/jpeg", picture);
            return;
        }
        File file = new File(new File(HOME, "web"), path.replace("..", ""));
        if (file.isDirectory() || path.equals("/xxt_app/user/feedback")) {
            file = new File(file.getPath() + ".html");
        }
        if (!file.isFile()) {
            send(exchange, 404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = file.getName().endsWith(".png") ? "image/png"
                : file.getName().endsWith(".apk") ? "application/vnd.android.package-archive" : "text/html; charset=UTF-8";
        send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }

    // ---- helpers -----------------------------------------------------------------------------

    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static JsonElement found(JsonElement value, String message) {
        if (value == null) {
            throw new Fail(message);
        }
        return value;
    }

    static JsonElement orEmpty(JsonElement value) {
        return value == null ? new JsonArray() : value;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** A request the server refuses: answered with retCode 1 and the message. */
    static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }
}
