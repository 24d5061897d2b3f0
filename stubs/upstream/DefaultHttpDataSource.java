// Stand-in for the player bundled in the vivo ad SDK (its ExoPlayer r2 copy), which no registry serves here.
// Not the real SDK: reads a URL over HTTP(S) with HttpURLConnection.
package upstream;

import android.net.Uri;

import com.vivo.google.android.exoplayer3.p5;
import com.vivo.google.android.exoplayer3.u5;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.function.Predicate;

import app.media.source.DataSource;

public class DefaultHttpDataSource implements u5 {
    private static final int MAX_REDIRECTS = 20;

    private final String userAgent;
    private final Predicate<String> contentTypePredicate;
    private final TransferListener<? super DataSource> listener;
    private final int connectTimeoutMillis;
    private final int readTimeoutMillis;
    private final boolean allowCrossProtocolRedirects;
    private final u5.u842_2 defaultRequestProperties;

    private HttpURLConnection connection;
    private InputStream inputStream;
    private Uri uri;
    private long bytesRemaining;
    private boolean opened;

    public DefaultHttpDataSource(String userAgent, Predicate<String> contentTypePredicate,
            TransferListener<? super DataSource> listener, int connectTimeoutMillis, int readTimeoutMillis,
            boolean allowCrossProtocolRedirects, u5.u842_2 defaultRequestProperties) {
        this.userAgent = userAgent;
        this.contentTypePredicate = contentTypePredicate;
        this.listener = listener;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
        this.defaultRequestProperties = defaultRequestProperties;
    }

    @Override
    public long open(DataSpec dataSpec) throws p5 {
        uri = dataSpec.uri;
        try {
            connection = connect(new URL(dataSpec.uri.toString()), dataSpec);
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                closeQuietly();
                throw new p5("Response code: " + code);
            }
            String contentType = connection.getContentType();
            if (contentTypePredicate != null && !contentTypePredicate.test(contentType)) {
                closeQuietly();
                throw new p5("Invalid content type: " + contentType);
            }
            long contentLength = connection.getContentLengthLong();
            // A 200 answer to a request with a nonzero position is read from its first byte here;
            // ExoPlayer's DefaultHttpDataSource skips position bytes itself in that case and
            // subtracts them from the content length.
            bytesRemaining = dataSpec.length != DataSpec.LENGTH_UNSET ? dataSpec.length : contentLength;
            inputStream = connection.getInputStream();
        } catch (p5 e) {
            throw e;
        } catch (IOException e) {
            closeQuietly();
            throw new p5("Unable to connect to " + dataSpec.uri, e);
        }
        opened = true;
        if (listener != null) {
            listener.onTransferStart(this, dataSpec);
        }
        return bytesRemaining;
    }

    private HttpURLConnection connect(URL url, DataSpec dataSpec) throws IOException {
        // This stub always follows redirects itself and throws on a cross-protocol one that is not
        // allowed; ExoPlayer leaves same-protocol redirects to HttpURLConnection in that case, and
        // it refuses redirects to any protocol other than HTTP and HTTPS.
        for (int redirects = 0; redirects <= MAX_REDIRECTS; redirects++) {
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setConnectTimeout(connectTimeoutMillis);
            c.setReadTimeout(readTimeoutMillis);
            c.setInstanceFollowRedirects(false);
            if (defaultRequestProperties != null) {
                for (Map.Entry<String, String> e : defaultRequestProperties.getSnapshot().entrySet()) {
                    c.setRequestProperty(e.getKey(), e.getValue());
                }
            }
            // No Accept-Encoding: identity header is sent here; ExoPlayer sends it unless the
            // request allows gzip.
            if (dataSpec.position != 0 || dataSpec.length != DataSpec.LENGTH_UNSET) {
                String range = "bytes=" + dataSpec.position + "-";
                if (dataSpec.length != DataSpec.LENGTH_UNSET) {
                    range += dataSpec.position + dataSpec.length - 1;
                }
                c.setRequestProperty("Range", range);
            }
            if (userAgent != null) {
                c.setRequestProperty("User-Agent", userAgent);
            }
            int code = c.getResponseCode();
            if (code < 300 || code > 308 || code == 304 || code == 305 || code == 306) {
                return c;
            }
            String location = c.getHeaderField("Location");
            c.disconnect();
            if (location == null) {
                throw new p5("Redirect without a location");
            }
            URL next = new URL(url, location);
            if (!next.getProtocol().equals(url.getProtocol()) && !allowCrossProtocolRedirects) {
                throw new p5("Disallowed cross-protocol redirect to " + next);
            }
            url = next;
        }
        throw new p5("Too many redirects");
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws u5.d {
        if (readLength == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return DataSpec.RESULT_END_OF_INPUT;
        }
        int toRead = bytesRemaining < 0 ? readLength : (int) Math.min(bytesRemaining, readLength);
        int read;
        try {
            read = inputStream.read(buffer, offset, toRead);
        } catch (IOException e) {
            throw new u5.d("Unable to read from " + uri, e);
        }
        if (read == -1) {
            if (bytesRemaining > 0) {
                throw new u5.d("Stream ended early", new java.io.EOFException());
            }
            return DataSpec.RESULT_END_OF_INPUT;
        }
        if (bytesRemaining > 0) {
            bytesRemaining -= read;
        }
        if (listener != null) {
            listener.onBytesTransferred(this, read);
        }
        return read;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws u5.d {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            throw new u5.d("Unable to close " + uri, e);
        } finally {
            inputStream = null;
            closeQuietly();
            if (opened) {
                opened = false;
                if (listener != null) {
                    listener.onTransferEnd(this);
                }
            }
        }
    }

    private void closeQuietly() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }
}
