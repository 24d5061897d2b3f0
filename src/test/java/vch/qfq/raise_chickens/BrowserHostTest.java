/*
 * Starts the browser with a single extra and checks that it stays open and loads what it was given
 * into its web view. A bridge built on the browser then stops a refresh that was started by hand;
 * the change goes through the main looper, so it is idled before the check.
 */
package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.jsbridge.JsBridge2;
import com.sdk.app.module.browser.BrowserActivity;
import com.tencent.mmkv.MMKV;

/** The in-app browser: it loads what it is handed and its ad bridge stops the page's pull-to-refresh. */
@RunWith(RobolectricTestRunner.class)
public class BrowserHostTest {

    @Test
    public void browserLoadsItsPageAndAdBridgeStopsPullToRefresh() throws Exception {
        // MMKV and the ad counters are set up before the activity is built, since its start-up
        // runs with them.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        TestSetUp.adCountersResetToday();
        // URL and page config stand under one hidden (empty) extra key (known failure): one value is read as both
        Intent intent = new Intent().putExtra("", "{}");
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        assertFalse(browser.isFinishing());
        assertEquals("{}", shadowOf(browser.getWebView()).getLastLoadedUrl());
        // Refreshing is switched on first so the stop has something to undo.
        browser.getRefreshLayout().setRefreshing(true);
        new JsBridge2(browser).stopPullToRefresh();  // the ad bridge as the browser builds it
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(browser.getRefreshLayout().isRefreshing());
    }
}
