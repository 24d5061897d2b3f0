/*
 * Tests FoodLayout.dropFoods, which schedules the drop of each piece on RxJava's computation
 * scheduler and animates its fall on the main looper. The test swaps that scheduler for a
 * hand-driven TestScheduler to place all drops, then runs the main looper until the pieces are
 * removed. It counts how often the end listener fires.
 */
package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import cn.evrizo.raise_chicken_lib.view.FoodLayout;

/** The food drop of the get-feed dialog (FoodLayout.dropFoods, called on each gain of feed). */
@RunWith(RobolectricTestRunner.class)
public class FoodDropTest {

    /** Start as if the ad config was reset today (see AppStartTest). */
    @Before
    public void countersResetToday() throws Exception {
        TestSetUp.adCountersResetToday();
    }

    /** Four pieces of food are dropped in turn; each leaves when it has risen to the top, and the end is told once, after the last. */
    @Test
    public void fourPiecesDropAndTheEndIsToldOnceAfterTheLast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FoodLayout food = new FoodLayout(activity);
        activity.setContentView(food);
        // Exact 300 by 600 specs give the layout a fixed size, so the drops have a set distance to
        // travel.
        food.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        food.layout(0, 0, 300, 600);
        int[] ends = {0};
        food.setEndListener(() -> ends[0]++);

        // The drops come 200 ms apart (on the Rx clock, run here by hand) and each falls for 800 ms.
        TestScheduler clock = new TestScheduler();
        // Every Rx computation scheduler now returns the test clock, so the drops are scheduled
        // only as the clock is advanced.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            food.dropFoods();
            // Advancing 600 ms places drops at 0, 200, 400 and 600 ms, which are the four pieces
            // checked below.
            clock.advanceTimeBy(600, TimeUnit.MILLISECONDS);
        } finally {
            // Resetting in finally gives later tests the real schedulers even if the drop call
            // throws.
            RxJavaPlugins.reset();
        }
        assertEquals(4, food.getChildCount());
        // No piece has finished its fall yet, so the end has not been reported.
        assertEquals(0, ends[0]);
        // One second of main-looper time covers the 800 ms fall of every piece, so all of them
        // leave and the end fires once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, food.getChildCount());
        assertEquals(1, ends[0]);
    }
}
