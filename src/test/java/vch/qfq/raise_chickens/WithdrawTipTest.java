/*
 * Checks under Robolectric that a WeChat order query through the pay provider starts the withdraw
 * tip page, and that the page answers the caller only when it is cancelled. The server is started
 * once for the class, and TestSetUp.adCountersResetToday runs before each test. The test then
 * builds the tip from the very Intent that was started, so the page sees the caller's extras. It
 * clicks the page's two buttons in turn and checks what the query callback received.
 */
package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static vch.qfq.raise_chickens.WithdrawTest.waitForStarted;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.client.main.AppResources;
import app.client.main.ui.dialog.withdraw.WithdrawTipActivity;
import sdk.AdManager2;
import server.GameServer;

/** Withdraw channel tip: the login manager opens it when the channel check does not pass; cancelling answers the caller. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTipTest {

    @BeforeClass
    public static void startServer() {
        GameServer.start();
    }

    @Before
    public void countersResetToday() throws Exception {
        TestSetUp.adCountersResetToday();
    }

    @Test
    public void bindingOpensTipAndCancelAnswersNo() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();
        AdManager2.getPayProvider().queryOrder(host, "wechat", (success, message) -> answers.add(success));
        Intent tip = waitForStarted(WithdrawTipActivity.class);

        WithdrawTipActivity page = Robolectric.buildActivity(WithdrawTipActivity.class, tip).setup().get();
        assertEquals(View.VISIBLE, page.findViewById(AppResources.id.ll_privacy).getVisibility());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        page.findViewById(AppResources.id.btn_positive).performClick();
        // The positive button leaves the page open and adds no answer.
        assertFalse(page.isFinishing());
        page.findViewById(AppResources.id.btn_negative).performClick();
        assertTrue(page.isFinishing());
        // There is exactly one answer, false: only the negative click answered, and it did not
        // report success.
        assertEquals(List.of(false), answers);
    }
}
