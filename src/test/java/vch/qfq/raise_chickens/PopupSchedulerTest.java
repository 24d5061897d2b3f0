/*
 * Checks that the main screen's pop-up scheduler opens the check-in dialog. The test runs the
 * androidx startup provider and waits for the ad config. It then replaces the ApiCallbacks service
 * in AdManager2 with a wrapper that still routes every request through the real service, counts
 * successful replies, and substitutes a plan for a null JSONObject model. After the main activity
 * starts and at least two replies have passed, the looper is idled and the dialog is expected
 * among the started activities.
 */
package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vch.qfq.raise_chickens.WithdrawTest.waitFor;
import static vch.qfq.raise_chickens.WithdrawTest.waitForStarted;

import android.content.Intent;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.app.feature.popup.PopupScheduler;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import app.modules.newcomer.checkin.dialog.CheckInDialog;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import sdk.AdManager2;
import sdk.ApiCallbacks;
import server.GameServer;

/** Home pop-up scheduler: started with the main screen, it opens the check-in dialog when the server's plan says so. */
@RunWith(RobolectricTestRunner.class)
public class PopupSchedulerTest {

    @BeforeClass
    public static void startServer() {
        GameServer.start();
    }

    @Before
    public void countersResetToday() throws Exception {
        TestSetUp.adCountersResetToday();
        // the home tab's red packet floats without end: frames are drawn only as the clock moves
        ShadowChoreographer.setPaused(true);
    }

    /**
     * The plan's reply is read under a hidden key (null model): the request service still sends
     * each fetch to the server, and its handler gets the plan as the server would send it (check-in
     * pop-up due now, counting down).
     */
    @Test
    public void mainScreenSchedulesCheckInDialog() throws Exception {
        // the manifest's start-up provider, which the host does not run: it starts the process lifecycle
        Robolectric.setupContentProvider(InitializationProvider.class, "vch.qfq.raise_chickens.androidx-startup");
        // The ad config is in place before the service is wrapped, so the wrapper is registered
        // after start-up has fetched it.
        waitFor(() -> app.ads4.AdManager2.getInstance().getAdConfig() != null);
        AtomicInteger fetches = new AtomicInteger();
        // The plan marks the pop-up valid, due now and counting down; it reaches the scheduler
        // only through the wrapper.
        planReply(new JSONObject("{valid:true,shouldShow:true,countdownEnabled:true}"), fetches);

        Robolectric.buildActivity(RaiseChickenMainActivity.class).setup();
        // At least two successful replies must pass through the wrapper first. One idle second
        // then lets the work they posted run.
        waitFor(() -> fetches.get() >= 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent dialog = waitForStarted(CheckInDialog.class);
        assertEquals(CheckInDialog.class.getName(), dialog.getComponent().getClassName());
        // The scheduler's current entry has shouldShow true, as set in the substituted plan.
        assertTrue(PopupScheduler.getInstance().getCurrentAd().shouldShow);
    }

    /** Requests still go to the server through the real service; a null JSON model is replaced by {@code plan}. */
    static void planReply(JSONObject plan, AtomicInteger fetches) {
        // The real service is captured before the wrapper is registered, since registering
        // replaces it and the wrapper would have nothing to delegate to.
        ApiCallbacks real = AdManager2.getInstance().getService(ApiCallbacks.class);
        AdManager2.getInstance().registerService(ApiCallbacks.class, new ApiCallbacks() {
            // Name and version come from the real service unchanged.
            public String getName() {
                return real.getName();
            }

            public String getVersion() {
                return real.getVersion();
            }

            // Asynchronous and synchronous requests both go to the real service, each with its
            // callback wrapped.
            public <T> void requestAsync(String url, String path, JSONObject source, JsonResponseCallback<T> callback) {
                real.requestAsync(url, path, source, handed(callback));
            }

            public <T> void requestSync(String url, String path, JSONObject source, JsonResponseCallback<T> callback) {
                real.requestSync(url, path, source, handed(callback));
            }

            @SuppressWarnings("unchecked")
            private <T> JsonResponseCallback<T> handed(JsonResponseCallback<T> callback) {
                return new JsonResponseCallback<T>() {
                    public Class<T> getClazz() {
                        return callback.getClazz();
                    }

                    // Every successful reply is counted. Only a null model for a callback
                    // expecting JSONObject is replaced by the plan; typed models and non-null JSON
                    // pass through, so a HomeSettings reply is left untouched.
                    public void onSuccess(T model) {
                        fetches.incrementAndGet();
                        callback.onSuccess(model == null && callback.getClazz() == JSONObject.class ? (T) plan : model);
                    }

                    // Failures pass on unchanged and are not counted.
                    public void onFailure(int code, String msg, JSONObject obj) {
                        callback.onFailure(code, msg, obj);
                    }
                };
            }
        });
    }
}
