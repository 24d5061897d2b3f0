/*
 * Opens the settings activity, finds its fragment and list, and checks the item count, what the
 * teenager-mode item opens, and what taps on the first row do. The first test relies on MMKV
 * holding a teenager code.
 */
package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;
import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;
import cn.evrizo.raise_chickens.ui.setting.UserSettingFragmentV2;
import com.tencent.mmkv.MMKV;

/** Settings screen: its list of items, the teenager-mode entry opening the status screen in the stored state, and a row's taps. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingsTest {

    @Test
    public void settingsListsItsItemsAndTeenagerEntryOpensStatusScreen() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // With a code stored, the teenager entry opens the status screen in its on state, status
        // 1.
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "1234");
        UserSettingActivity screen = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        // The fragment is found by the app's R id, while the list inside it uses the id from
        // AppResources.
        UserSettingFragmentV2 fragment = (UserSettingFragmentV2) screen.getSupportFragmentManager()
                .findFragmentById(vch.qfq.raise_chickens.R.id.fragment_user_setting);
        RecyclerView list = fragment.getView().findViewById(app.main.mine.AppResources.id.recyclerView);
        assertEquals(7, list.getAdapter().getItemCount());
        // handleItemClick is called with the item's key directly, without tapping a row.
        fragment.handleItemClick("teenagers_mode");
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(TeenagersOpenStatusActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("status", 0));
        // The code is removed so later tests start without it; this line is skipped if an
        // assertion above fails.
        MMKV.defaultMMKV().removeValueForKey("TEENAGERS_PASSWORD");
    }

    @Test
    public void aRowTapTellsTheVersionAndSevenQuickTapsOpenTheSdkReport() {
        UserSettingActivity screen = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        RecyclerView list = screen.findViewById(app.main.mine.AppResources.id.recyclerView);
        // A RecyclerView creates view holders only when laid out, so it is measured and laid out
        // at 1080x1920 before position 0 can be found.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        row.performClick();
        // The first tap on row 0 shows the version as a toast.
        assertEquals("1.5.0", ShadowToast.getTextOfLatestToast());
        // Six more taps make seven in all; with the clock never advanced, they count as quick
        // taps.
        for (int i = 1; i < 7; i++) {
            row.performClick();
        }
        assertEquals("com.sdk.app.module.browser.BrowserActivity",
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
