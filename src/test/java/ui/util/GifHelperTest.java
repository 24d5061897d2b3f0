/*
 * Checks that GifHelper on newer systems decodes a GIF from bytes once per laid-out size. Decoding
 * runs on another thread, and the result reaches the callback only through the main looper, so
 * each wait uses real sleeps and also idles the looper. onLayout drives the decoding: a changed
 * layout with a new size starts a decode, and an unchanged layout does not.
 */
package ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vch.qfq.raise_chickens.TestSetUp;
/**
 * The GIF helper on API 28+: a GIF given as bytes is decoded off the main thread for the laid-out
 * size and handed to the callback on the main thread; the same size is not decoded again. (The
 * host's ImageDecoder gives no AnimatedImageDrawable, so the callback gets none here.)
 */
@RunWith(RobolectricTestRunner.class)
public class GifHelperTest {

    /** The app's start (run for each test) asks for the ad config: start as if it was reset today (see AppStartTest). */
    @Before
    public void countersResetToday() throws Exception {
        TestSetUp.adCountersResetToday();
    }

    /** A 1x1 GIF. */
    private static final byte[] GIF = Base64.getDecoder().decode("R0lGODlhAQABAIAAAP///wAAACH5BAEAAAAALAAAAAABAAEAAAICRAEAOw==");

    @Test
    public void byteSourceIsDecodedOncePerLaidOutSize() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The ImageView is placed in the activity's content so that it is attached while layout
        // calls are made.
        ImageView view = new ImageView(activity);
        activity.setContentView(new FrameLayout(activity));
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(view);
        GifHelper helper = new GifHelper(view);
        List<Drawable> ready = new ArrayList<>();
        helper.setCallback(new GifHelper.GifCallback() {
            @Override
            public void onSizeChanged(int width, int height) {
            }

            @Override
            public void onDrawableReady(Drawable drawable) {
                ready.add(drawable);
            }
        });
        // Bytes are given as the source. The third argument is null.
        helper.setSource(view, GIF, null);
        // A changed layout of 40 by 40 starts the first decode for that size.
        helper.onLayout(view, true, 0, 0, 40, 40, 40, 40);
        waitForCallbacks(ready, 1);
        // A layout reported as unchanged at the same 40 by 40 size must not start a decode.
        helper.onLayout(view, false, 0, 0, 40, 40, 40, 40);
        // The 200 ms sleep gives any stray background decode time to finish before the idle and
        // the count check.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ready.size());
        // A new size of 80 by 80 starts a second decode and a second callback.
        helper.onLayout(view, true, 0, 0, 80, 80, 80, 80);
        waitForCallbacks(ready, 2);

        // The frame-by-frame path is for older systems only: the view draws itself.
        assertFalse(helper.canDraw());
        // draw returns false, so the caller leaves the drawing to the view.
        assertFalse(helper.draw(view, new Canvas(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888))));
    }

    /**
     * Polls in real time for up to 10 seconds, in 20 ms steps, idling the main looper each time so
     * that posted callbacks run.
     */
    private static void waitForCallbacks(List<Drawable> ready, int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (ready.size() < count) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
