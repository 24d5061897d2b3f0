/*
 * Checks a lifecycle-aware frame layout's attached flag through a sequence of steps. The layout is
 * added to a screen, bound to a fragment activity's lifecycle, paused and resumed through the
 * activity controller, and then removed from its parent. The controller is kept so the same
 * activity can be driven through pause and resume after setup.
 */
package vch.qfq.raise_chickens;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import lanverix.ucdpbkciy7.gdbx3.itr2.lifecycle.LifecycleFrameLayout;

/** The lifecycle layouts (base of the title bar and the rounded/solid layouts): active while on screen and resumed. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleLayoutsTest {

    /** The app's start (run for each test) asks for the ad config: start as if it was reset today (see AppStartTest). */
    @Before
    public void countersResetToday() throws Exception {
        TestSetUp.adCountersResetToday();
    }

    /** Attached and bound to a resumed screen it is active; pausing makes it inactive; once removed, the screen no longer drives it. */
    @Test
    public void activeWhileAttachedAndResumedUntilRemoved() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        FrameLayout screen = new FrameLayout(activity);
        activity.setContentView(screen);
        LifecycleFrameLayout layout = new LifecycleFrameLayout(activity);
        screen.addView(layout);
        // Binding happens after the layout is already in the window and while the activity is
        // resumed, so the flag is true at once.
        layout.bindLifecycle(activity);
        assertTrue(layout.attached);

        controller.pause();
        assertFalse(layout.attached);
        controller.resume();
        assertTrue(layout.attached);

        // After removal, a pause followed by a resume leaves the flag false: the lifecycle no
        // longer switches it back on.
        screen.removeView(layout);
        assertFalse(layout.attached);
        controller.pause().resume();
        assertFalse(layout.attached);
    }
}
