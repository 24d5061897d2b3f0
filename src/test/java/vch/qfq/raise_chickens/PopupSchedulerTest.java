package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static vch.qfq.raise_chickens.WithdrawTest.waitFor;
import static vch.qfq.raise_chickens.WithdrawTest.waitForStarted;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.startup.InitializationProvider;

import com.app.feature.popup.PopupScheduler;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

import app.device.AdConfigCache;
import app.modules.newcomer.checkin.dialog.CheckInDialog;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import model.AdInfo;
import server.GameServer;

/** Home pop-up scheduler: started with the main screen, it opens the check-in dialog when the server's plan says so. */
@RunWith(RobolectricTestRunner.class)
public class PopupSchedulerTest {

    @BeforeClass
    public static void startServer() {
        GameServer.start();
    }

    @Before
    public void countersResetToday() throws Exception {
        Field expiryKey = AdConfigCache.class.getDeclaredField("expiryKey");
        expiryKey.setAccessible(true);
        MMKV.defaultMMKV().encode((String) expiryKey.get(null), System.currentTimeMillis() + 3600_000L);
    }

    /**
     * The plan's reply is read under a hidden key (null model): the scheduling fetch's handler
     * gets the plan as the server would send it (check-in pop-up due now, counting down).
     */
    @Test
    public void mainScreenSchedulesCheckInDialog() throws Exception {
        // the manifest's start-up provider, which the host does not run: the process lifecycle it starts
        Robolectric.setupContentProvider(InitializationProvider.class, "vch.qfq.raise_chickens.androidx-startup");
        waitFor(() -> app.ads4.AdManager2.getInstance().getAdConfig() != null);
        Robolectric.buildActivity(RaiseChickenMainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        AdInfo plan = new AdInfo();
        plan.valid = true;
        plan.shouldShow = true;
        plan.countdownEnabled = true;
        Field live = PopupScheduler.class.getDeclaredField("adLiveData");
        live.setAccessible(true);
        @SuppressWarnings("unchecked") MutableLiveData<AdInfo> data = (MutableLiveData<AdInfo>) live.get(PopupScheduler.getInstance());
        data.setValue(plan);
        Method loaded = PopupScheduler.class.getDeclaredMethod("onAdLoaded", callback.ResultCallback.class, AdInfo.class);
        loaded.setAccessible(true);
        loaded.invoke(PopupScheduler.getInstance(), null, plan);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent dialog = waitForStarted(CheckInDialog.class);
        assertEquals(CheckInDialog.class.getName(), dialog.getComponent().getClassName());
    }
}
