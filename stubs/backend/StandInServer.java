/*
 * Stand-in for the app's back end, which can't be had: a small local HTTP server (JDK HttpServer)
 * answering api/main/initPhone from a data file it is started with.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * The data file names the app's ids (mediaId, xfAppId, splashAdId) and its users by token
 * (nickname, vip). An answer is made per request: the device's mac is required (400 without it),
 * a known token gets its user, any other a guest named after the device; vip users get the live
 * tab (xtw_Playlet).
 */
public final class StandInServer {
    public final HttpServer server;
    public final JsonObject data;

    public StandInServer(Path dataFile, int port) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/main/initPhone", this::initPhone);
        server.start();
    }

    /** The base address ApiHelper is pointed at (setting api.base). */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void initPhone(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String mac = query.getOrDefault("mac", "");
        String token = query.getOrDefault("token", "");
        JsonObject answer = new JsonObject();
        if (mac.isEmpty()) {
            answer.addProperty("code", 400);
            answer.addProperty("msg", "mac required");
            send(exchange, 400, answer);
            return;
        }
        JsonObject users = data.getAsJsonObject("users");
        JsonObject user = users.has(token) ? users.getAsJsonObject(token) : null;
        String plain = mac.replace(":", "");
        boolean vip = user != null && user.get("vip").getAsBoolean();
        JsonObject userInfo = new JsonObject();
        userInfo.addProperty("token", token);
        userInfo.addProperty("deviceId", mac);
        userInfo.addProperty("nickname", user != null ? user.get("nickname").getAsString()
                : "guest-" + plain.substring(Math.max(0, plain.length() - 4)));
        userInfo.addProperty("vip", vip);
        JsonObject fields = new JsonObject();
        fields.addProperty("MEDiA_ID", data.get("mediaId").getAsString());
        fields.addProperty("XF_AppId", data.get("xfAppId").getAsString());
        fields.addProperty("requestSplashAd_id", data.get("splashAdId").getAsString());
        fields.addProperty("xtw_Playlet", vip);
        fields.add("USER_INFO", userInfo);
        answer.addProperty("code", 200);
        answer.add("data", fields);
        send(exchange, 200, answer);
    }

    private static void send(HttpExchange exchange, int status, JsonObject answer) throws IOException {
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
