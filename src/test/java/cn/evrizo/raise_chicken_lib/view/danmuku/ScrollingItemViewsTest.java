package cn.evrizo.raise_chicken_lib.view.danmuku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config.PagerConfig;
import app.page.PageViewItem;
import app.ui.pager.PagerView;
import danmu.PhoneVerifier;
import vch.qfq.raise_chickens.TestSetUp;

/** The scrolling-text widgets: the danmaku view and the pager that feeds items across its width. */
@RunWith(RobolectricTestRunner.class)
public class ScrollingItemViewsTest {

    /** The app's start (run for each test) asks for the ad config: start as if it was reset today (see AppStartTest). */
    @Before
    public void countersResetToday() throws Exception {
        TestSetUp.adCountersResetToday();
    }

    /**
     * A sent danmaku enters at the right edge and takes a tap on it; a tap beside it goes to the
     * danmaku layer, and once it has left the view, to the parent. (Frames are drawn by hand: the
     * view asks for the next frame for as long as items move.)
     */
    @Test
    public void danmakuEntersAtTheRightTakesTapsAndLeaves() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        DanMuView view = new DanMuView(activity, null);
        parent.addView(view);
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 100);
        List<String> events = new ArrayList<>();
        view.setOnDanMuExistListener(exist -> events.add("exist " + exist));
        view.setOnDanMuParentViewTouchCallBackListener(new PhoneVerifier() {
            @Override
            public void onParentTouch() {
                events.add("parent");
            }

            @Override
            public void onDanMuTouch() {
                events.add("danmu layer");
            }
        });
        view.setConfig(null);
        danmuitem.PageViewItem item = new danmuitem.PageViewItem("hello", 20f, Color.WHITE, true);
        item.setOnClickListener(hit -> events.add("click"));
        view.sendDanMu(item);
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888));
        view.draw(canvas);

        tap(view, 297f);
        tap(view, 10f);
        assertEquals(Arrays.asList("exist true", "click", "danmu layer"), events);
        for (int frame = 0; frame < 200; frame++) {
            view.draw(canvas);
        }
        tap(view, 10f);
        assertEquals("exist false", events.get(events.size() - 2));
        assertEquals("parent", events.get(events.size() - 1));
    }

    /**
     * The pager feeds its waiting items in one by one at the right edge, moves them left each frame
     * while enabled, and tells its listener of each item that has left it, also after a stop and a
     * new start.
     */
    @Test
    public void pagerFeedsItemsInTurnAndReportsThoseThatLeft() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PagerView pager = new PagerView(activity, new PagerConfig());
        pager.resize(300, 100);
        List<String> finished = new ArrayList<>();
        pager.setCallback(item -> finished.add(item.getText()));
        pager.setItems(Arrays.asList(new PageViewItem("first", PageViewItem.DIRECTION_AFTER),
                new PageViewItem("second", PageViewItem.DIRECTION_AFTER)));
        pager.setEnabled(false);
        pager.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(finished.isEmpty());

        pager.setEnabled(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        pager.layoutItems();
        pager.draw(new Canvas(Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888)));
        assertTrue(finished.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Arrays.asList("first", "second"), finished);
        pager.stop();

        // started again, it runs on as before
        pager.start();
        pager.setEnabled(true);
        pager.setItems(Arrays.asList(new PageViewItem("third", PageViewItem.DIRECTION_AFTER)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Arrays.asList("first", "second", "third"), finished);
        pager.stop();
    }

    private static void tap(View view, float x) {
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 0f, 0);
        view.dispatchTouchEvent(up);
        up.recycle();
    }
}
