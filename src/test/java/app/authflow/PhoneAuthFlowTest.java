/*
 * Drives the phone-number login against a local GameServer under Robolectric and records every
 * listener callback as text. It waits for the config loaded from the server, marks the shadow SIM
 * as ready and starts the flow for scene-1. It then waits for the first callback. After one more
 * second of main-looper time, it requires exactly one callback, an error, so a late success,
 * failure or cancel would fail the test.
 */
package app.authflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.time.Duration;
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

import server.GameServer;
import vch.qfq.raise_chickens.TestSetUp;

/**
 * Phone-number login: the session the server gave at start (Alicom app key and auth token) starts
 * the Alicom scene; the carrier's number check passes on a phone with a SIM and its token goes to
 * the server for checking. The fields of the server's answer are hidden strings (empty keys find
 * nothing), so the flow ends in the listener's onError with the scene's message log.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneAuthFlowTest {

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
    public void numberCheckedByCarrierGoesToServerCheck() {
        // The app's start loads the SDK config from the server; its answer holds the session.
        waitFor(() -> app.ads4.AdManager2.getInstance().getAdConfig() != null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before startAuthFlow, so the flow sees a ready SIM from its first step.
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE))
                .setSimState(TelephonyManager.SIM_STATE_READY);
        List<String> heard = new ArrayList<>();
        AuthFlowHelper.startAuthFlow(activity, "scene-1", new AuthFlowListener() {
            // Each callback adds a tagged entry, so the final list shows which callbacks came and
            // in what order. onCancel answers true and shouldRetry answers false.
            @Override public boolean onCancel() { heard.add("cancel"); return true; }
            @Override public void onSucceeded(String token) { heard.add("succeeded " + token); }
            @Override public boolean shouldRetry() { return false; }
            @Override public void onError(String message) { heard.add("error " + message); }
            @Override public void onFailed(String message) { heard.add("failed " + message); }
        }, null);
        waitFor(() -> !heard.isEmpty());
        // Moves the looper clock a second past the first callback so that delayed posts run; any
        // extra callback would then appear in the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("error carrier number check passed"), heard);
    }

    private static void waitFor(BooleanSupplier done) {
        // Fifteen seconds of real time, checked each round before idling.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // idleFor moves the paused looper's clock 100 ms per round, so work posted with a
            // delay also comes due, not only work that is already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
