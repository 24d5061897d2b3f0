package vch.qfq.raise_chickens;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static vch.qfq.raise_chickens.WithdrawTest.waitFor;

import android.app.Activity;

import com.app.feature.popup.PopupScheduler;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.atomic.AtomicInteger;

import app.core.feature.checkin.activity.SignInActivity;
import app.modules.newcomer.checkin.dialog.CheckInDialog;
import server.GameServer;

/** Check-in dialog of the pop-up plan. */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {

    @BeforeClass
    public static void startServer() {
        GameServer.start();
    }

    @Before
    public void countersResetToday() throws Exception {
        TestSetUp.adCountersResetToday();
    }

    /**
     * With a valid plan both check-in dialogs stop on a hidden colour (CheckInDialog.showRandomWinner,
     * CheckinDialog.setDayState); without one the dialog closes and asks the scheduler for the next
     * plan, whose fetch reaches the request service.
     */
    @Test
    public void checkInDialogWithoutPlanClosesAndReschedules() throws Exception {
        waitFor(() -> app.ads4.AdManager2.getInstance().getAdConfig() != null);
        AtomicInteger replies = new AtomicInteger();
        PopupSchedulerTest.planReply(new JSONObject("{valid:false}"), replies);

        Activity dialog = Robolectric.buildActivity(CheckInDialog.class).setup().get();
        assertTrue(dialog.isFinishing());
        assertFalse(SignInActivity.running);
        waitFor(() -> replies.get() == 1);
        assertFalse(PopupScheduler.getInstance().getCurrentAd().valid);
    }

    /**
     * A check-in dialog opened while one is open closes at once, having called through the platform's onCreate,
     * which Android checks (mCalled) as it launches an activity: the host does not.
     */
    @Test
    public void secondCheckInDialogClosesAtOnce() {
        SignInActivity.running = true;
        Activity second = Robolectric.buildActivity(CheckInDialog.class).create().get();
        assertTrue(second.isFinishing());
        assertTrue((boolean) ReflectionHelpers.getField(second, "mCalled"));
    }
}
