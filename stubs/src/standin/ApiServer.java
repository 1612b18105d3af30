/*
 * Stand-in, not the real thing: the shop API (https://api.shop.example) and the image host
 * (https://i.imgur.com) can't be had here, so this one small HTTPS server answers for both on
 * 127.0.0.1:443. stubs/hosts maps both names to 127.0.0.1 (-Djdk.net.hosts.file) and
 * stubs/keystore.p12 holds its certificate (-Djavax.net.ssl.trustStore). It keeps what it is sent
 * in memory and answers from it, JSON in and out; a missing field is answered with 400.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ApiServer {

    /** The values the app passes to Cryptography_Android.Encrypt for the OrderAuthKey header. */
    static final String API_KEY = "YOUR_API_KEY";
    static final String ENCRYPTION_KEY = "YOUR_ENCRYPTION_KEY";

    private static final char[] PASSWORD = "standin".toCharArray();
    private static ApiServer running;
    private static HttpsServer server;

    /** Registered users by phone number. */
    public final Map<String, JSONObject> users = new HashMap<>();
    /** Codes issued for password recovery, by phone number. */
    public final Map<String, String> codes = new HashMap<>();
    public final List<JSONObject> orders = new ArrayList<>();
    public final List<JSONObject> messages = new ArrayList<>();
    public final List<JSONObject> profiles = new ArrayList<>();

    private final SecureRandom random = new SecureRandom();

    /** Starts the server once per class loader; later calls return the running one. */
    public static synchronized ApiServer start() throws Exception {
        if (running == null) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream("stubs/keystore.p12")) {
                keyStore.load(in, PASSWORD);
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, PASSWORD);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keys.getKeyManagers(), null, null);
            server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
            ApiServer api = new ApiServer();
            server.createContext("/", api::handle);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
            running = api;
        }
        return running;
    }

    /** Stops listening and forgets all; the next start begins empty. */
    public static synchronized void stop() {
        if (running != null) {
            server.stop(0);
            running = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod())) {
                Path file = Paths.get("stubs", path.substring(1));
                boolean found = path.matches("/[A-Za-z0-9_-]+\\.png") && Files.isRegularFile(file);
                send(exchange, found ? 200 : 404, "image/png", found ? Files.readAllBytes(file) : new byte[0]);
                return;
            }
            JSONObject body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            synchronized (this) {
                answer(exchange, path, body);
            }
        } catch (JSONException e) {
            reply(exchange, 400, "Not JSON: " + e.getMessage());
        } catch (Exception e) {
            reply(exchange, 500, String.valueOf(e));
        }
    }

    private void answer(HttpExchange exchange, String path, JSONObject body) throws Exception {
        switch (path) {
            case "/api/User/Signup":
                if (missing(exchange, body, "FullName", "Email", "PhoneNumber", "Password")) return;
                if (users.containsKey(body.getString("PhoneNumber"))) {
                    reply(exchange, 409, "Phone number already registered");
                    return;
                }
                users.put(body.getString("PhoneNumber"), body);
                replyId(exchange, users.size());
                return;
            case "/api/Order/PostOrder":
                if (missing(exchange, body, "CategoryId", "ServiceType", "ScheduleTime", "SubCategoryId",
                        "SubCategoryDetailId", "FullName", "Address", "City", "MobileNo")) return;
                if (!authorised(exchange.getRequestHeaders().getFirst("OrderAuthKey"))) {
                    reply(exchange, 401, "Bad OrderAuthKey");
                    return;
                }
                orders.add(body);
                replyId(exchange, orders.size());
                return;
            case "/api/User/ForgetPassword":
                if (missing(exchange, body, "PhoneNumber")) return;
                String phone = body.getString("PhoneNumber");
                if (!users.containsKey(phone)) {
                    reply(exchange, 404, "Unknown phone number");
                    return;
                }
                String code = String.valueOf(100000 + random.nextInt(900000));
                codes.put(phone, code);
                // Printed in place of the SMS that would carry it.
                System.out.println("[stand-in SMS] to " + phone + ": your code is " + code);
                reply(exchange, 200, "Code sent");
                return;
            case "/api/User/VerifyCode":
                if (missing(exchange, body, "PhoneNumber", "Code")) return;
                boolean issued = body.getString("Code").equals(codes.get(body.getString("PhoneNumber")));
                reply(exchange, issued ? 200 : 400, issued ? "Verified" : "Wrong code");
                return;
            case "/api/User/ChangePassword":
                if (missing(exchange, body, "CurrentPassword", "NewPassword")) return;
                for (JSONObject user : users.values()) {
                    if (user.getString("Password").equals(body.getString("CurrentPassword"))) {
                        user.put("Password", body.getString("NewPassword"));
                        reply(exchange, 200, "Password changed");
                        return;
                    }
                }
                reply(exchange, 401, "Wrong password");
                return;
            case "/api/User/ContactUs":
                if (missing(exchange, body, "FullName", "Email", "Message")) return;
                messages.add(body);
                replyId(exchange, messages.size());
                return;
            case "/api/User/UpdateProfile":
                if (missing(exchange, body, "FullName", "Email", "PhoneNumber", "Address", "City")) return;
                profiles.add(body);
                replyId(exchange, profiles.size());
                return;
            default:
                reply(exchange, 404, "No such endpoint");
        }
    }

    private static boolean missing(HttpExchange exchange, JSONObject body, String... fields) throws Exception {
        for (String field : fields) {
            if (!body.has(field)) {
                reply(exchange, 400, "Missing " + field);
                return true;
            }
        }
        return false;
    }

    /** The header must decrypt, with the encryption key as key and IV, to the API key. */
    static boolean authorised(String orderAuthKey) {
        try {
            byte[] key = Arrays.copyOf(ENCRYPTION_KEY.getBytes(StandardCharsets.UTF_8), 16);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
            byte[] plain = cipher.doFinal(Base64.getDecoder().decode(orderAuthKey));
            return API_KEY.equals(new String(plain, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return false;
        }
    }

    private static void replyId(HttpExchange exchange, int id) throws Exception {
        send(exchange, 200, "application/json", new JSONObject().put("Id", id).toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, String message) throws IOException {
        String json;
        try {
            json = new JSONObject().put("Message", message).toString();
        } catch (JSONException e) {
            throw new IOException(e);
        }
        send(exchange, status, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }
}
