package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.app.sdk.net.model.AdConfig2;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import ad.FullScreenAdManager;
import app.chicken.reward.ExtraRewardManager;
import app.ad.display.manager.AdDisplayManager;
import app.device.AdDispatcher;
import vch.qqf.common.loader.QfqAdLoader;
import ad.mediation.AdRequest;
import ad.mediation.InterstitialLoader;
import adsdk.mediation.platform.adapter.TtMediationAdapter;
import app.ads2.AdConfigBuilder;
import listener.AdListener2;
import sdk.AdManager3;
import sdk.ads.ui.banner.BannerAdView;
import sdk.ads.ui.banner.FeedAdView;
import app.modules.newcomer.checkin.dialog.CheckInResultDialog;
import app.core.ads.sdk.popup.model.AdPopupInfo2;
import app.telranex.RedPackBreatheActivity;
import com.app.feature.popup.PopupScheduler;
import model.AdInfo;
import module.NativeModule;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import vch.qfq.raise_chicken_lib.R;

/** Splash, banner, feed and dialog ads through the ad views and the ad service the app registers. */
@RunWith(RobolectricTestRunner.class)
public class AdFormatsTest {

    private FragmentActivity activity;
    private FrameLayout root;

    @Before
    public void setUp() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        TestSetUp.adCountersResetToday();
        java.lang.reflect.Field cache = ads.banner.PhoneVerifier.class.getDeclaredField("cache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        sdk.AdManager2.getInstance().registerService(AdManager3.class, new TtMediationAdapter());
        // The config the app asks for at start comes in while the activity starts: set the test's own after it.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
        ShadowLooper.idleMainLooper();
        AdConfig2 slots = new AdConfig2();
        slots.setReward("9");
        slots.setSplash("8");
        AdRulesTest.set(app.ads4.AdManager2.getInstance(), "request", new AdRequest.AdRequestBuilder().setAdSlot(slots).build());
        AdRulesTest.set(app.ads4.AdManager2.getInstance(), "adConfig", AdRulesTest.adConfig(
                "{\"aft\":\"1\",\"ft\":\"1\",\"adTurn\":1,\"turn\":1,\"switchTo\":1,\"platform\":[{\"channel\":\"\",\"reward\":\"9\",\"fullscreen\":\"7\",\"interaction\":\"6\",\"banner\":\"5\",\"feed\":\"4\",\"splash\":\"8\",\"interactionfull\":\"3\"}]}"));
    }

    @Test
    public void bannerViewShowsTheBanner() {
        List<String> events = new ArrayList<>();
        BannerAdView banner = new BannerAdView(activity);
        root.addView(banner);
        banner.setListener(new AdListener2.AdLoadListener() {
            @Override public void onAdShow() { events.add("show"); }
            @Override public void onError(int code, String message) { events.add("error " + code); }
        });
        banner.setAdCode("banner_code");
        ShadowLooper.idleMainLooper();
        assertEquals("[show]", events.toString());
        assertTrue(banner.getChildCount() > 0);
    }

