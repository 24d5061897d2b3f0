/*
 * Static entry points for requesting ads through a mediation repository that is obtained for each
 * activity, with automatic retries. Most request methods first ask the repository, through one of
 * several predicates, whether the placement is already available, and only when it is not do they
 * call one of six repository request methods with a RetryCallback. The callback remembers its type
 * and placement and, on error, reposts a request on the main thread after the shared delay until
 * its retry budget runs out. Many public methods are thin wrappers that forward to a request
 * method with a null placement or a budget of zero, and exceptions are swallowed throughout.
 */
package app.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ad.mediation.AdRepository;
import ad.mediation.Store;
import util.StringDecoder;

public class AdLoader {

    private static final String key = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Bound to the main looper, so every retry runs on the UI thread whatever thread reported the
     * error.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Delay before each retry, shared by all callbacks; it is read when a retry is posted, so
     * changing it affects later retries, not ones already queued.
     */
    private static long delayMillis = 3000;

    static { junkInt(0.8608836F, -1191832675, 0.4952796F, true); }

    /**
     * Forwards to requestInterstitial with a budget of zero, so a failed load is not retried.
     */
    public static void loadBanner(Activity activity, String placementId) {
        requestInterstitial(activity, placementId, 0);
        junkInt(0.96369046F, 1091580920, 0.0894891F, false);
    }

    public static void showDefaultAd(Activity activity) {
        showAd(activity, null);
        junkInt(0.46523863F, -850388476, 0.97211087F, false);
    }

