package app.immersive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.device.AdConfigCache;
import app.ui.systembar.SystemBarState;

/** The system bar switches of the immersive manager (on the ROM's bar controller). */
@RunWith(RobolectricTestRunner.class)
public class SystemBarsTest {

    /** The app's start (run for each test) asks for the ad config: start as if it was reset today (see AppStartTest). */
    @Before
    public void countersResetToday() throws Exception {
        Field expiryKey = AdConfigCache.class.getDeclaredField("expiryKey");
        expiryKey.setAccessible(true);
        MMKV.defaultMMKV().encode((String) expiryKey.get(null), System.currentTimeMillis() + 3600_000L);
    }

    /** In portrait, immersive mode hides the status and navigation bars and tells the listener; turning it off shows them again. */
    @Test
    public void portraitImmersiveHidesTheBarsAndOffShowsThem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        List<SystemBarState> told = new ArrayList<>();
        ImmersiveManager.getInstance().applyImmersive(activity, told::add);
        int hidden = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        assertEquals(hidden, decor.getSystemUiVisibility() & hidden);
        assertEquals(1, told.size());
        assertFalse(told.get(0).isTranslucent());  // no display cut-out on the host

        ImmersiveManager.getInstance().disableImmersive(activity);
        assertEquals(View.SYSTEM_UI_FLAG_VISIBLE, decor.getSystemUiVisibility());
    }
}
