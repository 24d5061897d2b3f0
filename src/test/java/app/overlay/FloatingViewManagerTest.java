/*
 * Checks that the FloatingViewManager singleton moves one floating button between activities. Once
 * registered with the application and attached, it adds the button as the last child of each
 * started activity's content view. It removes the button when that activity stops and re-adds the
 * same instance to the next one.
 */
package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import host.app.lib.tabbar.widget.FloatWindowView;

/** The floating button follows the screen the user is on: shown on start, taken off on stop. */
@RunWith(RobolectricTestRunner.class)
public class FloatingViewManagerTest {

    @Test
    public void floatingButtonMovesWithTheVisibleActivity() {
        Application app = RuntimeEnvironment.getApplication();
        FloatingViewManager manager = FloatingViewManager.getInstance();
        manager.register(app, null);
        // What the ad-ready callback does once the overlay is allowed.
        manager.attachFloatingView(app);

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ViewGroup content = first.get().findViewById(android.R.id.content);
        // The button is expected as the content view's last child, after the activity's own views.
        View button = content.getChildAt(content.getChildCount() - 1);
        assertEquals(FloatWindowView.class, button.getClass());

        first.pause().stop();
        // Stopping detaches the button even before any other activity exists.
        assertNull(button.getParent());
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // The same view object, now held by the second activity's content view.
        assertEquals(second.get().findViewById(android.R.id.content), button.getParent());
    }
}
