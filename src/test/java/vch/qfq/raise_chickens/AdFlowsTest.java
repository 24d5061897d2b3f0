/*
 * Runs two ad formats through the app's ad service down to the mediation adapter and back to the
 * caller's callbacks. Every test starts from the same state. The shared preload cache is cleared,
 * a fresh adapter is registered as the AdManager3 service, and the ad manager is given a fixed
 * request and config with numbered slots. Each flow only completes once the main looper is idled,
 * after which the recorded callback order is compared as a string.
 */
package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.app.sdk.net.model.AdConfig2;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ad.mediation.AdRequest;
import adsdk.mediation.platform.adapter.TtMediationAdapter;
import listener.AdListener2;
import rewardad.RewardAdManager;
import sdk.AdManager3;

/** Each ad format through the ad service the app registers, down to the network adapter and back. */
@RunWith(RobolectricTestRunner.class)
public class AdFlowsTest {

    /**
     * A fresh activity is made for each test in setUp and hosts the ads.
     */
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // Every slot shares one preload entry (its key format is a hidden string): start each format with it empty.
        java.lang.reflect.Field cache = ads.banner.PhoneVerifier.class.getDeclaredField("cache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // Registering the mediation adapter as the AdManager3 service routes ad calls to it.
        sdk.AdManager2.getInstance().registerService(AdManager3.class, new TtMediationAdapter());
        // Only the reward and splash slots are set on the request. Their values, 9 and 8, match
        // the reward and splash entries of the config below.
        AdConfig2 slots = new AdConfig2();
        slots.setReward("9");
        slots.setSplash("8");
        AdRulesTest.set(app.ads4.AdManager2.getInstance(), "request", new AdRequest.AdRequestBuilder().setAdSlot(slots).build());
        // One platform entry with an empty channel supplies a slot for every format.
        AdRulesTest.set(app.ads4.AdManager2.getInstance(), "adConfig", AdRulesTest.adConfig(
                "{\"aft\":\"1\",\"adTurn\":1,\"turn\":1,\"platform\":[{\"channel\":\"\",\"reward\":\"9\",\"fullscreen\":\"7\",\"interaction\":\"6\",\"banner\":\"5\",\"feed\":\"4\",\"splash\":\"8\"}]}"));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(new android.widget.FrameLayout(activity));
    }

    @Test
    public void rewardVideoPlaysAndRewards() {
        List<String> events = new ArrayList<>();
        // The reward callback, the response callback and the show callbacks are separate objects,
        // but they all append to one list, so the assert fixes their relative order.
        RewardAdManager.getInstance().showRewardVideo(activity, 4, "reward_code", "pos", "scene",
                () -> events.add("reward"),
                new AdListener2.AdCallback() {
                    @Override public void onResponse(boolean success, String message) { events.add("response " + success); }
                },
                new AdListener2.AdShowCallback() {
                    @Override public void onAdShow() { events.add("show"); }
                    @Override public void onAdClose(boolean rewarded) { events.add("close " + rewarded); }
                    @Override public void onError(int code, String message) { events.add("error"); }
                });
        ShadowLooper.idleMainLooper();
        // The ad is shown first, then the reward is granted, then the response succeeds, and the
        // close reports that the reward was earned.
        assertEquals("[show, reward, response true, close true]", events.toString());
    }

    @Test
    public void fullScreenVideoShowsAndCompletes() {
        List<String> events = new ArrayList<>();
        // The full-screen video is loaded through the SDK's ad API with its own code, and success
        // comes only after the show.
        sdk.AdManager2.getAdApi().loadInterstitial(new app.ads2.AdConfigBuilder(activity, "full_code"), new AdListener2.AdCallback() {
            @Override public void onVideoShow(String adId) { events.add("show"); }
            @Override public void onResponse(boolean success, String message) { events.add("response " + success); }
        });
        ShadowLooper.idleMainLooper();
        assertEquals("[show, response true]", events.toString());
    }
}
