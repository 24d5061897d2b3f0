/*
 * Tests for the rules the ad code follows: which slot id AdDispatcher picks, weighted picks, daily
 * show counts, the preload cache of PhoneVerifier and the retry limit of AdLoader.RetryCallback.
 * Each test first writes the "request" and "adConfig" fields of the AdManager2 instance by
 * reflection, then calls the static dispatcher or cache methods that read them. setUp clears both
 * fields and the static cache so that no test inherits another's config or preloaded ad.
 * AdFormatsTest calls the adConfig and set helpers to build its own config.
 */
package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.app.sdk.net.model.AdConfig2;
import com.app.sdk.net.model.AdConfigParser;
import com.app.sdk.net.model.AdInfo2;
import com.app.sdk.net.model.SplashInfo;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ad.mediation.AdRequest;
import ads.banner.PhoneVerifier;
import ads.banner.ValueHolder;
import app.ads4.AdManager2;
import app.core.AdLoader;
import app.device.AdDispatcher;

/** The rules the ads rest on: which ad the dispatcher picks, daily counters, the preload cache, retries. */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {

    /**
     * The AdManager2 instance and the static cache both outlive a single test, so they are reset
     * here before every test rather than after it.
     */
    @Before
    public void setUp() throws Exception {
        // MMKV has to be initialized before any code that stores values through it runs.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        set(AdManager2.getInstance(), "request", null);
        set(AdManager2.getInstance(), "adConfig", null);
        // Every slot shares one preload entry (its key format is a hidden string): start with it empty.
        Field cache = PhoneVerifier.class.getDeclaredField("cache");
        // The field is read by reflection, so access is opened first; get(null) works only because
        // the field is static.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** The app's remote ad config as the server sends it, read by the app's own parser. */
    static AdConfigParser.AdConfigModel adConfig(String json) {
        // The parser reads the config from a "model" key, so the bare JSON is wrapped in one
        // before it is parsed.
        AdConfigParser parser = app.device.JsonUtils.fromJson("{\"model\":" + json + "}", AdConfigParser.class);
        return parser.getModel();
    }

    /**
     * Writes a field by reflection; getDeclaredField only finds fields declared on the target's
     * own class, not inherited ones, and throws NoSuchFieldException otherwise.
     */
    static void set(Object target, String field, Object value) throws Exception {
        Field f = target.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(target, value);
    }

    /** The ids of one slot are one string that pickAdId splits on a hidden separator; one-character ids stay whole. */
    @Test
    public void dispatcherTakesSplashInfoThenDefaultThenFallbackThenPosition() throws Exception {
        AdManager2 manager = AdManager2.getInstance();
        // With neither a request nor a config, the dispatcher has no id to give and returns null.
        assertNull(AdDispatcher.getAd("pos", 4));

        set(manager, "adConfig", adConfig("{\"aft\":\"1\",\"switchTo\":1,\"platform\":[{\"channel\":\"\",\"reward\":\"7\",\"splash\":\"6\"}],"
                + "\"priority\":[{\"type\":5,\"csj\":3}]}"));
        // With only the remote config, type 4 takes the platform's "reward" id, here "7".
        assertEquals("7", AdDispatcher.getAd("pos", 4).getAdId());

        AdConfig2 slots = new AdConfig2();
        slots.setReward("default-reward");
        AdRequest request = new AdRequest.AdRequestBuilder().setAdSlot(slots).build();
        set(manager, "request", request);
        // A default slot on the request wins over the config's platform id for the same type.
        assertEquals("default-reward", AdDispatcher.getAd("pos", 4).getAdId());

        AdRequest.setConfig(request, new SplashInfo("", "splash-id"));
        // Splash info answers type 1 only; the reward id stays the default one.
        assertEquals("splash-id", AdDispatcher.getAd("pos", 1).getAdId());
        assertEquals("default-reward", AdDispatcher.getAd("pos", 4).getAdId());

        set(manager, "request", null);
        set(manager, "adConfig", adConfig("{\"aft\":\"1\",\"platform\":[{\"channel\":\"\",\"fullscreen\":\"5\"}],"
                + "\"priority\":[{\"type\":5,\"csj\":3}],"
                + "\"position\":[{\"code\":\"pos\",\"csj\":\"4\",\"priority2020\":{\"type\":5,\"csj\":2},\"boardName\":\"board\"}]}"));
        // With no request, the position entry for "pos" wins: its csj id "4" is returned instead
        // of the platform's fullscreen "5", and its boardName becomes the module name.
        AdInfo2 byPosition = AdDispatcher.getAd("pos", 5);
        assertEquals("4", byPosition.getAdId());
        assertEquals("board", byPosition.getAdModuleName());

        // A position whose weights are all off gives no ad (and no crash).
        set(manager, "adConfig", adConfig("{\"aft\":\"1\",\"position\":[{\"code\":\"pos\",\"priority2020\":"
                + "{\"csj\":-1,\"gdt\":-1,\"dk\":-1,\"official\":-1,\"to\":-1,\"ks\":-1,\"ow\":-1}}]}"));
        // Every weight of -1 leaves nothing to pick, and the dispatcher returns null.
        assertNull(AdDispatcher.getAd("pos", 5));
    }

    @Test
    public void weightedPickFollowsTheWeights() {
        Map<String, String> weights = new HashMap<>();
        weights.put("heavy", "9");
        weights.put("light", "0");
        int heavy = 0;
        for (int i = 0; i < 1000; i++) {
            // Counts how often "heavy" wins over 1000 picks.
            if ("heavy".equals(AdDispatcher.pickWeightedKey(weights))) heavy++;
        }
        // The upper bound of 980 means "light", despite its weight "0", must win at least 21 of
        // 1000 picks for the test to pass.
        assertTrue("heavy picked " + heavy, heavy > 800 && heavy < 980);
        // An empty map has no key to pick and gives null.
        assertNull(AdDispatcher.pickWeightedKey(new HashMap<>()));
    }

    @Test
    public void showCountsAreKeptForRewardAndFullScreenOnly() {
        // The count is read first because it is kept in storage and may not start at zero.
        int before = AdDispatcher.getShowCount(4);
        AdDispatcher.incrementShowCount(4);
        AdDispatcher.incrementShowCount(4);
        assertEquals(before + 2, AdDispatcher.getShowCount(4));
        AdDispatcher.incrementShowCount(3);
        // Type 3 is not counted: its increment is ignored and its count reads -1.
        assertEquals(-1, AdDispatcher.getShowCount(3));
    }

    @Test
    public void preloadCacheKeepsAnAdFiftyMinutesAndDropsDuplicates() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<TTFullScreenVideoAd> filled = new ArrayList<>();
        // A real full screen video ad is loaded through the SDK so that the cache holds an ad of
        // the type it expects.
        TTAdNative sdk = TTAdSdk.getAdManager().createAdNative(activity);
        sdk.loadFullScreenVideoAd(new AdSlot.Builder().setCodeId("slot").build(), new TTAdNative.FullScreenVideoAdListener() {
            @Override public void onError(int code, String message) { }
            @Override public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) { filled.add(ad); }
            @Override public void onFullScreenVideoCached(TTFullScreenVideoAd a) { }
                    @Override public void onFullScreenVideoCached() { }
        });
        ShadowLooper.idleMainLooper();
        ValueHolder<TTFullScreenVideoAd> ad = new ValueHolder<>();
        // This assumes the load callback ran while the looper was idled; otherwise the list is
        // empty and get(0) throws.
        ad.setValue(filled.get(0));

        List<String> events = new ArrayList<>();
        PhoneVerifier.Requester<ValueHolder<TTFullScreenVideoAd>, String> requester = new PhoneVerifier.Requester<ValueHolder<TTFullScreenVideoAd>, String>() {
            // Every request answers at once with the same ad, which is what makes the second
            // answer a duplicate.
            @Override public void request(PhoneVerifier.Callback2<ValueHolder<TTFullScreenVideoAd>> callback) { callback.onResult("k", ad); }
            @Override public void send(ValueHolder<TTFullScreenVideoAd> value, String listener) { events.add("sent to " + listener); }
            @Override public void fail(int code, String error, String listener) { events.add("failed " + listener); }
        };
        // The cache is keyed by app, ad type and slot; the static checks below use the same three
        // values.
        PhoneVerifier<ValueHolder<TTFullScreenVideoAd>, String> cache = new PhoneVerifier<>("app", 4, "slot");
        cache.enqueueWithListener(requester, new ad.mediation.AdListener2() {
            @Override public void onSuccess() { events.add("preloaded"); }
            @Override public void onError(int code, String msg) { events.add("preload failed"); }
        });
        assertTrue(PhoneVerifier.isCached("app", 4, "slot"));
        // The cached result reports an eCPM of exactly 100.0.
        assertEquals(100.0, PhoneVerifier.getCachedResult("app", 4, "slot").getEcpm(), 0.0);

        // The show takes the cached ad; the next request answers the same ad again, which is a duplicate and not kept.
        cache.enqueue(requester, "show");
        assertEquals("[preloaded, sent to show]", events.toString());
        // After the show the slot is empty, because the duplicate answer was not stored.
        assertFalse(PhoneVerifier.isCached("app", 4, "slot"));

        // A kept ad older than 50 minutes counts as gone.
        cache.enqueueWithListener(new PhoneVerifier.Requester<ValueHolder<TTFullScreenVideoAd>, String>() {
            @Override public void request(PhoneVerifier.Callback2<ValueHolder<TTFullScreenVideoAd>> callback) {
                ValueHolder<TTFullScreenVideoAd> other = new ValueHolder<>();
                sdk.loadFullScreenVideoAd(new AdSlot.Builder().setCodeId("slot").build(), new TTAdNative.FullScreenVideoAdListener() {
                    @Override public void onError(int code, String message) { }
                    @Override public void onFullScreenVideoAdLoad(TTFullScreenVideoAd loaded) { other.setValue(loaded); callback.onResult("k", other); }
                    @Override public void onFullScreenVideoCached(TTFullScreenVideoAd a) { }
                    @Override public void onFullScreenVideoCached() { }
                });
                // Idling makes the SDK's load callback, and with it callback.onResult, run before
                // request returns.
                ShadowLooper.idleMainLooper();
            }
            @Override public void send(ValueHolder<TTFullScreenVideoAd> value, String listener) { }
            @Override public void fail(int code, String error, String listener) { }
        }, null);
        // A newly loaded ad is stored again, so the slot is filled.
        assertTrue(PhoneVerifier.isCached("app", 4, "slot"));
        Field cacheField = PhoneVerifier.class.getDeclaredField("cache");
        cacheField.setAccessible(true);
        // Every entry is aged 50 min plus 1 ms: 50 * 60 * 1000 = 3,000,000 ms, so each timestamp
        // lies 3,000,001 ms back.
        for (Object entry : ((Map<?, ?>) cacheField.get(null)).values()) {
            ((PhoneVerifier.CacheEntry<?>) entry).setTimestamp(System.currentTimeMillis() - 50 * 60 * 1000 - 1);
        }
        assertFalse(PhoneVerifier.isCached("app", 4, "slot"));
        ((PhoneVerifier.CacheEntry<?>) ((Map<?, ?>) cacheField.get(null)).values().iterator().next()).setTimestamp(System.currentTimeMillis() - 46 * 60 * 1000);
        // At 46 minutes old the same entry still counts as cached, so the cut-off lies between 46
        // and 50 minutes.
        assertTrue(PhoneVerifier.isCached("app", 4, "slot"));
    }

    /** The interstitial loader tells its own caller of a type it can't load, with no earlier caller. */
    @Test
    public void interstitialLoaderTellsItsCallerOfATypeItCannotLoad() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        new ads.banner.AdLoader().loadAd(activity, 3, "{}", new ad.mediation.InterstitialLoader.InterstitialLoadListener() {
            @Override public void onLoadFailed(String msg) { heard.add("failed"); }
            @Override public void onDialogClose() { heard.add("closed"); }
        });
        // Only this listener hears of the failure, and only once; no "closed" event is sent.
        assertEquals("[failed]", heard.toString());
    }

    @Test
    public void failedRequestIsRetriedAtMostTheGivenNumberOfTimes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The last argument, 2, is the largest number of retries.
        AdLoader.RetryCallback callback = new AdLoader.RetryCallback(activity, "type", 2);
        // The shadow of the handler's own looper lets posted retries be run one task at a time.
        ShadowLooper looper = org.robolectric.Shadows.shadowOf(AdLoader.getHandler().getLooper());
        for (int i = 0; i < 4; i++) {
            // Four failures in a row, yet only two retries may be posted.
            callback.onError(-1, "no fill");
        }
        int posted = 0;
        // A zero time for the next task means nothing is queued; the cap of 10 ends the loop if
        // retries kept posting more retries.
        while (looper.getNextScheduledTaskTime().toMillis() > 0 && posted < 10) {
            looper.runOneTask();
            posted++;
        }
        assertEquals(2, posted);
    }
}
