/*
 * Reads the server's config endpoint through a DataSource from DefaultDataSourceFactory and checks
 * both the bytes and what the BandwidthMeter made of them. The meter's listener posts to a
 * main-looper handler, so samples arrive only when the test idles that looper. Robolectric's clock
 * makes the transfer last exactly two seconds.
 */
package app.media.source;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.GameServer;
import upstream.DataSpec;

/**
 * The player's data sources: a source from the default factory reads a remote URL through its HTTP
 * base source, and the bandwidth meter listening to it turns the transfer into a bitrate estimate.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaSourceTest {

    private static GameServer server;

    @BeforeClass
    public static void startServer() {
        server = GameServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void remoteSourceIsReadAndMeasured() throws Exception {
        List<long[]> samples = new ArrayList<>();
        // Each sample is stored as elapsed ms, bytes and bitrate, in that order, to match the
        // final assertion.
        BandwidthMeter meter = new BandwidthMeter(new Handler(Looper.getMainLooper()),
                (elapsedMs, bytes, bitrate) -> samples.add(new long[]{elapsedMs, bytes, bitrate}));
        DataSource source = new DefaultDataSourceFactory(RuntimeEnvironment.getApplication(), "chickens", meter)
                .createDataSource();
        Uri uri = Uri.parse(server.baseUrl() + "config");
        // Starts at position 0 with an unset length, so the whole body is read.
        source.open(new DataSpec(uri, 0, DataSpec.LENGTH_UNSET));
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[256];
        int n;
        // read returns a byte count or RESULT_END_OF_INPUT; only the counted bytes are copied,
        // since the buffer may be only partly filled.
        while ((n = source.read(buffer, 0, buffer.length)) != DataSpec.RESULT_END_OF_INPUT) {
            body.write(buffer, 0, n);
        }
        assertEquals(uri, source.getUri());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));  // the transfer took 2 s
        // The meter's single sample is expected after close; the idle that follows delivers the
        // posted listener call.
        source.close();
        shadowOf(Looper.getMainLooper()).idle();

        String text = body.toString(StandardCharsets.UTF_8.name());
        assertTrue(text, text.contains("\"weightGainProportion\""));
        // Example: a 1000-byte body gives 8000 bits over 2 s, which is 4000 bits per second;
        // integer division drops any fraction.
        long bits = 8L * body.size() / 2;  // bits per second over the 2 s
        assertEquals(bits, meter.getBitrateEstimate());
        assertEquals(1, samples.size());
        assertArrayEquals(new long[]{2000, body.size(), bits}, samples.get(0));
    }
}
