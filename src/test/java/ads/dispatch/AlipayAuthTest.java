/*
 * Runs the Alipay binding end to end against a local GameServer under Robolectric. It waits for
 * the ad config, logs in, asks the platform manager to bind Alipay and collects each result in a
 * list. The order matters, since the binding needs the login. Background work is driven by
 * waitFor, which idles the main looper between short sleeps until a condition holds or fifteen
 * seconds pass.
 */
package ads.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.client.main.manager.SdkManager;
import sdk.PayProvider;
import server.GameServer;
import vch.qqf.common.ad.AdManager;
import vch.qfq.raise_chickens.TestSetUp;

/**
 * Binding the user's Alipay account (the page's bindAuthPlatform("alipay")): once the SDK has logged
 * in, the Alipay auth provider asks the server for its auth info; the reply's fields are hidden
 * strings (empty keys find nothing), so the binding ends as failed, after the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayAuthTest {

    /**
     * One server serves the whole class; it is started before any test and stopped after all of
     * them.
     */
    private static GameServer server;

    @BeforeClass
    public static void startServer() {
        server = GameServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The ad config's daily reset formats a hidden date pattern: start as if reset today (see AppStartTest). */
    @Before
    public void countersResetToday() throws Exception {
        TestSetUp.adCountersResetToday();
    }

    @Test
    public void alipayBindingAsksTheServerAndEndsUnbound() {
        // after the login the SDK info is stored under the same empty key as the counters' expiry: take the config first
        waitFor(() -> app.ads4.AdManager2.getInstance().getAdConfig() != null);
        // Logs in with a null token; the test then waits for the logged-in flag rather than for a
        // callback.
        SdkManager.getInstance().loginWithToken(RuntimeEnvironment.getApplication(), null);
        waitFor(() -> SdkManager.getInstance().isLoggedIn());
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        // The callback adds only the ok flag, so the size of the list counts the answers.
        AdManager.getPlatformManager().bindPlatform(activity, PayProvider.ALIPAY, (ok, msg) -> results.add(ok));
        // The auth info comes from the server: no answer before it has replied.
        assertEquals(0, results.size());
        waitFor(() -> !results.isEmpty());
        assertFalse(results.get(0));
        // Runs any callbacks still queued, so the next line proves the answer came exactly once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        // The condition is checked before each wait, so one that is already true returns at once
        // with no idling.
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling runs whatever the code under test posted to the main thread, and the sleep
            // lets background threads make progress.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