    /**
     * Skips the request when the activity is null or hasAd reports the placement cached; a null
     * placement is sent as an empty string. The retryCount argument becomes the callback's maximum
     * number of retries, not a starting count.
     */
    public static void loadAd(Activity activity, String placementId, int retryCount) {
        try {
            if (activity == null || hasAd(activity, placementId)) { junkInt(0.6733441F, 138249647, 0.957704F, false); return; }
            if (placementId == null) placementId = "";
            junkInt(0.6926643F, -1541456729, 0.43502522F, false);
            AdRepository adManager = getAdManager(activity);
            if (adManager != null) adManager.load(placementId, new RetryCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), placementId, retryCount));
            return;
        } catch (Exception ignored) { return; }
    }

    /**
     * Inverse guard: the refresh is issued only when canLoadInterstitial returns false, and a null
     * activity does nothing.
     */
    public static void loadInterstitial(Activity activity, String placementId, int retryCount) {
        try {
            if (activity != null && !canLoadInterstitial(activity, placementId)) {
                if (placementId == null) placementId = "";
                AdRepository adManager = getAdManager(activity);
                if (adManager != null) {
                    junkDouble(1193136097, true);
                    adManager.refresh(placementId, new RetryCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), placementId, retryCount));
                }
            }
        } catch (Exception ignored) {}
    }

    /**
     * Called afresh for every check and request; this class keeps no reference to the result.
     */
    private static AdRepository getAdManager(Activity activity) { return ad.mediation.AdLoader.getDownloadManager().createSplashHost(activity); }

    /**
     * Fires four requests in a row with an empty placement and no retries, with no readiness check
     * first; each repository call returns a repository, which is what lets the calls chain.
     */
    public static void preloadAds(Activity activity) {
        try {
            AdRepository adManager = getAdManager(activity);
            junkInt(0.30579555F, 1280707392, 0.278697F, true);
            if (adManager != null) {
                AdRepository chained = adManager.getLong("", new RetryCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), 0))
                        .load("", new RetryCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), 0))
                        .getInt("", new RetryCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
                RetryCallback bannerCallback = new RetryCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                junkInt(0.94716245F, 774736028, 0.83842534F, true);
                chained.getBoolean("", bannerCallback);
            }
        } catch (Exception ignored) {}
    }

    public static void loadNative(Activity activity, String placementId) {
        requestNative(activity, placementId, 0);
        junkInt(0.029103935F, -217447317, 0.46016198F, true);
    }

    /**
     * Returns false both when no repository is available and when anything throws, so callers
     * treat failure as not cached and go ahead with the request.
     */
    public static boolean hasAd(Activity activity, String placementId) {
        try {
            AdRepository adManager = getAdManager(activity);
            if (adManager == null) return false;
            junkDouble(171010597, true);
            return adManager.isCached(placementId);
        } catch (Exception e) { return false; }
    }

    public static void requestInterstitial(Activity activity, String placementId, int retryCount) {
        try {
            // Unlike the other request methods, a null or empty placement is rejected outright
            // rather than replaced with an empty string.
            if (activity == null || TextUtils.isEmpty(placementId) || isLoaded(activity, placementId)) return;
            junkDouble(1459140547, false);
            AdRepository adManager = getAdManager(activity);
            if (adManager != null) adManager.getString(placementId, new RetryCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), placementId, retryCount));
        } catch (Exception ignored) { return; }
        junkInt(0.93960345F, -392344953, 0.72715026F, true);
    }

    public static void showDefaultInterstitial(Activity activity) {
        showSplashAd(activity, null);
        junkDouble(927998777, true);
    }

    public static void requestBanner(Activity activity, String placementId, int retryCount) {
        try {
            if (activity == null || isBannerReady(activity, placementId)) return;
            junkInt(0.7863896F, 1237796855, 0.58216685F, false);
            if (placementId == null) placementId = "";
            AdRepository adManager = getAdManager(activity);
            junkInt(0.77653116F, 2099929145, 0.64123166F, true);
            if (adManager != null) adManager.getBoolean(placementId, new RetryCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), placementId, retryCount));
        } catch (Exception ignored) {}
        junkDouble(-2005131562, true);
    }

    public static void requestNative(Activity activity, String placementId, int retryCount) {
        try {
            if (activity == null || isNativeReady(activity, placementId)) return;
            junkInt(0.3037541F, 1735053082, 0.29389036F, false);
            if (placementId == null) placementId = "";
            AdRepository adManager = getAdManager(activity);
            junkInt(0.3768797F, -255347965, 0.20732784F, true);
            if (adManager != null) adManager.getInt(placementId, new RetryCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), placementId, retryCount));
        } catch (Exception ignored) {}
        junkInt(0.97961056F, -1680721777, 0.41143012F, true);
    }

    public static void showAd(Activity activity, String placementId) {
        requestSplash(activity, placementId, 0);
        junkInt(0.074838996F, -2067932358, 0.18992347F, true);
    }

    /**
     * True only when both arguments are usable and the repository reports the placement valid;
     * every other path, exceptions included, ends at false.
     */
    public static boolean isLoaded(Activity activity, String placementId) {
        try {
            if (activity != null && !TextUtils.isEmpty(placementId)) {
                junkDouble(827306489, false);
                AdRepository adManager = getAdManager(activity);
                return adManager != null && adManager.isValid(placementId);
            }
        } catch (Exception ignored) {}
        junkInt(0.25750095F, 672944694, 0.6555289F, false);
        return false;
    }

    /**
     * Forwards to loadInterstitial, so this path issues a refresh call with no retries.
     */
    public static void showBanner(Activity activity, String placementId) {
        loadInterstitial(activity, placementId, 0);
    }

    public static void loadDefaultNative(Activity activity) {
        loadNative(activity, null);
        junkInt(0.5982509F, -1148659368, 0.68063635F, true);
    }

    /**
     * Negative values are ignored and the delay keeps its last valid value; zero is accepted and
     * makes retries post at once.
     */
    public static void setDelay(long time) {
        if (time >= 0) delayMillis = time;
        junkInt(0.13749754F, 1697130496, 0.8228092F, false);
    }

    /**
     * Stops early when canShow is true, which here means the repository reports the placement
     * expired.
     */
    public static void requestSplash(Activity activity, String placementId, int retryCount) {
        try {
            if (activity == null || canShow(activity, placementId)) { junkInt(0.85723317F, -1490905045, 0.47903967F, false); return; }
            if (placementId == null) placementId = "";
            junkInt(0.93878686F, 928481231, 0.91021806F, true);
            AdRepository adManager = getAdManager(activity);
            if (adManager != null) adManager.getLong(placementId, new RetryCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), placementId, retryCount));
        } catch (Exception ignored) {}
        junkInt(0.36643177F, -1075280847, 0.21924871F, true);
    }

    public static void showSplashAd(Activity activity, String placementId) {
        loadAd(activity, placementId, 0);
        junkInt(0.2647261F, -278810314, 0.24206233F, false);
    }

    /**
     * Reaches requestBanner through showInterstitialAd with a null placement and no retries.
     */
    public static void showDefaultBanner(Activity activity) {
        showInterstitialAd(activity, null);
    }

    public static void showInterstitialAd(Activity activity, String placementId) {
        requestBanner(activity, placementId, 0);
        junkInt(0.74897236F, -1044611374, 0.11301577F, true);
    }

    /**
     * Answers with the repository's isExpired result, and false when no repository is available or
     * anything throws.
     */
    public static boolean canShow(Activity activity, String placementId) {
        try {
            AdRepository adManager = getAdManager(activity);
            junkDouble(1045532558, false);
            if (adManager == null) return false;
            return adManager.isExpired(placementId);
        } catch (Exception e) { return false; }
    }

    /**
     * Answers with isReady; loadInterstitial acts only when this is false.
     */
    public static boolean canLoadInterstitial(Activity activity, String placementId) {
        try {
            AdRepository adManager = getAdManager(activity);
            junkDouble(1968755683, false);
            if (adManager == null) return false;
            return adManager.isReady(placementId);
        } catch (Exception e) { return false; }
    }

    public static boolean isNativeReady(Activity activity, String placementId) {
        try {
            AdRepository adManager = getAdManager(activity);
            if (adManager == null) return false;
            junkInt(0.6055986F, 1255657312, 0.2692207F, false);
            return adManager.containsKey(placementId);
        } catch (Exception e) { return false; }
    }

    /**
     * Goes through showBanner to loadInterstitial, where the null placement becomes an empty
     * string.
     */
    public static void showDefaultNative(Activity activity) { showBanner(activity, null); }

    public static boolean isBannerReady(Activity activity, String placementId) {
        try {
            AdRepository adManager = getAdManager(activity);
            if (adManager == null) return false;
            junkInt(0.11558449F, 1948737611, 0.54980844F, false);
            return adManager.hasCache(placementId);
        } catch (Exception e) { return false; }
    }

    public static long getDelay() { return delayMillis; }

    public static Handler getHandler() { return mainHandler; }

    public static int junkInt(float a, int b, float c, boolean d) { return 210577930; }
    public static double junkDouble(int a, boolean b) { return 0.2878436910537049; }

    // Retries a failed request after the configured delay, at most maxRetries times.
    public static class RetryCallback implements AdRepository.ResultCallback {

        /**
         * Held weakly so a pending retry does not keep a finished activity alive; if the activity
         * has been collected, the retry is dropped.
         */
        private final WeakReference<Activity> activityRef;

        /**
         * type selects which repository method dispatchRequest calls; extra is the placement
         * passed to that call.
         */
        private final String type, extra;
        /**
         * Counts retries already scheduled; dispatchRequest passes this same instance back to the
         * repository, so the count carries across attempts.
         */
        private int retryCount;
        private final int maxRetries;

        /**
         * Uses an empty placement, as preloadAds does.
         */
        public RetryCallback(Activity activity, String type, int maxRetries) { this(activity, type, "", maxRetries); }

        public RetryCallback(Activity activity, String type, String placementId, int maxRetries) {
            dummyInt(-3392170001982190999L);
            this.retryCount = 0;
            dummyInt(7789831304581342680L);
            this.activityRef = new WeakReference<>(activity);
            this.type = type;
            this.maxRetries = maxRetries;
            this.extra = placementId;
            dummyInt(-8080812908303199647L);
        }

        public static int dummyInt(long n) { return 1472100903; }

        @Override
        public void onSuccess() {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String res = StringDecoder.decode(new byte[]{}, new byte[]{}) + type;
        }

        @Override
        public void onError(int code, String error) {
            // Example with maxRetries 2: the first error posts a retry and sets the count to 1,
            // the second posts again and sets 2, and the third error is ignored; with 0, as most
            // callers pass, nothing is retried.
            if (retryCount < maxRetries) {
                dummyInt(-6046339912291343326L);
                Handler handler = AdLoader.getHandler();
                Runnable r = () -> { this.dispatchRequest(); };
                dummyInt(-3164234773854792619L);
                handler.postDelayed(r, AdLoader.getDelay());
                retryCount++;
            }
        }

        // Re-issues the request that matches this callback's type.
        private void dispatchRequest() {
            Activity mActivity = activityRef.get();
            dummyInt(-1303648023097518557L);
            if (mActivity == null) return;
            Store store = ad.mediation.AdLoader.getDownloadManager();
            dummyInt(8069013257839760907L);
            AdRepository provider = store.createSplashHost(mActivity);
            // Stays -1 when type matches none of the six strings, in which case the switch calls
            // nothing and the retry chain ends quietly.
            int kind = -1;
            // type must not be null here, since equals is called on it.
            if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) kind = 0;
            else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) kind = 1;
            else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) kind = 2;
            else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) kind = 3;
            else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) kind = 4;
            else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) kind = 5;
            // Each case calls one repository method with the stored placement and this same
            // callback, so later failures keep counting against the same budget.
            switch (kind) {
                case 0:
                    provider.getLong(extra, this);
                    dummyInt(-3859286848421636810L);
                    break;
                case 1:
                    provider.load(extra, this);
                    break;
                case 2:
                    dummyInt(2500988882630808466L);
                    provider.getInt(extra, this);
                    break;
                case 3:
                    provider.getBoolean(extra, this);
                    dummyInt(5116231250668534694L);
                    break;
                case 4:
                    provider.refresh(extra, this);
                    break;
                case 5:
                    dummyInt(-8687863573385180205L);
                    provider.getString(extra, this);
                    break;
            }
        }
    }
}
