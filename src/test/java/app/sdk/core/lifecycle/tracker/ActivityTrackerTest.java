/*
 * Checks ActivityTracker after init with the application. Activities set up later are seen in
 * order, and the most recent one is the top. Lookups and finish calls work by simple class name,
 * and destroying every activity empties the tracker.
 */
package app.sdk.core.lifecycle.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Once started, the tracker knows the open screens: the top one, finding and finishing by name. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    public static class FirstScreen extends Activity {
    }

    public static class SecondScreen extends Activity {
    }

    @Test
    public void tracksOpenActivitiesInOrder() {
        ActivityTracker tracker = ActivityTracker.getInstance();
        // Called before any activity is built, so every creation happens after the tracker has
        // started.
        tracker.init(RuntimeEnvironment.getApplication());
        ActivityController<FirstScreen> first = Robolectric.buildActivity(FirstScreen.class).setup();
        ActivityController<SecondScreen> second = Robolectric.buildActivity(SecondScreen.class).setup();
        // The second activity was set up last, so it is on top.
        assertSame(second.get(), tracker.getTopActivity());
        assertTrue(tracker.getTopActivityName().endsWith("SecondScreen"));
        assertSame(first.get(), tracker.findActivity("FirstScreen"));

        // Finishing by name returns true and calls finish, which leaves the activity finishing but
        // not yet destroyed; an unknown name returns false.
        assertTrue(tracker.finishActivity("FirstScreen"));
        assertTrue(first.get().isFinishing());
        assertFalse(tracker.finishActivity("NoSuchScreen"));

        second.pause().stop().destroy();
        first.pause().stop().destroy();
        // With every screen destroyed, the top is null and its name is empty text rather than
        // null.
        assertNull(tracker.getTopActivity());
        assertEquals("", tracker.getTopActivityName());
    }
}
