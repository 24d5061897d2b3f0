/*
 * Logs one line before passing the request on and one after the reply or failure. It then returns
 * the reply, or rethrows the exception, unchanged.
 */
package interceptor;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request of the app's HTTP client: method, address, reply code and time taken.
 */
public class LoggingInterceptor implements Interceptor {

    private static final String TAG = "HttpRequest";

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // nanoTime measures elapsed time independent of wall-clock changes.
        long start = System.nanoTime();
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.d(TAG, "<-- failed " + request.url() + ": " + e.getMessage());
            throw e;
        }
        // Nanoseconds to whole milliseconds: 1,234,567,890 ns gives 1234 ms.
        long tookMs = (System.nanoTime() - start) / 1_000_000L;
        // The body is not read here, so the caller still gets it whole.
        Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + tookMs + " ms)");
        return response;
    }
}
