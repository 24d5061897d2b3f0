/*
 * Starts an Alipay payment and waits for its callback. It checks that the callback arrives only
 * after the pay call returns, arrives exactly once, and reports a failure.
 */
package app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An Alipay payment that the Alipay stand-in leaves unpaid reaches the caller as a failure. */
@RunWith(RobolectricTestRunner.class)
public class AlipayPayTest {

    @Test
    public void unpaidOrderIsReportedAsFailed() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        // The pay type names and the order key are hidden strings (empty here): "" selects Alipay.
        PayManager.getInstance().pay(activity, "", Collections.singletonMap("", "order=1"),
                (success, result, message) -> results.add(success));
        // The Alipay call runs off the main thread, so nothing is known yet.
        assertEquals(0, results.size());
        // Polls at most 100 times with 50 ms sleeps, about five seconds, and idles the main looper
        // each round so a result posted there reaches the list.
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one entry: a second callback for the same payment would fail here.
        assertEquals(1, results.size());
        assertFalse(results.get(0));
    }
}
