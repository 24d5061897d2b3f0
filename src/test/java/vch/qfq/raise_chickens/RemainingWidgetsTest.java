/*
 * Checks the floating red packet view on a plain fragment activity. The view is added under a
 * FrameLayout, given a tap listener and bound to the activity's lifecycle. The screen is then
 * measured and laid out at 320 by 470, and a global layout event is dispatched explicitly. Finally
 * the float view's position and animating state are read through pause, resume and cancel, and a
 * single tap is counted.
 */
package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import cn.evrizo.raise_chicken_lib.view.QfqFloatLayout;
import cn.evrizo.raise_chicken_lib.view.QfqFloatPacketView;

/** Widgets of the app with rules of their own, as the screens use them. */
@RunWith(RobolectricTestRunner.class)
public class RemainingWidgetsTest {

    /**
     * The app's start asks the server for the ad config, whose daily reset formats a hidden date
     * pattern: start as if reset today (see AppStartTest).
     */
    @Before
    public void countersResetToday() throws Exception {
        TestSetUp.adCountersResetToday();
    }

    /**
     * The home's floating red packet (bound to the screen's lifecycle, as the home binds it) starts
     * its float at the top right after the first layout, pauses, resumes and stops, and reports
     * taps. (The float never ends, so the looper is not run: Robolectric would run it for ever.)
     */
    @Test
    public void floatingPacketStartsAtTheTopRightAndPausesResumesAndStops() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout screen = new FrameLayout(activity);
        activity.setContentView(screen);
        QfqFloatPacketView packet = new QfqFloatPacketView(activity);
        screen.addView(packet, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // A one-slot array lets the lambda change the count.
        int[] taps = {0};
        packet.setListener(() -> taps[0]++);
        // Bound before layout, while the activity is already resumed, so the first layout is able
        // to start the float.
        packet.bindLifecycle(activity);
        screen.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 320, 470);
        // The global layout event is raised explicitly; the float is checked as started right
        // after it.
        screen.getViewTreeObserver().dispatchOnGlobalLayout();

        QfqFloatLayout floating = packet.findViewById(R.id.float_view);
        ViewGroup strip = (ViewGroup) floating.getParent();
        assertTrue(floating.isAnimating());
        // The float sits at the top right of its parent strip: x is the strip width minus the
        // float width, so a 320-wide strip and a 60-wide float would give 260. y is 0. Both allow
        // half a pixel of tolerance.
        assertEquals(strip.getWidth() - floating.getWidth(), floating.getX(), 0.5f);
        assertEquals(0f, floating.getY(), 0.5f);
        packet.pauseFloat();
        assertFalse(floating.isAnimating());
        packet.resumeFloat();
        assertTrue(floating.isAnimating());
        packet.cancelFloat();
        assertFalse(floating.isAnimating());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));  // taps closer than the click interval count once
        // The tap still reaches the listener after the float has been cancelled.
        packet.findViewById(R.id.iv_float_view).performClick();
        assertEquals(1, taps[0]);
    }
}
