/*
 * Opens a web page fragment in a plain activity and checks the overlays its ad bridge adds on top
 * of the page. The bridge's calls post work to the main looper. The looper is idled to show an
 * overlay and advanced by set durations to check its timed changes. Both tests find the overlay as
 * child 1 of the content view, after the page itself.
 */
package ui.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.jsbridge.JsBridge2;
import app.browser.fragment.WebViewFragment;
import app.sdk.core.widget.view.loading.ProgressIndicator;
import cn.evrizo.raise_chickens.web.MyWebViewFragment;
import vch.qfq.raise_chickens.R;
import vch.qfq.raise_chickens.TestSetUp;

/**
 * The overlays the web page's ad bridge puts over the page: the loading tip (its text, auto-hidden
 * after 6 s) and the loading indicator that turns to success after 250 ms.
 */
@RunWith(RobolectricTestRunner.class)
public class PageOverlaysTest {

    /**
     * Set by openPageBridge and read by each test afterwards. It is static and overwritten for
     * every page opened.
     */
    private static ViewGroup content;

    /**
     * The app's start asks the server for the ad config, whose daily reset formats a hidden date
     * pattern: start as if reset today (see AppStartTest).
     */
    @Before
    public void countersResetToday() throws Exception {
        TestSetUp.adCountersResetToday();
    }

    private static JsBridge2 openPageBridge() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyWebViewFragment page = MyWebViewFragment.newInstanceFromArgs(new Bundle());
        // commitNow attaches the page at once, so the content view and the bridge can be read
        // straight away.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        content = activity.findViewById(android.R.id.content);
        return WebViewFragment.getAdBridge(page);
    }

    @Test
    public void loadingTipShowsTheTextAboveThePageAndHidesItselfAfterSixSeconds() {
        JsBridge2 bridge = openPageBridge();
        // Only the first argument becomes the tip's text. The second is passed empty.
        bridge.showLoading("Loading rewards", "");
        shadowOf(Looper.getMainLooper()).idle();
        // Index 0 is the page fragment's view, so the overlay is the next child.
        View tip = content.getChildAt(1);
        assertEquals("Loading rewards", ((TextView) tip.findViewById(R.id.tip)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // After 6 seconds the tip removes itself, leaving it with no parent.
        assertNull(tip.getParent());
    }

    @Test
    public void successIndicatorTurnsToSuccessAfterAQuarterSecond() {
        JsBridge2 bridge = openPageBridge();
        // Type 2 shows the progress indicator overlay.
        bridge.showToastWithType(2, "");
        shadowOf(Looper.getMainLooper()).idle();
        View overlay = content.getChildAt(1);
        ProgressIndicator progress = overlay.findViewById(R.id.progress);
        // The overlay is attached directly to the content view, above the page.
        assertSame(content, overlay.getParent());
        assertEquals(ProgressIndicator.Status.Loading, progress.getStatus());
        // It starts in Loading and switches to LoadSuccess after 250 ms on the looper clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(ProgressIndicator.Status.LoadSuccess, progress.getStatus());
    }
}
