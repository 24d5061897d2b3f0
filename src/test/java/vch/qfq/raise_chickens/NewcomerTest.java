/*
 * Runs the newcomer red packet against the local game server. NewComerActivity takes its starting
 * amount from the chick_np_money extra. It either doubles that amount and hands it to
 * RemitActivity, or, when closed, takes the reward and goes to check-in instead. Both paths depend
 * on server calls, so the tests poll the withdraw list until the member is no longer new. They
 * then feed the np-setting reply to the page's handler and check the activity started for a result
 * and that the page finishes.
 */
package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vch.qfq.raise_chickens.WithdrawTest.http;
import static vch.qfq.raise_chickens.WithdrawTest.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import app.home.HomeSettings;
import com.telrevo.component.usercenter.CheckinActivity;
import org.robolectric.shadows.ShadowActivity;
import vch.qqf.common.utils.QfqStringUtil;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.RemitActivity;
import server.GameServer;
import vch.qfq.raise_chicken_lib.R;

/** Newcomer reward: the red packet doubles by itself, the remit page's video takes the reward; closing takes it without an ad. */
@RunWith(RobolectricTestRunner.class)
public class NewcomerTest {

    @BeforeClass
    public static void startServer() {
        // The returned server handle is not kept, and this class never stops the server.
        GameServer.start();
    }

    @Before
    public void countersResetToday() throws Exception {
        TestSetUp.adCountersResetToday();
    }

    @Test
    public void packetDoublesAfterThreeSecondsAndRemitVideoTakesReward() throws Exception {
        NewComerActivity packet = Robolectric.buildActivity(NewComerActivity.class,
                new Intent().putExtra("chick_np_money", 0.3)).setup().get();
        // The starting 0.3 is shown as given, not padded to two decimals.
        assertEquals("0.3", ((TextView) packet.findViewById(R.id.tv_money)).getText().toString());
        // Four idle seconds cover the wait before doubling. By then the packet has started the
        // remit page and finished itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent remit = shadowOf(packet).getNextStartedActivity();
        assertEquals(RemitActivity.class.getName(), remit.getComponent().getClassName());
        // 0.3 doubled is 0.6, passed on as the string 0.60 with two decimals.
        assertEquals("0.60", remit.getStringExtra("money"));
        assertTrue(packet.isFinishing());

        Activity page = Robolectric.buildActivity(RemitActivity.class, remit).setup().get();
        assertEquals("0.60", ((TextView) page.findViewById(R.id.tv_money)).getText().toString());
        // Taking the reward is a server call. Polling until isnewmember turns false shows it has
        // been recorded before the settings reply is fed in.
        waitFor(() -> !newMember());
        settingsReply(page);
        // Once it has the settings, the remit page starts an activity for a result with request
        // code 20001 and finishes.
        assertEquals(20001, shadowOf(page).getNextStartedActivityForResult().requestCode);
        assertTrue(page.isFinishing());
    }

    @Test
    public void closingTakesRewardWithoutAdAndCloses() throws Exception {
        NewComerActivity packet = Robolectric.buildActivity(NewComerActivity.class,
                new Intent().putExtra("chick_np_money", 0.3)).setup().get();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        packet.findViewById(R.id.iv_close).performClick();
        waitFor(() -> !newMember());
        // Closing starts no ordinary activity, so no remit page, before the settings reply
        // arrives.
        assertEquals(null, shadowOf(packet).getNextStartedActivity());
        settingsReply(packet);
        ShadowActivity.IntentForResult checkin = shadowOf(packet).getNextStartedActivityForResult();
        assertEquals(CheckinActivity.class.getName(), checkin.intent.getComponent().getClassName());
        // 0x4e21 equals 20001, the same request code as in the remit path, used here for
        // CheckinActivity.
        assertEquals(0x4e21, checkin.requestCode);
        assertTrue(packet.isFinishing());
    }

    /** Closing stops the doubling for good: leaving the screen and coming back while the reward is taken does not double it by itself. */
    @Test
    public void closedPacketDoesNotDoubleAfterLeavingAndComingBack() throws Exception {
        org.robolectric.android.controller.ActivityController<NewComerActivity> packet = Robolectric.buildActivity(
                NewComerActivity.class, new Intent().putExtra("chick_np_money", 0.3)).setup();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        packet.get().findViewById(R.id.iv_close).performClick();
        // A pause and resume after closing must not restart the doubling. The four idle seconds
        // that follow would be enough for it to fire.
        packet.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Drains every started intent, failing if any of them targets the remit page.
        for (Intent next; (next = shadowOf(packet.get()).getNextStartedActivity()) != null; ) {
            assertTrue(!RemitActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }

    /** The np-setting reply's model is read under a hidden key: the page's handler gets the server's settings. */
    private static void settingsReply(Activity page) throws Exception {
        // Fetches np-setting directly from the server and takes its model object as JSON text, so
        // it can be parsed into HomeSettings.
        String model = new JSONObject(http("game/chick/np-setting/np-setting")).getJSONObject("model").toString();
        // replyHandler from WithdrawTest locates the page's HomeSettings callback. That callback
        // then receives the parsed settings as a successful reply.
        WithdrawTest.replyHandler(page, HomeSettings.class).onSuccess(QfqStringUtil.fromJson(model, HomeSettings.class));
    }

    private static boolean newMember() {
        // Reads model.additional.isnewmember from the withdraw list. Any request or JSON error is
        // rethrown as an AssertionError instead of being read as false.
        try {
            return new JSONObject(http("Withdraw/WithdrawList2")).getJSONObject("model")
                .getJSONObject("additional").getBoolean("isnewmember");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
