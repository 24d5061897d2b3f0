// Stand-in for the player bundled in the vivo ad SDK (its ExoPlayer r2 copy), which no registry serves here.
// Not the real SDK: reads local files, assets ("asset:///name" or "file:///android_asset/name") and
// content URIs itself, and everything else (HTTP) through the base data source.
package upstream;

import android.content.Context;
import android.net.Uri;

import com.vivo.google.android.exoplayer3.l5;
import com.vivo.google.android.exoplayer3.n5;
import com.vivo.google.android.exoplayer3.p5;
import com.vivo.google.android.exoplayer3.u5;
import com.vivo.google.android.exoplayer3.upstream.FileDataSource;
import com.vivo.google.android.exoplayer3.upstream.cache.CacheDataSink;
import com.vivo.google.android.exoplayer3.y5;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import app.media.source.DataSource;

/**
 * Reads assets and content URIs itself, so listeners get this object as the source; ExoPlayer's
 * DefaultDataSource passes those URIs to separate AssetDataSource and ContentDataSource objects,
 * which report themselves.
 */
public class DefaultDataSource implements DataSource {
    private static final String ASSET_PREFIX = "/android_asset/";

    private final Context context;
    private final TransferListener<? super DataSource> listener;
    private final DataSource baseDataSource;
    private final FileDataSource fileDataSource;

    /** The source in use: the file source, the base source, or this (stream of an asset or content URI). */
    private DataSource current;
    private InputStream stream;
    private boolean streamIsAsset;
    private long bytesRemaining;
    private Uri uri;

    public DefaultDataSource(Context context, TransferListener<? super DataSource> listener, DataSource baseDataSource) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.baseDataSource = baseDataSource;
        this.fileDataSource = new FileDataSource(listener);
    }

    @Override
    public long open(DataSpec dataSpec) throws l5.a, n5.a, p5, FileDataSource.FileDataSourceException,
            CacheDataSink.CacheDataSinkException {
        String scheme = dataSpec.uri.getScheme();
        String path = dataSpec.uri.getPath();
        if ("asset".equals(scheme) || (("file".equals(scheme) || scheme == null) && path != null && path.startsWith(ASSET_PREFIX))) {
            String name = "asset".equals(scheme) ? path.replaceFirst("^/", "") : path.substring(ASSET_PREFIX.length());
            try {
                return openStream(dataSpec, context.getAssets().open(name), true);
            } catch (IOException e) {
                throw new l5.a(e);
            }
        }
        if ("file".equals(scheme) || scheme == null) {
            current = fileDataSource;
            return current.open(dataSpec);
        }
        if ("content".equals(scheme)) {
            try {
                InputStream in = context.getContentResolver().openInputStream(dataSpec.uri);
                if (in == null) {
                    throw new IOException("No stream for " + dataSpec.uri);
                }
                return openStream(dataSpec, in, false);
            } catch (IOException e) {
                throw new n5.a(e);
            }
        }
        current = baseDataSource;
        return current.open(dataSpec);
    }

    private long openStream(DataSpec dataSpec, InputStream in, boolean asset) throws IOException {
        stream = in;
        streamIsAsset = asset;
        uri = dataSpec.uri;
        long skipped = 0;
        while (skipped < dataSpec.position) {
            long n = in.skip(dataSpec.position - skipped);
            if (n <= 0) {
                throw new EOFException();
            }
            skipped += n;
        }
        // When the length is unset, this returns -1; ExoPlayer's asset and content sources return
        // the known size of the asset or content instead.
        bytesRemaining = dataSpec.length;
        current = this;
        if (listener != null) {
            listener.onTransferStart(this, dataSpec);
        }
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws l5.a, n5.a, u5.d,
            FileDataSource.FileDataSourceException, y5.a {
        if (current != this) {
            return current.read(buffer, offset, readLength);
        }
        if (readLength == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return DataSpec.RESULT_END_OF_INPUT;
        }
        int toRead = bytesRemaining < 0 ? readLength : (int) Math.min(bytesRemaining, readLength);
        int read;
        try {
            read = stream.read(buffer, offset, toRead);
        } catch (IOException e) {
            if (streamIsAsset) {
                throw new l5.a(e);
            }
            throw new n5.a(e);
        }
        // If the stream ends before a known length is used up, this returns end of input;
        // ExoPlayer's asset and content sources throw an exception that wraps an EOFException.
        if (read == -1) {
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
        if (current == null) {
            return null;
        }
        return current == this ? uri : current.getUri();
    }

    @Override
    public void close() throws l5.a, n5.a, u5.d, FileDataSource.FileDataSourceException,
            CacheDataSink.CacheDataSinkException {
        DataSource closing = current;
        current = null;
        if (closing == null) {
            return;
        }
        if (closing != this) {
            closing.close();
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
            if (streamIsAsset) {
                throw new l5.a(e);
            }
            throw new n5.a(e);
        } finally {
            stream = null;
            uri = null;
            if (listener != null) {
                listener.onTransferEnd(this);
            }
        }
    }
}
