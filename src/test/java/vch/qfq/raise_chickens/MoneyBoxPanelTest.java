/*
 * Posts money-box details into SavePotRepository and checks what two screens show: the red-packet
 * group tab's countdown and panel, and the money box activity's status. Each detail is built by
 * the detail helper from a claim flag and the seconds left. The views pick up each post, and
 * idling the main looper advances the countdown ticks.
 */
package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.evrizo.raise_chickens.ui.red_packet_web.RPGParentFragment;
import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;
import app.location.SavePotRepository;
import model.SavePotDetail;
import vch.qqf.common.dto.QfqModuleConfig;

/** The red-packet group tab: its web page with the money-box panel, the daily countdown, the panel opening the money box; the money box screen. */
@RunWith(RobolectricTestRunner.class)
public class MoneyBoxPanelTest {

    /** The ad config's daily reset formats the date with a hidden (empty) pattern: start as reset today (as AppStartTest). */
    @Before
    public void countersResetToday() throws Exception {
        TestSetUp.adCountersResetToday();
    }

    /**
     * Builds a detail: isCanAward says whether the money box can be claimed now, and countDownTime
     * gives the seconds until it can.
     */
    private static SavePotDetail detail(boolean canAward, long secondsLeft) {
        SavePotDetail detail = new SavePotDetail();
        detail.isCanAward = canAward;
        detail.countDownTime = secondsLeft;
        return detail;
    }

    @Test
    public void tabCountsDownToTheMoneyBoxAndOpensItOncePerDay() {
        // the server's detail comes under a hidden model key (known failure): handed on as fetchDetail does
        SavePotRepository.getInstance().postDetail(detail(false, 3600));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RPGParentFragment tab = RPGParentFragment.newInstance(new QfqModuleConfig());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        TextView countdown = tab.getView().findViewById(R.id.money_box_countdown_tv);
        shadowOf(Looper.getMainLooper()).idle();
        // 3600 seconds show as hours, minutes and seconds, 01:00:00. Two idle seconds later, 3598
        // seconds show as 00:59:58.
        assertEquals("01:00:00", countdown.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:59:58", countdown.getText().toString());
        // Tapping the panel opens the money box screen even while the countdown runs.
        tab.getView().findViewById(R.id.money_box_pnl).performClick();
        assertEquals(MoneyBoxActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A claimable detail with no time left replaces the countdown with the claimable text and
        // opens the money box without a tap. The same post a second later opens nothing, so the
        // automatic opening happens once.
        SavePotRepository.getInstance().postDetail(detail(true, 0));
        assertEquals("今日可领", countdown.getText().toString());
        assertEquals(MoneyBoxActivity.class.getName(),   // opened by itself, the first time today
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SavePotRepository.getInstance().postDetail(detail(true, 0));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void moneyBoxShowsTimeLeftThenClaimable() {
        MoneyBoxActivity box = Robolectric.buildActivity(MoneyBoxActivity.class).setup().get();
        TextView status = box.findViewById(vch.qfq.raise_chicken_lib.R.id.tv_money_box_status);
        SavePotRepository.getInstance().postDetail(detail(false, 90));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // 90 seconds less one idle second leaves 89, shown as 00:01:29 followed by the text
        // suffix.
        assertEquals("00:01:29后可领", status.getText().toString());
        // The claim flag takes precedence: with isCanAward true, the status shows the claimable
        // text although 90 seconds remain.
        SavePotRepository.getInstance().postDetail(detail(true, 90));
        assertEquals("今日可领", status.getText().toString());
        // The close icon finishes the activity.
        box.findViewById(vch.qfq.raise_chicken_lib.R.id.iv_close).performClick();
        assertTrue(box.isFinishing());
    }
}
