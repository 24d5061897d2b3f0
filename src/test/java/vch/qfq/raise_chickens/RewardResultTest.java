/*
 * Starts the reward result page through its static start method with a header, a coin count of 300
 * and auto close. The started intent is then built into the page. Before its countdown ends, the
 * close icon is hidden and the positive button does not finish the page. After four idle seconds
 * the icon shows and the same button finishes the page.
 */
package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.ad.feed.ActivityNavigator;
import app.sdk.ui.R;
import app.sdk.ui.dialog.RewardResultActivity;

/** Reward result page: its button counts down, then shows the close button and closes the page. */
@RunWith(RobolectricTestRunner.class)
public class RewardResultTest {

    @Test
    public void countdownThenButtonCloses() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RewardResultActivity.start(host, new ActivityNavigator().setHeader("签到奖励").setCoinCount(300).setAutoClose(true));
        // start only records an intent on the host; the page itself is built from that intent on
        // the next line.
        Intent next = shadowOf(host).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(RewardResultActivity.class, next).setup().get();
        View close = page.findViewById(R.id.iv_close);
        assertEquals(View.GONE, close.getVisibility());

        page.findViewById(R.id.btn_positive).performClick();
        assertFalse(page.isFinishing());
        // Four idle seconds run the countdown out; shorter waits are not checked here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, close.getVisibility());
        page.findViewById(R.id.btn_positive).performClick();
        assertTrue(page.isFinishing());
    }
}
