package cn.evrizo.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import api.UserStateApi;
import app.chicken.db.RecordRepository;
import app.client.main.manager.SdkManager;
import app.feature.sdk.privacy.PrivacyActivity;
import app.sdk.main.splash.SplashAdActivity;
import app.util3.AppKeys;
import cn.evrizo.raise_chickens.ui.red_packet_web.RPGParentFragment;
import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;
import init.InitCallback;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import com.adsdk.feature.splash.SplashAdManager;
import jalravel.tom3.jwlul3.AppResources;
import provider.AdProvider;
import server.GameServer;
import vch.qfq.raise_chickens.TestSetUp;

/**
 * The program's start, run as Android starts it: the manifest's Application, then the launcher
 * screen. The privacy screen cannot open (its title colour is a hidden string, Color.parseColor("")
 * throws), so where the path needs the user's agreement the splash is given the privacy screen's
 * agree result, as its agree button would give it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static GameServer server;

    @BeforeClass
    public static void startServer() {
        server = GameServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The ad config's daily reset formats today's date with a hidden pattern (empty), which throws on
     * the first config of a day: start as a user whose counters were reset today already (the app's
     * own expiry key, set to an hour ahead).
     */
    @Before
    public void countersResetToday() throws Exception {
        TestSetUp.adCountersResetToday();
    }

    /** Job 1: services registered, SDK manager and splash set going; the agreement callback starts the libraries (database). */
    @Test
    public void applicationStartsSdkAndAgreementOpensDatabase() {
        RaiseChickenApplication app = (RaiseChickenApplication) RuntimeEnvironment.getApplication();
        assertNotNull(sdk.AdManager2.getInstance().getService(UserStateApi.class));
        assertNotNull(sdk.AdManager2.getInstance().getService(AdProvider.class));
        assertNotNull(sdk.AdManager2.getSdkInfo());
        assertNotNull(sdk.AdManager2.getInstance().getService(sdk.ApiCallbacks.class));
        assertEquals(app.getSdkConfig(), sdk.AdManager2.getConfig());
        assertEquals(app.getSdkConfig(), SdkManager.getInstance().getConfig());
        assertEquals(CustomSplashActivity.class, SplashAdManager.getInstance().getConfig().getSplashActivity());

        new InitCallback(app).onResult(true);
        assertNotNull(RecordRepository.getInstance().getSession());
    }

    /** Job 2: the first launch asks for the privacy agreement; refusing leaves the app. */
    @Test
    public void firstLaunchAsksPrivacyAndRefusalLeaves() {
        CustomSplashActivity splash = Robolectric.buildActivity(CustomSplashActivity.class).setup().get();
        ShadowActivity.IntentForResult asked = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(PrivacyActivity.REQUEST_CODE_PRIVACY, asked.requestCode);

        shadowOf(splash).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertTrue(splash.isFinishing());
    }

    /** Job 3: the splash listens to the SDK login; a failed login shows the WeChat-login button. */
    @Test
    public void failedLoginShowsWeChatButton() {
        CustomSplashActivity splash = agreedSplash();
        assertEquals(View.GONE, splash.findViewById(AppResources.id.btn_wx_login).getVisibility());
        assertEquals(View.GONE, splash.findViewById(AppResources.id.cb_privacy).getVisibility());
        SdkManager.getInstance().onLoginFailed("");
        idle();
        assertEquals(View.VISIBLE, splash.findViewById(AppResources.id.btn_wx_login).getVisibility());
    }

    /** Job 3: a callback that waits on a failed login hears the later success, with no error. */
    @Test
    public void loginAfterAFailureTellsTheWaitingCallbackOnlyTheSuccess() {
        SdkManager.getInstance().onLoginFailed("");
        java.util.List<String> heard = new java.util.ArrayList<>();
        SdkManager.getInstance().addCallback(new app.config.ResultCallback() {
            @Override public void onResult(boolean success) { heard.add("result " + success); }
            @Override public void onError(String error) { heard.add("error " + error); }
        });
        SdkManager.getInstance().loginWithToken(RuntimeEnvironment.getApplication(), null);
        waitFor(() -> SdkManager.getInstance().isLoggedIn());
        assertEquals("[result false, result true]", heard.toString());
    }

    /** Job 4: the gates: real-name dialog without an ID card, teenager-mode dialog without a password; the ad is skipped once. */
    @Test
    public void splashGatesAskForIdCardThenTeenagerMode() {
        CustomSplashActivity splash = agreedSplash();
        MMKV.defaultMMKV().removeValueForKey("ID_CARD_NUMBER");
        splash.proceedToMain();
        idle();
        assertNotNull(splash.getSupportFragmentManager().findFragmentByTag("anti-addiction"));

        CustomSplashActivity second = agreedSplash();
        MMKV.defaultMMKV().encode("ID_CARD_NUMBER", "110101200001011234");
        MMKV.defaultMMKV().removeValueForKey(AppKeys.teenagersPassword);
        second.proceedToMain();
        idle();
        assertNotNull(second.getSupportFragmentManager().findFragmentByTag("teenager_entry"));

        waitFor(() -> app.ads4.AdManager2.getInstance().getAdConfig() != null);
        assertTrue(second.shouldSkipAd());
        assertFalse(second.shouldSkipAd());
    }

    /**
     * Job 5: the splash ad screen (where the splash's proceedToMain path ends) opens the main tab host,
     * which shows the server's five tabs and, after 40 minutes in teenager mode, the teenager-time tip;
     * the red-packet tab shows its web page; the settings tab opens the settings screen.
     */
    @Test
    public void splashAdScreenOpensMainTabHost() {
        waitFor(() -> app.ads4.AdManager2.getInstance().getAdConfig() != null);
        MMKV.defaultMMKV().encode(AppKeys.teenagersPassword, "1234");
        MMKV.defaultMMKV().encode(AppKeys.teenagerModeUseTime, 41 * 60 * 1000L);
        Robolectric.buildActivity(SplashAdActivity.class).setup();
        // The home tab's red packet floats without end; frames are drawn only as the clock moves.
        ShadowChoreographer.setPaused(true);
        RaiseChickenMainActivity tabs = Robolectric.buildActivity(RaiseChickenMainActivity.class,
                waitForStarted(RaiseChickenMainActivity.class)).setup().get();
        assertEquals(5, tabs.tabBar.getPageSize());
        idle();
        Fragment page = tabs.tabBar.getModule(tabs.tabBar.getCurPageIndex()).getFragment();
        assertTrue(page.isAdded() && !page.isHidden());
        assertNotNull(tabs.getSupportFragmentManager().findFragmentByTag("teenagerModeTips"));
        int packetsTab = tabs.tabBar.getPosition("RED_PACKET_GROUP");
        tabs.tabBar.getBottomTabView().selectPosition(packetsTab, true);
        // a frame, which the paused Choreographer draws only as the clock moves, lets the page's transaction run
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Fragment packets = tabs.tabBar.getModule(packetsTab).getFragment();
        assertTrue(packets instanceof RPGParentFragment && packets.isResumed() && !packets.isHidden());
        assertNotNull(packets.getChildFragmentManager().findFragmentByTag("rpgFragment"));
        tabs.tabBar.getBottomTabView().selectPosition(tabs.tabBar.getPosition("QFQ_SETTING"), true);
        assertEquals(UserSettingActivity.class.getName(),
                shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 6: foreground time goes to APP_USE_TIME, and with a password also to TEENAGER_MODE_USE_TIME. */
    @Test
    public void foregroundTimeIsCounted() {
        MMKV.defaultMMKV().encode(AppKeys.teenagersPassword, "1234");
        long before = MMKV.defaultMMKV().decodeLong(AppKeys.appUseTime);
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        screen.pause().stop();
        assertTrue(MMKV.defaultMMKV().decodeLong(AppKeys.appUseTime) >= before + 5 * 60 * 1000);
        assertTrue(MMKV.defaultMMKV().decodeLong(AppKeys.teenagerModeUseTime) >= 5 * 60 * 1000);
    }

    /** The launcher screen, given the privacy screen's agree result. */
    private static CustomSplashActivity agreedSplash() {
        CustomSplashActivity splash = Robolectric.buildActivity(CustomSplashActivity.class).setup().get();
        ShadowActivity.IntentForResult asked = shadowOf(splash).getNextStartedActivityForResult();
        if (asked != null) {
            shadowOf(splash).receiveResult(asked.intent, Activity.RESULT_OK, null);
        }
        idle();
        return splash;
    }

    private static Intent waitForStarted(Class<? extends Activity> screen) {
        final Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity()) != null) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
