package vch.qfq.raise_chickens;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    @Test
    public void open() throws Exception {
        String[] names = {
            "com.telrevo.component.usercenter.CheckinActivity",
            "com.telrevo.component.usercenter.CheckInPacketActivity",
            "app.modules.newcomer.checkin.dialog.CheckInDialog",
            "app.modules.newcomer.checkin.dialog.CheckInResultDialog",
            "app.modules.newcomer.checkin.dialog.NewcomerRewardResultDialog",
            "lanverix.ucdpbkciy7.bumsxsmtt1.checkin.CheckinDialog",
            "lanverix.ucdpbkciy7.bumsxsmtt1.checkin.CheckInResultActivity",
            "lanverix.ucdpbkciy7.bumsxsmtt1.checkin.CheckInResultActivity2",
            "lanverix.ucdpbkciy7.bumsxsmtt1.checkin.NewcomerRewardDialog",
            "lanverix.ucdpbkciy7.bumsxsmtt1.checkin.NewcomerRewardResultDialog",
            "lanverix.ucdpbkciy7.bumsxsmtt1.checkin.NpYbRewardActivity",
            "lanverix.ucdpbkciy7.bumsxsmtt1.checkin.RewardLoadingDialog",
            "lanverix.ucdpbkciy7.bumsxsmtt1.checkin.RewardResultDialog",
            "lanverix.ucdpbkciy7.bumsxsmtt1.checkin.VideoRewardActivity",
            "app.client.main.ui.dialog.withdraw.WithdrawTipActivity",
            "plib.core.day.withdraw.ali.ui.DayWithdrawDialog",
            "com.app.sdk.feature.browser.dialog.CaptchaActivity",
            "app.sdk.ui.dialog.RewardResultActivity",
        };
        for (String n : names) {
            try {
                Robolectric.buildActivity((Class<? extends Activity>) Class.forName(n), new Intent()).setup();
                System.err.println("SCR OK " + n);
            } catch (Throwable t) {
                Throwable c = t; while (c.getCause() != null) c = c.getCause();
                StackTraceElement at = null;
                for (StackTraceElement e : c.getStackTrace()) if (!e.getClassName().startsWith("android") && !e.getClassName().startsWith("java") && !e.getClassName().startsWith("org.robolectric") && !e.getClassName().startsWith("com.android") && !e.getClassName().startsWith("jdk")) { at = e; break; }
                System.err.println("SCR FAIL " + n + " : " + c + " @ " + at);
            }
        }
    }
}
