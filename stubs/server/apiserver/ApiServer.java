/* Stand-in for the app's API server, serving the data file beside it on 127.0.0.1:
 * GET /address (the encrypted API address list), POST /api with action=app_data_stone (the app
 * data, or the device_blocked answer for a listed device_id) or action=feedback_stone (stored),
 * and GET /img/* (a plain placeholder image). In the data file, ${base} and ${port} stand for this
 * server, and string values starting with "enc:" / "enc64:" are served encrypted (the latter
 * base64-encoded first) with the native stand-in's key, as MainActivity.decryptConfig reads them.
 * Run alone: java apiserver.ApiServer [port] [data file] (org.json on the class path).
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class ApiServer {

    public static final String KEY = "stand-in-key-for-local-tests";

    public final HttpServer http;
    public final String base;
    public final List<Map<String, String>> feedback = new ArrayList<>();
    public int addressRequests;
    public int dataRequests;
    public JSONObject data;

    public ApiServer(int port, String dataFile) throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        String text = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        data = new JSONObject(text.replace("${base}", base).replace("${port}", String.valueOf(http.getAddress().getPort())));
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws Exception {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "stubs/server/data.json");
        System.out.println("API server at " + server.base + "  (api.urls=" + server.base + "/address)");
    }

    void handle(HttpExchange ex) throws java.io.IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                BufferedImage img = new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < 64; x++) for (int y = 0; y < 40; y++) img.setRGB(x, y, new Color(30, 110, 200).getRGB());
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(img, "png", png);
                send(ex, png.toByteArray());
            } else if (path.equals("/address")) {
                addressRequests++;
                send(ex, new JSONObject().put("address_stone", encrypt(base + "/api")).toString().getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, answer(form(ex)).toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            ex.sendResponseHeaders(500, -1);
            ex.close();
        }
    }

    public synchronized JSONObject answer(Map<String, String> form) throws Exception {
        if ("feedback_stone".equals(form.get("action"))) {
            feedback.add(form);
            return new JSONObject().put("status", "success").put("message", "feedback saved");
        }
        if (!"app_data_stone".equals(form.get("action"))) {
            return new JSONObject().put("status", "error").put("message", "unknown action");
        }
        dataRequests++;
        JSONArray blocked = data.getJSONArray("blocked_devices");
        for (int i = 0; i < blocked.length(); i++) {
            if (blocked.getString(i).equals(form.get("device_id"))) return data.getJSONObject("device_blocked");
        }
        return (JSONObject) encode(new JSONObject(data.getJSONObject("app_data").toString()));
    }

    // Encrypts every string marked "enc:" or "enc64:".
    static Object encode(Object value) throws Exception {
        if (value instanceof JSONObject) {
            JSONObject o = (JSONObject) value;
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                o.put(k, encode(o.get(k)));
            }
        } else if (value instanceof JSONArray) {
            JSONArray a = (JSONArray) value;
            for (int i = 0; i < a.length(); i++) a.put(i, encode(a.get(i)));
        } else if (value instanceof String && ((String) value).startsWith("enc64:")) {
            return encrypt(Base64.getEncoder().encodeToString(((String) value).substring(6).getBytes(StandardCharsets.UTF_8)));
        } else if (value instanceof String && ((String) value).startsWith("enc:")) {
            return encrypt(((String) value).substring(4));
        }
        return value;
    }

    // AES/ECB/PKCS5 with the SHA-256 of the key, base64: the form MainActivity.decryptConfig reads.
    public static String encrypt(String plain) {
        try {
            byte[] key = MessageDigest.getInstance("SHA-256").digest(KEY.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, String> form(HttpExchange ex) throws java.io.IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        return form;
    }

    static void send(HttpExchange ex, byte[] body) throws java.io.IOException {
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    public void stop() {
        http.stop(0);
    }
}
