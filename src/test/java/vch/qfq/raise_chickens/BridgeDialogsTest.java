/*
 * Drives the page's ad bridge inside a real fragment host and checks what it puts on screen. The
 * bridge's UI work goes through the main looper, so each call is followed by idling it before the
 * views under android.R.id.content are searched. The result mark needs 300 ms of looper time
 * before its status reads as success. Opening an interaction dialog starts another activity
 * instead of drawing over the page.
 */
package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.jsbridge.JsBridge2;
import app.browser.fragment.WebViewFragment;
import app.sdk.core.widget.view.loading.ProgressIndicator;
import cn.evrizo.raise_chickens.web.MyWebViewFragment;
import com.app.sdk.feature.browser.dialog.AdLaunchActivity;

/** What the page's ad bridge shows over it: the loading tip, the result mark, the ad launch screen. */
@RunWith(RobolectricTestRunner.class)
public class BridgeDialogsTest {

    @Test
    public void adBridgeShowsTipAndResultMarkAndOpensAdLaunch() throws Exception {
        TestSetUp.adCountersResetToday();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyWebViewFragment page = MyWebViewFragment.newInstanceFromArgs(new Bundle());
        // commitNow attaches the fragment at once, so its bridge and views exist on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        JsBridge2 bridge = WebViewFragment.getAdBridge(page);
        ViewGroup content = activity.findViewById(android.R.id.content);

        bridge.showLoading("Loading", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Loading", ((TextView) content.findViewById(R.id.tip)).getText().toString());
        bridge.hideLoading();
        shadowOf(Looper.getMainLooper()).idle();
        // After hideLoading the tip is gone from the view tree, not just hidden.
        assertNull(content.findViewById(R.id.tip));

        // Type 2 with an empty message is expected to end on the success status.
        bridge.showToastWithType(2, "");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ProgressIndicator mark = content.findViewById(R.id.progress);
        assertEquals(ProgressIndicator.Status.LoadSuccess, mark.getStatus());

        bridge.openInteractionDialog("code", 1, null);
        assertEquals(AdLaunchActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
