package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;
import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;
import cn.evrizo.raise_chickens.ui.setting.UserSettingFragmentV2;
import com.tencent.mmkv.MMKV;

/** Settings screen: its list of items, and the teenager-mode entry opening the status screen in the stored state. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingsTest {

    @Test
    public void settingsListsItsItemsAndTeenagerEntryOpensStatusScreen() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "1234");
        UserSettingActivity screen = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        UserSettingFragmentV2 fragment = (UserSettingFragmentV2) screen.getSupportFragmentManager()
                .findFragmentById(vch.qfq.raise_chickens.R.id.fragment_user_setting);
        RecyclerView list = fragment.getView().findViewById(app.main.mine.AppResources.id.recyclerView);
        assertEquals(7, list.getAdapter().getItemCount());
        fragment.handleItemClick("teenagers_mode");
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(TeenagersOpenStatusActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("status", 0));
        MMKV.defaultMMKV().removeValueForKey("TEENAGERS_PASSWORD");
    }
}
