package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ad.jsbridge.JsBridge2;
import app.ads4.AdManager2;
import app.browser.widget.PopAdView;
import app.browser.widget.SlidingLayout;
import com.app.sdk.net.model.BaseResponse;
import com.app.sdk.net.model.UserInfoResult;
import com.sdk.app.module.browser.BrowserActivity;
import com.tencent.mmkv.MMKV;

/** The in-app browser: it loads what it is handed, keeps it when recreated, and its ad bridge stops the page's pull-to-refresh. */
@RunWith(RobolectricTestRunner.class)
public class BrowserHostTest {

    private static BrowserActivity openBrowser() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        TestSetUp.adCountersResetToday();
        // URL and page config stand under one hidden (empty) extra key (known failure): one value is read as both
        Intent intent = new Intent().putExtra("", "{}");
        return Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
    }

    @Test
    public void browserLoadsItsPageAndAdBridgeStopsPullToRefresh() throws Exception {
        BrowserActivity browser = openBrowser();
        assertFalse(browser.isFinishing());
        assertEquals("{}", shadowOf(browser.getWebView()).getLastLoadedUrl());
        browser.getRefreshLayout().setRefreshing(true);
        new JsBridge2(browser).stopPullToRefresh();  // the ad bridge as the browser builds it
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(browser.getRefreshLayout().isRefreshing());
    }

    /** The page calls its bridge on the web view's own thread: the refresh view is changed on the main thread. */
    @Test
    public void adBridgeStopsPullToRefreshFromThePageThread() throws Exception {
        BrowserActivity browser = openBrowser();
        browser.getRefreshLayout().setRefreshing(true);
        AtomicReference<Throwable> failed = new AtomicReference<>();
        Thread page = new Thread(() -> {
            try {
                new JsBridge2(browser).stopPullToRefresh();
            } catch (Throwable t) {
                failed.set(t);
            }
        });
        page.start();
        page.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(failed.get());
        assertFalse(browser.getRefreshLayout().isRefreshing());
    }

    /** A page that intercepts back takes the back key alone; other keys, such as volume, go on as usual. */
    @Test
    public void pageInterceptsTheBackKeyOnly() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        TestSetUp.adCountersResetToday();
        Intent intent = new Intent().putExtra("", "{\"buttonInfo\":{\"hasInterceptBackBtn\":true}}");
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        assertFalse(browser.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(browser.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(browser.isFinishing());
    }

    /** A signed-in user's page survives its screen being recreated (as on rotation) and loads again. */
    @Test
    public void pageSurvivesRecreation() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        TestSetUp.adCountersResetToday();
        UserInfoResult user = new UserInfoResult();
        BaseResponse.ResExt ext = user.new ResExt();
        ext.setToken("token");
        user.setExt(ext);
        AdManager2.getInstance().setUserProfile(user);
        try {
            ActivityController<BrowserActivity> controller =
                    Robolectric.buildActivity(BrowserActivity.class, new Intent().putExtra("", "{}")).setup();
            BrowserActivity again = controller.recreate().get();
            assertFalse(again.isFinishing());
            assertEquals("{}", shadowOf(again.getWebView()).getLastLoadedUrl());
        } finally {
            AdManager2.getInstance().setUserProfile(null);
        }
    }

    /** A pop-up ad view built for an empty ad code stays hidden instead of failing. */
    @Test
    public void popAdViewWithoutAdCodeHides() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(View.GONE, new PopAdView(activity, null, "", false).getVisibility());
    }

    /** A drag to the right that flings back to the left closes the sliding panel again. */
    @Test
    public void slidingPanelFlungBackCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        SlidingLayout panel = new SlidingLayout(activity);
        content.addView(panel, new FrameLayout.LayoutParams(1000, 1000));
        activity.setContentView(content);
        shadowOf(Looper.getMainLooper()).idle();
        long down = SystemClock.uptimeMillis();
        int[][] moves = {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_MOVE, 420},
                {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_UP, 200}};
        for (int i = 0; i < moves.length; i++) {
            MotionEvent event = MotionEvent.obtain(down, down + i * 10, moves[i][0], moves[i][1], 100, 0);
            content.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        panel.computeScroll();
        assertEquals(0, content.getScrollX());
    }
}
