/*
 * Hosts the Mine fragment that NativeModule creates in a bare FragmentActivity and checks it
 * against CoinViewModel, the singleton that feeds it. The balances shown come from setExtInfo, and
 * the withdraw button starts an activity. MMKV is initialized and the ad counters marked as reset
 * before the fragment is built.
 */
package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.checkin.CoinViewModel;
import com.telrevo.sdk.model.RequestParams;
import com.tencent.mmkv.MMKV;
import module.NativeModule;
import vch.qqf.common.utils.QfqStringUtil;

/** The "Mine" tab: its settings list, the user's coins, cash and today's coins as the reply's ext brings them; the withdraw button. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

    @Test
    public void mineTabShowsTheUsersBalancesAndWithdrawOpensTheWebPage() throws Exception {
        MMKV.initialize(org.robolectric.RuntimeEnvironment.getApplication());
        // This writes to the default MMKV instance, so it must follow initialize.
        TestSetUp.adCountersResetToday();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment mine = new NativeModule().createFragment();
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        RecyclerView settings = mine.getView().findViewById(R.id.recyclerView);
        // The expected count of 7 depends on the number of rows in the settings list.
        assertEquals(7, settings.getAdapter().getItemCount());  // feedback, permissions, privacy, agreement, data, SDKs, version
        // as HttpRequest hands on a reply's "ext" part
        CoinViewModel.getInstance().setExtInfo(QfqStringUtil.fromJson(
                "{\"coin\":1200,\"cash\":1.5,\"today\":30}", RequestParams.class));
        // The view model's update reaches the fragment through the main looper, so the views are
        // read only after it is idled.
        ShadowLooper.idleMainLooper();
        assertEquals("1200", ((TextView) mine.getView().findViewById(R.id.totalBeanTv)).getText().toString());
        assertEquals("1.5", ((TextView) mine.getView().findViewById(R.id.moneyTv)).getText().toString());
        assertEquals("30", ((TextView) mine.getView().findViewById(R.id.dailyBeanTv)).getText().toString());
        mine.getView().findViewById(R.id.withdrawBtn).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // The withdraw tap opens the browser activity named here rather than a screen of this
        // module.
        assertEquals("com.sdk.app.module.browser.BrowserActivity", opened.getComponent().getClassName());
    }
}
