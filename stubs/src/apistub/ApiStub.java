/*
 * Stand-in for the app's API server, which can't be had: a small working replacement that serves
 * the endpoints of the app's ApiService on one loopback port, for all three of StaticP's base URLs.
 * Sign-in codes are random, remembered per mobile and printed as the SMS gateway would send them;
 * accounts, provinces and cities come from the data files in stubs/data.
 * Run alone: java -cp <test class path> apistub.ApiStub [port]
 */
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ApiStub {
    static final long RESEND_WAIT_MS = 2 * 60 * 1000;
    public static final String UPDATE_URL = "https://app.example/download";

    private final HttpServer server;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> accounts = new HashMap<>(); // login: a mobile or a username
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> codeSentAt = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>(); // token -> login
    private final JsonArray places;
    /** What the SMS gateway sent last, by mobile. */
    public final Map<String, String> sms = new HashMap<>();
    /** The push tokens, by the user id (mobile number) they were sent with. */
    public final Map<String, String> pushTokens = new LinkedHashMap<>();
    /** Apps that send a version below this are told to update. */
    public int minVersion = 1;

    public ApiStub(int port) throws IOException {
        for (JsonElement account : read("accounts.json")) {
            accounts.put(account.getAsJsonObject().get("login").getAsString(), account.getAsJsonObject());
        }
        places = read("places.json");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private JsonArray read(String name) throws IOException {
        try (InputStreamReader in = new InputStreamReader(Files.newInputStream(Path.of("stubs", "data", name)), StandardCharsets.UTF_8)) {
            return gson.fromJson(in, JsonArray.class);
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String auth = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        String login = tokens.get(auth.replaceFirst("^Bearer ", ""));
        int http = 200;
        Object reply;
        switch (exchange.getRequestURI().getPath()) {
            case "/api/auth/code":
                reply = sendCode(json(body).get("mobile").getAsString());
                break;
            case "/api/auth/mobile": {
                JsonObject request = json(body);
                String mobile = request.get("mobile").getAsString();
                boolean right = request.get("code").getAsString().equals(codes.get(mobile));
                if (right) codes.remove(mobile);
                reply = right ? signIn(mobile) : message(400, "کد وارد شده درست نیست");
                break;
            }
            case "/api/auth/username": {
                JsonObject request = json(body);
                String username = request.get("username").getAsString();
                JsonObject account = accounts.get(username);
                boolean right = account != null && account.has("password")
                        && account.get("password").getAsString().equals(request.get("password").getAsString());
                reply = right ? signIn(username) : message(400, "نام کاربری یا رمز عبور درست نیست");
                break;
            }
            case "/api/portal/token":
                if (login == null) {
                    http = 401;
                    reply = message(401, "ابتدا وارد شوید");
                } else {
                    reply = object("status", 200, "message", "", "data", object("token", newToken()));
                }
                break;
            case "/api/app/forceupdate": {
                int version = json(body).get("version").getAsInt();
                reply = version < minVersion ? object("id", 0, "title", UPDATE_URL) : object("id", version, "title", "");
                break;
            }
            case "/api/provinces":
                reply = object("data", places);
                break;
            case "/api/cities": {
                String provinceId = form(exchange.getRequestURI().getRawQuery()).get("provinceId");
                JsonArray cities = new JsonArray();
                for (JsonElement province : places) {
                    if (province.getAsJsonObject().get("id").getAsString().equals(provinceId)) {
                        cities = province.getAsJsonObject().getAsJsonArray("cities");
                    }
                }
                reply = object("data", cities);
                break;
            }
            case "/api/user/register":
                reply = register(login, form(body));
                break;
            case "/api/pushtoken": {
                JsonObject request = json(body);
                pushTokens.put(request.get("userId").getAsString(), request.get("token").getAsString());
                reply = object("data", object("id", pushTokens.size()), "succeeded", "true", "message", "");
                break;
            }
            default:
                http = 404;
                reply = message(404, "not found");
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(http, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    /** A new code, unless one went to this mobile less than two minutes ago: then the wait left. */
    private Object sendCode(String mobile) {
        long waited = System.currentTimeMillis() - codeSentAt.getOrDefault(mobile, 0L);
        if (waited < RESEND_WAIT_MS) {
            long left = (RESEND_WAIT_MS - waited + 999) / 1000;
            String wait = String.format("%02d:%02d", left / 60, left % 60);
            return message(400, "کد قبلا فرستاده شده است، " + wait + " دیگر دوباره درخواست کنید");
        }
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(mobile, code);
        codeSentAt.put(mobile, System.currentTimeMillis());
        sms.put(mobile, "کد ورود شما به پلکان " + code);
        System.out.println("SMS to " + mobile + ": " + sms.get(mobile));
        return message(200, "کد تایید به شماره " + mobile + " فرستاده شد");
    }

    /** Status 200 with a new token; family is null while the login has not registered. */
    private Object signIn(String login) {
        String token = newToken();
        tokens.put(token, login);
        JsonObject account = accounts.getOrDefault(login, new JsonObject());
        Map<String, Object> authInfo = object("username", login, "name", text(account, "name"), "family", text(account, "family"));
        return object("status", 200, "message", "", "data", object("jwtToken", token, "authInfo", authInfo));
    }

    private Object register(String login, Map<String, String> form) {
        if (login == null) return message(401, "ابتدا وارد شوید");
        if (form.getOrDefault("Name", "").isEmpty() || form.getOrDefault("Family", "").isEmpty()) {
            return message(400, "نام و نام خانوادگی لازم است");
        }
        JsonObject account = accounts.computeIfAbsent(login, key -> new JsonObject());
        for (String field : List.of("Name", "Family", "Gradeid", "Cityid", "Shomarande")) {
            account.addProperty(field.toLowerCase(), form.get(field));
        }
        return message(1, "ثبت نام انجام شد");
    }

    private String newToken() {
        return UUID.randomUUID().toString();
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    private JsonObject json(String body) {
        return gson.fromJson(body, JsonObject.class);
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return fields;
        for (String pair : encoded.split("&")) {
            String[] kv = pair.split("=", 2);
            fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return fields;
    }

    private static Map<String, Object> message(int status, String message) {
        return object("status", status, "message", message);
    }

    private static Map<String, Object> object(Object... keysAndValues) {
        Map<String, Object> object = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) object.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return object;
    }

    public static void main(String[] args) throws IOException {
        ApiStub stub = new ApiStub(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API stand-in on " + stub.url());
    }
}
