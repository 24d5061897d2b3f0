/*
 * Serves two fixed replies from a local HttpServer and sends requests through HttpRequest to it
 * and to a bad address. Outcome writes down, in order, each callback it gets. post polls until a
 * finish entry appears, idling the Robolectric main looper between polls so that any callback
 * posted there gets to run.
 */
package app.sdk.core.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SDK's HTTP requests end in the callback's error, with the server's text, whenever they fail. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    private HttpServer server;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which the test reads back through getAddress; a
        // backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/down", exchange -> reply(exchange, 500, "server down"));
        server.createContext("/status", exchange -> reply(exchange, 200, "{\"status\":\"bad\"}"));
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // The fixed length is the body's byte count, and closing the body stream in the try block
        // ends the exchange.
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Each callback adds one text entry to seen, so a test can compare the whole order, for
     * example "500 server down" followed by "finish false".
     */
    private static class Outcome extends HttpRequest.JsonCallback<JSONObject> {
        final List<String> seen = new ArrayList<>();

        Outcome() {
            super(JSONObject.class);
        }

        @Override
        public void onSuccess(JSONObject data) {
            seen.add("success");
        }

        @Override
        public void onError(int errorCode, String errorMsg, String response) {
            seen.add(errorCode + " " + response);
            // The call is still passed on, so JsonCallback's own error handling runs in the test.
            super.onError(errorCode, errorMsg, response);
        }

        @Override
        public void onFinish(boolean isSuccessful) {
            seen.add("finish " + isSuccessful);
        }
    }

    private Outcome post(String url, String path) throws InterruptedException {
        Outcome outcome = new Outcome();
        // setStatusKey names the JSON field that the /status reply fills with a value that is not
        // a number.
        HttpRequest.ofSync(url, path).enableDirect().setStatusKey("status").execute(outcome);
        // A 10-second limit: each pass sleeps 20 ms, then idles the main looper, and the assertion
        // fails once the limit has passed.
        long end = System.currentTimeMillis() + 10000;
        // Either finish entry ends the loop, so an unexpected success still returns and fails on
        // the list comparison, not on the time limit.
        while (!outcome.seen.contains("finish false") && !outcome.seen.contains("finish true")) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return outcome;
    }

    @Test
    public void failedRequestsEndInTheErrorCallback() throws Exception {
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // an error status hands on the body the server sent
        assertEquals(List.of("500 server down", "finish false"), post(base, "/down").seen);
        // a status that is not a number is a failure, not a success
        assertEquals(List.of("-1 null", "finish false"), post(base, "/status").seen);
        // an address that is not a URL ends the request at once
        assertEquals(List.of("-1 null", "finish false"), post("not an address", "").seen);
    }
}
