/*
 * A stand-in for the app's game server, for tests and the start command.
 *
 * A small HTTP server on 127.0.0.1 (the JDK's com.sun.net.httpserver) that answers the paths the
 * app calls with JSON in the shape its beans read: the envelope {status, msg, model, ext} of
 * ApiResponse / UserInfoResult, with ext in the shape of RequestParams (uid, token, coin, cash...);
 * answers at the root also carry the phone-number login's session (appKey, authToken).
 * Every answer is computed from the request and a small in-memory state per user (see Game).
 * Paths are matched on their end, so any base (the root or a sub-path) reaches them; a path the
 * server does not know (the app hides many of its paths) answers the user of the request.
 * Refusals (nothing to feed, already checked in, balance too low...) answer HTTP 400 or 409 with
 * the envelope, status != 0 and the reason in msg; a first withdraw without a captcha ticket, 423.
 * The red-packet group tab's page (RED_PACKETS_PAGE) is a plain HTML page.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class GameServer {

    public static final int DEFAULT_PORT = 18765;
    /** The path of the plain page that the red-packet group tab shows. */
    static final String RED_PACKETS_PAGE = "red-packets";

    private static final Map<Integer, GameServer> RUNNING = new HashMap<>();
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final int port;
    final Game game = new Game();

    private GameServer(int port) throws IOException {
        this.port = port;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "game-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
        game.captchaUrl = baseUrl() + "captcha";
        game.redPacketsUrl = baseUrl() + RED_PACKETS_PAGE;
    }

    /** Starts the server on {@code port}, or returns the one already running there. */
    public static synchronized GameServer start(int port) {
        GameServer running = RUNNING.get(port);
        if (running != null) {
            return running;
        }
        try {
            GameServer server = new GameServer(port);
            RUNNING.put(port, server);
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("game server: cannot listen on 127.0.0.1:" + port, e);
        }
    }

    public static GameServer start() {
        return start(DEFAULT_PORT);
    }

    public void stop() {
        synchronized (GameServer.class) {
            RUNNING.remove(port);
        }
        http.stop(0);
        executor.shutdown();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    private void handle(HttpExchange ex) throws IOException {
        int httpCode = 200;
        Map<String, Object> reply;
        try {
            Request req = read(ex);
            if (req.path.equals(RED_PACKETS_PAGE)) {
                send(ex, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><body><h1>Red packets</h1></body></html>");
                return;
            }
            Game.Result r = game.answer(req.path, req.params, req.token);
            reply = envelope(r.status, r.msg, r.model, game.ext(r.user));
            if (req.path.isEmpty()) {
                reply.putAll(game.phoneAuthSession(r.user));
            }
            httpCode = r.status == 0 ? 200 : r.status == Game.ALREADY ? 409 : r.status == Game.VERIFY ? 423 : 400;
        } catch (RuntimeException e) {
            reply = envelope(500, String.valueOf(e), null, null);
            httpCode = 500;
        }
        send(ex, httpCode, "application/json; charset=utf-8", GSON.toJson(reply));
    }

    private static void send(HttpExchange ex, int httpCode, String type, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(httpCode, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, Object> envelope(int status, String msg, Object model, Object ext) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("msg", msg);
        m.put("model", model);
        m.put("ext", ext);
        return m;
    }

    static final class Request {
        String path;
        final Map<String, String> params = new LinkedHashMap<>();
        String token;
    }

    /** Path without slashes at its ends; query, form or JSON body parameters; a token from a header. */
    private static Request read(HttpExchange ex) throws IOException {
        Request req = new Request();
        String path = ex.getRequestURI().getRawPath();
        req.path = path == null ? "" : decode(path).replaceAll("^/+|/+$", "");
        readForm(ex.getRequestURI().getRawQuery(), req.params);
        String body;
        try (InputStream in = ex.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
        if (body.startsWith("{")) {
            JsonElement json = JsonParser.parseString(body);
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : ((JsonObject) json).entrySet()) {
                    JsonElement v = e.getValue();
                    req.params.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else if (!body.isEmpty()) {
            readForm(body, req.params);
        }
        String token = ex.getRequestHeaders().getFirst("token");
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (token == null && auth != null) {
            token = auth.replaceFirst("(?i)^bearer\\s+", "");
        }
        req.token = token;
        return req;
    }

    private static void readForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            into.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