    /** The feed ad view of the dialogs shows the network's native ad, not the content (CPU) ad. */
    @Test
    public void checkInResultDialogShowsItsNativeFeedAd() {
        android.content.Intent intent = new android.content.Intent(activity, CheckInResultDialog.class).putExtra("", "{}");
        CheckInResultDialog dialog = Robolectric.buildActivity(CheckInResultDialog.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        FeedAdView feed = dialog.findViewById(R.id.qfq_feed);
        assertTrue(feed.getChildCount() > 0);
        assertFalse(feed.getChildAt(0) instanceof com.baidu.mobads.sdk.api.CpuAdView);
    }

    /**
     * With video check on, the check-in result's multiply button asks for the ad first; its close button
     * closes without one. (Every key of the result is hidden: one object answers all of them.)
     */
    @Test
    public void checkInResultMultipliesThroughAnAdAndClosesWithout() {
        MutableLiveData<AdInfo> plan = ReflectionHelpers.getField(PopupScheduler.getInstance(), "adLiveData");
        AdInfo before = plan.getValue();
        AdInfo ad = new AdInfo();
        ad.videoEnabled = true;
        plan.setValue(ad);
        AdManager3 real = sdk.AdManager2.getAdApi();
        List<String> asked = new ArrayList<>();
        sdk.AdManager2.getInstance().registerService(AdManager3.class, (AdManager3) Proxy.newProxyInstance(
                AdManager3.class.getClassLoader(), new Class<?>[]{AdManager3.class}, (proxy, method, args) -> {
                    asked.add(method.getName());
                    return method.invoke(real, args);
                }));
        try {
            android.content.Intent intent = new android.content.Intent(activity, CheckInResultDialog.class).putExtra("", "{\"\":{\"\":2}}");
            CheckInResultDialog dialog = Robolectric.buildActivity(CheckInResultDialog.class, intent).setup().get();
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            asked.clear();
            dialog.findViewById(R.id.iv_close).performClick();
            assertEquals("[]", asked.toString());
            dialog.findViewById(R.id.btn_positive).performClick();
            assertEquals("[loadBanner]", asked.toString());
        } finally {
            plan.setValue(before);
            sdk.AdManager2.getInstance().registerService(AdManager3.class, real);
        }
    }

    /** The mine tab's banner loads again when the tab's view comes back (as on a return through the back stack). */
    @Test
    public void mineTabBannerLoadsAgainWhenItsViewComesBack() {
        Fragment mine = new NativeModule().createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        ShadowLooper.idleMainLooper();
        assertTrue(((FrameLayout) mine.getView().findViewById(R.id.advertIv)).getChildCount() > 0);
        activity.getSupportFragmentManager().beginTransaction().detach(mine).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(mine).commitNow();
        ShadowLooper.idleMainLooper();
        assertTrue(((FrameLayout) mine.getView().findViewById(R.id.advertIv)).getChildCount() > 0);
    }

    /** A red-packet pop-up that brings no close-button settings counts down its close button and shows it. */
    @Test
    public void redPacketWithoutCloseSettingsShowsItsCloseButtonAfterTheCountdown() {
        AdPopupInfo2 info = new AdPopupInfo2();
        info.title = "Red packet";
        android.content.Intent intent = new android.content.Intent(activity, RedPackBreatheActivity.class).putExtra("", info);
        RedPackBreatheActivity pack = Robolectric.buildActivity(RedPackBreatheActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(android.view.View.VISIBLE, pack.closeButton.getVisibility());
    }

    /** A reward-video caller goes through the format dispatcher: the extra reward plays a rewarded video, counted as such. */
    @Test
    public void extraRewardPlaysARewardedVideo() {
        int rewardShows = AdDispatcher.getShowCount(4);
        int fullScreenShows = AdDispatcher.getShowCount(5);
        ExtraRewardManager.getInstance().requestExtraReward(activity, finished -> { });
        ShadowLooper.idleMainLooper();
        assertEquals(rewardShows + 1, AdDispatcher.getShowCount(4));
        assertEquals(fullScreenShows, AdDispatcher.getShowCount(5));
    }

    /**
     * The TopOn reward adapter reports the verified reward of its video. (Its channel name is a hidden string, so the
     * factory picks the first network's adapter; it is made here as the factory would.)
     */
    @Test
    public void topOnRewardVideoReportsTheVerifiedReward() {
        List<String> events = new ArrayList<>();
        new ads.banner.RewardVideoAdapter(new com.app.sdk.net.model.AdRequestParams.Builder().adCode("reward_code").build(),
                AdDispatcher.getAd("reward_code", 4), activity).showRewardAd(new ad.mediation.RewardEvents.RewardListener() {
            @Override public void onAdShow(String adType) { events.add("show"); }
            @Override public void onRewardVerify() { events.add("reward"); }
            @Override public void onAdReady(String requestId) { events.add("closed"); }
            @Override public void onError(int code, String msg) { events.add("error " + code); }
            @Override public void onAdVideoBarClick() { }
            @Override public void onInstalled() { }
            @Override public void onDownloadFinished() { }
            @Override public void onSkippedVideo() { }
        }, true);
        ShadowLooper.idleMainLooper();
        assertTrue(events.toString(), events.contains("reward"));
        assertEquals("closed", events.get(events.size() - 1));
    }

    /**
     * The splash screen's ad (AdManager3.showRewardAd into its container) shows there, then closes. The host
     * starts a window with the app invisible, where the adapter refuses an invisible container: the test makes it
     * visible first, as a device's window manager does.
     */
    @Test
    public void splashAdShowsInItsContainer() {
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        ShadowLooper.idleMainLooper();
        List<String> events = new ArrayList<>();
        sdk.AdManager2.getAdApi().showRewardAd(new AdConfigBuilder(activity, root).setTitle("splash_code"), new AdListener2.FeedListener() {
            @Override public void onAdShow() { events.add("show"); }
            @Override public void onError(int code, String message) { events.add("error " + code); }
            @Override public void onClose(boolean closed) { events.add("close " + closed); }
        });
        ShadowLooper.idleMainLooper();
        assertEquals("[show, close true]", events.toString());
        assertEquals(1, root.getChildCount());
    }

    /** The interstitial the home dialogs show as they close (sdk.AdManager2.loadAd): shown, then closed. */
    @Test
    public void interstitialShowsAndCloses() {
        List<String> events = new ArrayList<>();
        sdk.AdManager2.getInstance().loadAd(new AdConfigBuilder(activity, "chicken_extclose_interaction"), new AdListener2.Callback() {
            @Override public void onAdShow() { events.add("show"); }
            @Override public void onError(int code, String message) { events.add("error " + code); }
            @Override public void onCompleted(boolean success) { events.add("completed " + success); }
        });
        ShadowLooper.idleMainLooper();
        assertEquals("[show, completed true]", events.toString());
    }

    /** The extra red packet's close button (shown after 3 s) plays the close interstitial when the config asks for it; the dialog closes once it ends. */
    @Test
    public void extraRedPacketClosesThroughTheInterstitial() {
        app.chicken.reward.AdConfigManager.setAfterExtraRewardWindowClosed(app.chicken.reward.AdConfigManager.getInstance(), true);
        FragmentActivity dialog = Robolectric.buildActivity(ExtraRedPacketActivityDialog.class).setup().get();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        dialog.findViewById(R.id.iv_close).performClick();
        dialog.getSupportFragmentManager().executePendingTransactions();
        assertFalse(dialog.isFinishing());  // waits on the ad behind its loading dialog
        assertTrue(dialog.getSupportFragmentManager().findFragmentByTag("loading") != null);
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isFinishing());
    }

    /** A packet closed during its entry animation starts no endless hint animation once it is gone. */
    @Test
    public void extraRedPacketClosedDuringItsEntryStartsNoHint() throws Exception {
        ExtraRedPacketActivityDialog dialog = Robolectric.buildActivity(ExtraRedPacketActivityDialog.class)
                .create().start().resume().pause().stop().destroy().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(ReflectionHelpers.getField(dialog, "animatorSet"));
    }

    /** An ad detail that cannot be read is reported as a failed load, for both ad types. */
    @Test
    public void unreadableAdDetailFailsTheLoad() {
        List<String> events = new ArrayList<>();
        InterstitialLoader.InterstitialLoadListener listener = new InterstitialLoader.InterstitialLoadListener() {
            @Override
            public void onLoadFailed(String msg) {
                events.add("failed");
            }

            @Override
            public void onDialogClose() {
                events.add("closed");
            }
        };
        new ads.banner.AdLoader().loadAd(activity, 1, "{", listener);
        new ads.banner.AdLoader().loadAd(activity, 2, "{", listener);
        assertEquals(List.of("failed", "failed"), events);
    }

    /** A splash asked for without a container reports an error once its ad comes, instead of failing. */
    @Test
    public void splashWithoutContainerReportsAnError() {
        List<String> events = new ArrayList<>();
        AdDisplayManager.loadSplashAd(activity, null, "8", new QfqAdLoader.QfqSplashGoCallback() {
            @Override
            public void onError() {
                events.add("error");
            }

            @Override
            public void onAdShow(String adCode, String platform) {
                events.add("show");
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onClose() {
                events.add("close");
            }
        });
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("error"), events);
    }

    @Test
    public void splashAdIsPreloaded() {
        FullScreenAdManager.getInstance().loadSplash(activity, "splash_code", "pos", "scene", "source");
        ShadowLooper.idleMainLooper();
        assertTrue(FullScreenAdManager.getInstance().isSplashLoaded());
    }

    @Test
    public void rewardVideoIsPreloaded() {
        FullScreenAdManager.getInstance().loadReward(activity, "reward_code", "pos");
        ShadowLooper.idleMainLooper();
        assertTrue(FullScreenAdManager.getInstance().isRewardLoaded());
    }
}
