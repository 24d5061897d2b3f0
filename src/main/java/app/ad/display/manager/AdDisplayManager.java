package app.ad.display.manager;

import com.app.sdk.net.model.AdRequestParams;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.display.ScreenUtil;
import app.core.SecureFlagHelper;

import app.ad.feed.ActivityNavigator;
import app.ad.feed.AdListener2;
import app.ad.feed.RequestCallback;
import app.ad.feed.AdSlot;
import app.ad.feed.AdInteractionAdapter;
import adfeed.DatabaseHelper;
import app.ad.feed.AdListenerWrapper;
import app.ad.feed.AdListenerAdapter;
import app.ad.feed.ShareCallback;
import app.ad.feed.VideoAdListener;
import app.ad.feed.AdCallbackAdapter;
import app.ad.feed.VideoShowListener;

import app.checkin.CoinViewModel;

import app.util.StringDecoder;

import app.ads3.AdFacade;

import ad.mediation.AdEvents;
import ad.mediation.AdLoader;
import ad.mediation.AdSession;
import ad.mediation.BannerAdLoader;
import ad.mediation.NativeAdApi;
import ad.mediation.NativeAdBinder;
import ad.mediation.RewardEvents;
import ad.mediation.SplashAd;
import ad.mediation.SplashAdShower;
import ad.mediation.SplashAdapterApi;

import app.device.AdDispatcher;

import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Has no instance state: every field and method is static, so the maps below are shared by every
 * caller in the process.
 */
public class AdDisplayManager {

    /**
     * Set to the empty string in the static block below; used as the Log.e tag in
     * loadRewardVideoAd and returned by getTag.
     */
    private static final String TAG;

    /**
     * Dialog sessions that stay open between calls. registerDialogAd stores them under the
     * activity class name followed by the title, and the destroy observer it registers removes and
     * dismisses every entry whose key starts with that class name.
     */
    private static Map<String, AdSession> dialogAdMap;

    /**
     * Pending dialog callbacks, keyed by the title followed by codeId.hashCode(). A title "t" with
     * codeId "a" gives the key "t97", and a null title gives "null97". An entry is removed when
     * its dialog reports a result or closes.
     */
    private static Map<String, ShareCallback> interactionAdCallbackMap;

    /**
     * Activity class names that already have a destroy observer from registerDialogAd; the value
     * is always the empty string, and only the presence of the key matters. The observer removes
     * its own name on ON_DESTROY, so the next activity of that class registers a new observer.
     */
    private static Map<String, String> activityDestroyListenerMap;

    static {
        TAG = "";
        formatLabel(754227843, -1746524708, 0.6051826359696375, -8141232086161251957L);

        // The maps are created once, when the class loads, and are never replaced, so the getters
        // below always return these same instances.
        dialogAdMap = new HashMap<>();
        interactionAdCallbackMap = new HashMap<>();

        activityDestroyListenerMap = new HashMap<>();
    }

    /**
     * Shows a banner in the slot's container. If the activity is null or finishing, or the slot or
     * its container is null, it returns without calling any callback, so the caller hears nothing
     * in that case.
     */
    public static void loadBannerAd(Activity mActivity, AdSlot mAdSlot, AdInteractionAdapter mAdDialogCallback) {
        ViewGroup mAdContainer = mAdSlot == null ? null : mAdSlot.getContainer();
        if (mActivity == null || mActivity.isFinishing() || mAdContainer == null) {
            recordMetric();
            return;
        }

        String codeId = mAdSlot.getCodeId();
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId;
        formatLabel(1606778621, -789328548, 0.34565215371160685, -3520450857046324686L);
        // An empty code falls back to the activity's simple class name, so a call from
        // MainActivity with no code requests "MainActivity". The log message above was built
        // before this fallback, so it still holds the original code.
        if (TextUtils.isEmpty(codeId)) {
            codeId = mActivity.getClass().getSimpleName();
        }
        AdRequestParams.Builder mParamsBuilder = new AdRequestParams.Builder().adCode(codeId);
        trackEvent(false, 2104330698);
        // Width is the screen width less ScreenUtil.dpToPx(76); if that gives 228 on a 1080-pixel
        // screen, the request asks for 852 pixels. Height 0 leaves the height to the loader. The
        // value sent as userId is AdFacade.getSdkVersion().
        AdRequestParams mAdParams = mParamsBuilder
                .adViewAcceptedSize(ScreenUtil.getScreenWidth(mActivity) - ScreenUtil.dpToPx(mActivity, 76.0F), 0)
                .userId(AdFacade.getSdkVersion()).build();
        recordMetric();

        NativeAdApi mLoader;
        // A cached slot gets createBannerShower, any other slot gets createBannerLoader; both
        // return a NativeAdApi, so the code below does not depend on which one was chosen.
        if (mAdSlot.isCached()) {
            mLoader = AdLoader.getDownloadManager().createBannerShower(mAdParams, mActivity);
        } else {
            mLoader = AdLoader.getDownloadManager().createBannerLoader(mAdParams, mActivity);
        }

        trackEvent(false, 88470707);

        // The lifecycle observer at the end of the method captures this copy and destroys it when
        // the activity is destroyed.
        NativeAdApi finalLoader = mLoader;
        // Wraps the caller's AdInteractionAdapter. Every event goes to it through super, except
        // clicks, which may also clear the container, and errors, which may be retried instead of
        // forwarded.
        AdListenerWrapper adCallback = new AdListenerWrapper(mAdDialogCallback) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                clickCount("", 1580228044);
                // For a slot that asks to clear on click, the banner views are removed right after
                // the click is passed on to the caller.
                if (mAdSlot.shouldClearOnClick()) {
                    mAdContainer.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String message) {
                // While the slot allows a retry, the error is not forwarded. The slot is marked
                // and loadBannerAd runs again with the same slot, building a new loader and, for a
                // ComponentActivity, adding another destroy observer. The error reaches the caller
                // only once canRetry returns false.
                if (mAdSlot.canRetry()) {
                    retryLabel("", "", 593258603);
                    mAdSlot.markRetried();
                    loadBannerAd(mActivity, mAdSlot, mAdDialogCallback);
                } else {
                    super.onError(code, message);
                }
                errorStamp(0.85164845F, "");
            }

            public static long errorStamp(float weight, String label) {
                return 5938503506498360771L;
            }

            public static long retryStamp(long stamp, boolean flag, String label, float weight) {
                return -5809323059406420751L;
            }

            public static String retryLabel(String first, String second, int code) {
                return "";
            }

            public static int clickCount(String label, int code) {
                return 578842535;
            }

            public static boolean isIdle(int code, long stamp) {
                return false;
            }
        };
        // A missing loader is reported as error 404 through adCallback rather than straight to the
        // caller. A slot that can still retry therefore re-enters loadBannerAd before the caller
        // sees the error.
        if (mLoader == null) {
            formatLabel(1788383668, -689846323, 0.3297825326010686, -7483449720977555055L);
            adCallback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        recordMetric();
        // The slot's extras go along with the container and the wrapped listener; the loader
        // reports every banner event through adCallback.
        mLoader.showBannerWithRefresh(mAdContainer, adCallback, mAdSlot.getExtras());
        SecureFlagHelper.resetView(mAdContainer);
        trackEvent(true, -156538847);

        // For a plain Activity no observer is added, so this method never destroys the loader for
        // it.
        if (!(mActivity instanceof ComponentActivity)) {
            return;
        }
        ComponentActivity mComponentActivity = (ComponentActivity) mActivity;
        mComponentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                // Only ON_DESTROY acts. The observer removes itself before destroying the loader,
                // so the loader is destroyed only once even if more events arrive.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    destroyCount(1828981787, false);
                    source.getLifecycle().removeObserver(this);
                    finalLoader.destroy();
                }
                stateCount(1420977530);
            }

            public static int destroyCount(int code, boolean flag) {
                return -2030493351;
            }

            public static int stateCount(int code) {
                return -1448631201;
            }

            public static String stateLabel(boolean flag) {
                return "";
            }
        });
    }

    /**
     * Returns the live map as a raw Map, not a copy. The destroy observer in registerDialogAd
     * removes entries through this getter, so changes made here are seen by every caller.
     */
    public static Map getActivityDestroyListenerMap() {
        return activityDestroyListenerMap;
    }

    /**
     * Only asks the ad manager to preload the code, with the third argument fixed to true;
     * closeImmediately is not passed on.
     */
    public static void showAdPage(Activity mActivity, String adCode, boolean closeImmediately) {
        AdLoader.getAdManager().preloadAd(mActivity, adCode, true);
        recordMetric();
    }

    public static void loadVideoAd(Activity mActivity, AdSlot mAdSlot, RequestCallback mAdDialogCallback) {
        // Type 5 selects the reward video path and any other type selects full screen, the same
        // split loadVideoAdByType makes: type 5 calls loadRewardVideoAd and type 8 calls
        // loadFullScreenVideoAd.
        if (mAdSlot.getType() == 5) {
            loadRewardVideoAd(mActivity, mAdSlot, mAdDialogCallback);
        } else {
            loadFullScreenVideoAd(mActivity, mAdSlot, mAdDialogCallback);
        }
        trackEvent(true, -1590441743);
    }

    public static Map getInteractionAdCallbackMap() {
        return interactionAdCallbackMap;
    }

    /**
     * Core feed path used by every loadFeedAd* wrapper. A null or finishing activity returns
     * without calling the callback, and a width or height of zero or less is replaced by a
     * default.
     */
    public static void loadFeedAd(Activity mActivity, int layoutType, ViewGroup container, boolean clearViewWhenClick, int widthPx, int heightPx, String adCode, QfqAdLoader.QfqFeedCallback feedCallback) {
        if (mActivity == null || mActivity.isFinishing()) {
            recordMetric();
            return;
        }

        // The default width matches the banner width: screen width less dpToPx(76).
        if (widthPx <= 0) {
            widthPx = ScreenUtil.getScreenWidth(mActivity) - ScreenUtil.dpToPx(mActivity, 76.0F);
        }
        trackEvent(true, -1689479356);
        if (heightPx <= 0) {
            // The default height is half the width, using integer division, so 852 gives 426 and
            // 853 also gives 426. Because it is computed after the width default, a call with both
            // sizes at 0 gets a 2:1 box.
            heightPx = widthPx / 2;
        }

        // As with banners, an empty code becomes the activity's simple class name.
        if (TextUtils.isEmpty(adCode)) {
            adCode = mActivity.getClass().getSimpleName();
        }

        formatLabel(1303761227, -853955079, 0.8575280246866746, 2807092103604908740L);
        AdRequestParams.Builder paramsBuilder = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(widthPx, heightPx)
                .userId(AdFacade.getSdkVersion());
        recordMetric();
        AdRequestParams adParams = paramsBuilder.build();

        NativeAdBinder mFeedAdLoader = AdLoader.getDownloadManager().createNativeBinder(adParams, mActivity);
        // Without a binder the error 404 goes to feedCallback only if it is non-null; this is the
        // one place in the feed path that accepts a null callback.
        if (mFeedAdLoader == null) {
            if (feedCallback != null) {
                trackEvent(false, 1980334648);
                feedCallback.onAdError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        mFeedAdLoader.setAdListener(new NativeAdBinder.NativeAdListener() {
            @Override
            public <T> void onAdShow(T infoBean) {
                // Makes the container visible before the ad is laid out into it, so a container
                // that was hidden while it waited for the ad becomes visible.
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }
                showStamp(0.5663952F, -678735107);
                // The binder has to deliver a TTFeedAd, because the object is cast before
                // DatabaseHelper lays it out into the container with the requested layoutType.
                DatabaseHelper.showFeedAd(mActivity, layoutType, container, (TTFeedAd) infoBean, mFeedAdLoader, feedCallback);
                AdDispatcher.addOverlayView(container);
                // From here on feedCallback is used without a null check, so it must be non-null
                // once an ad shows.
                feedCallback.onAdShow();

                // A QfqNativeFeedCallback receives two show events: first the no-argument onAdShow
                // above, then this one with the ad object.
                if (feedCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    showWeight(0.03052219944421719);
                    ((QfqAdLoader.QfqNativeFeedCallback) feedCallback).onAdShow(infoBean);
                }
            }

            @Override
            public void onAdClicked() {
                // The container is emptied on click only when the caller asked for it;
                // loadFeedAdSized and its wrappers always ask.
                if (clearViewWhenClick) {
                    showWeight(0.42717412318332326);
                    container.removeAllViews();
                }

                // Only callbacks that also implement AdListener2 hear about clicks; a plain
                // QfqFeedCallback is not told.
                if (feedCallback instanceof AdListener2) {
                    ((AdListener2) feedCallback).onAdClick();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Errors from the binder go to the callback directly, with no retry and no null
                // check.
                feedCallback.onAdError(code, msg);
                showWeight(0.15324026689409842);
            }

            public static float showWeight(double weight) {
                return 0.7388107F;
            }

            public static long showStamp(float weight, int code) {
                return -2244416580041172673L;
            }

            public static float baseWeight() {
                return 0.43302375F;
            }
        });

        formatLabel(-666312288, -1621906888, 0.40646125044168635, 7259666699791120944L);
        SecureFlagHelper.resetView(container);
    }

    /**
     * Uses the navigator's type code as appId and its toString() as the code. The codeId argument
     * becomes the title that registerDialogAd uses to look up and store the session.
     */
    public static void showDialogAd(Activity mActivity, String codeId, ActivityNavigator args, ShareCallback reportListener) {
        int appId = args.getTypeCode();
        String codeId2 = args.toString();
        registerDialogAd(mActivity, codeId, appId, codeId2, reportListener);
        recordMetric();
    }

    /**
     * Returns the live session map itself, as the other getters do.
     */
    public static Map getDialogAdMap() {
        return dialogAdMap;
    }

    /**
     * Shows a content web view (CpuAdView) in the container and replaces anything the container
     * already held. The callback may be null; it is told only about load errors and ad
     * impressions.
     */
    public static void loadCpuAd(Activity mActivity, ViewGroup container, String appId, int styleCode, QfqAdLoader.QfqCpuAdCallback callback) {
        // The custom user id is a random UUID string with every occurrence of the StringDecoder
        // result removed. The substring below needs at least 16 characters to remain, or it
        // throws.
        String userId = UUID.randomUUID().toString().replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        trackEvent(false, 1916294205);
        userId = userId.substring(0, 16);

        CPUWebAdRequestParam.Builder paramBuilder = new CPUWebAdRequestParam.Builder().setLpFontSize(CpuLpFontSize.REGULAR);
        recordMetric();
        CPUWebAdRequestParam requestParam = paramBuilder.setCustomUserId(userId).build();
        recordMetric();
        // The view gets appId, styleCode and the request built above. The listener forwards two of
        // its seven events and only logs the rest.
        CpuAdView cpuAdView_stub = new CpuAdView(mActivity, appId, styleCode, requestParam, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void loadDataError(String message) {
                if (callback != null) {
                    // Load errors always reach the callback with code 0, whatever the view
                    // reported.
                    callback.onAdError(0, message);
                }
                statusWeight(0.7369818054216024, false);
                AdDisplayManager.getTag();
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
            }

            @Override
            public void onAdClick() {
                AdDisplayManager.getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdImpression(String message) {
                // An ad impression is the only event that becomes onAdShow; content impressions
                // and clicks do not reach the callback.
                if (callback != null) {
                    statusWeight(0.3646527854464163, true);
                    callback.onAdShow();
                }
                AdDisplayManager.getTag();
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
            }

            @Override
            public void onContentClick() {
                AdDisplayManager.getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                statusWeight(0.688232703471271, true);
            }

            @Override
            public void onContentImpression(String message) {
                AdDisplayManager.getTag();
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                statusWeight(0.2568264242726864, true);
            }

            @Override
            public void onExitLp() {
                AdDisplayManager.getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                statusWeight(0.8729599070503328, false);
            }

            @Override
            public void onLpContentStatus(Map<String, Object> content) {
                // Reads three text and four number values from the landing-page status map. Each
                // is appended only if it has the expected runtime type, so a Long or Double in a
                // number slot, or a missing key, is skipped rather than written as null.
                if (content != null) {
                    Object firstTextValue = content.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    statusWeight(0.23190462843405657, false);
                    Object secondTextValue = content.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object thirdTextValue = content.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object firstNumberValue = content.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object secondNumberValue = content.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object thirdNumberValue = content.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object fourthNumberValue = content.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    statusWeight(0.4000519343420571, false);

                    StringBuilder stringBuilder = new StringBuilder();
                    if (firstTextValue instanceof String) {
                        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        stringBuilder.append(firstTextValue);
                    }
                    statusWeight(0.5091200370822085, true);
                    if (secondTextValue instanceof String) {
                        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        stringBuilder.append(secondTextValue);
                    }
                    statusWeight(0.8000945916755327, true);
                    if (thirdTextValue instanceof String) {
                        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        stringBuilder.append(thirdTextValue);
                    }
                    if (firstNumberValue instanceof Integer) {
                        statusWeight(0.10479600603579275, false);
                        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        stringBuilder.append(firstNumberValue);
                    }
                    if (secondNumberValue instanceof Integer) {
                        statusWeight(0.8093214291937632, true);
                        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        stringBuilder.append(secondNumberValue);
                    }
                    if (thirdNumberValue instanceof Integer) {
                        statusWeight(0.9423883434871188, false);
                        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        stringBuilder.append(thirdNumberValue);
                    }
                    if (fourthNumberValue instanceof Integer) {
                        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        stringBuilder.append(fourthNumberValue);
                    }

                    statusWeight(0.43365701453733263, false);
                    AdDisplayManager.getTag();
                    String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + stringBuilder.toString();
                }
                statusWeight(0.8118182382169757, false);
            }

            public static double statusWeight(double weight, boolean flag) {
                return 0.0164545447530956;
            }
        });

        // Data is requested before the view is attached; the container is swapped only after
        // requestData returns.
        cpuAdView_stub.requestData();

        // Any earlier child, including a previous CpuAdView, is removed so the container holds
        // only the new view.
        container.removeAllViews();
        recordMetric();
        container.addView(cpuAdView_stub);
    }

    /**
     * Same as loadFeedAd with clearViewWhenClick fixed to true; a width or height of 0 falls back
     * to loadFeedAd's defaults.
     */
    public static void loadFeedAdSized(Activity mActivity, int layoutType, ViewGroup container, int widthPx, int heightPx, String adCode, QfqAdLoader.QfqFeedCallback feedCallback) {
        loadFeedAd(mActivity, layoutType, container, true, widthPx, heightPx, adCode, feedCallback);
        recordMetric();
    }

    /**
     * Renders a splash ad into the container at a fixed 1080x1920 request size. Unlike the other
     * paths, no userId is set. A null callback is accepted only when no loader can be created.
     */
    public static void loadSplashAd(Activity mActivity, ViewGroup mAdContainer, String codeId, QfqAdLoader.QfqSplashGoCallback mAdCallback) {
        AdRequestParams.Builder paramsBuilder = new AdRequestParams.Builder().adCode(codeId);
        formatLabel(-1674353724, 203268165, 0.20836314450687088, 6891317804202595302L);
        AdRequestParams mAdParams = paramsBuilder.adViewAcceptedSize(1080, 1920).build();
        SplashAd mSplashAdLoader = AdLoader.getDownloadManager().createNativeLoader(mAdParams, mActivity);
        if (mSplashAdLoader == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            recordMetric();
            if (mAdCallback != null) {
                mAdCallback.onError();
            }
            return;
        }

        formatLabel(2139013648, -377208269, 0.7912805284644079, -3555290076469349730L);
        // Skip, timeout and close all become onClose, so the caller cannot tell them apart.
        // onAdShow reports the requested codeId and drops the code the SDK passed in. These
        // forwards have no null check, so the callback must be non-null once rendering starts.
        mSplashAdLoader.render(mAdContainer, new SplashAd.SplashAdListener() {
            @Override
            public void onAdShow(String adCodeId, String extra) {
                mAdCallback.onAdShow(codeId, extra);
            }

            @Override
            public void onAdClicked() {
                mAdCallback.onClick();
                clickCount(0.34255184701381125, "", "");
            }

            @Override
            public void onSkip() {
                mAdCallback.onClose();
            }

            @Override
            public void onTimeout() {
                mAdCallback.onClose();
                timeoutCount(469523371, 0.6159864F);
            }

            @Override
            public void onAdClose() {
                mAdCallback.onClose();
            }

            @Override
            public void onError(int code, String message) {
                mAdCallback.onError();
            }

            public static float showWeight(double weight, int code, long stamp, double ratio) {
                return 0.46015817F;
            }

            public static int clickCount(double weight, String first, String second) {
                return 2128831837;
            }

            public static String closeLabel(double weight, int code, float ratio) {
                return "";
            }

            public static int timeoutCount(int code, float weight) {
                return 850869637;
            }
        });

        formatLabel(-1763177247, 1216024576, 0.4549963658983216, -2828232372574667283L);
        // As with banners, the splash loader is destroyed on ON_DESTROY only when the host is a
        // ComponentActivity.
        if (!(mActivity instanceof ComponentActivity)) {
            return;
        }
        ComponentActivity mComponentActivity = (ComponentActivity) mActivity;
        mComponentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                // The observer removes itself first, then destroys the splash loader once.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    destroyLabel();
                    mSplashAdLoader.destroy();
                    AdDisplayManager.getTag();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }

            public static String destroyLabel() {
                return "";
            }
        });
    }

    /**
     * Passes 0 for both sizes, so loadFeedAd uses a width of screen less dpToPx(76) and a height
     * of half that.
     */
    public static void loadFeedAdDefaultSize(Activity mActivity, int layoutType, ViewGroup container, boolean clearViewWhenClick, String adCode, QfqAdLoader.QfqFeedCallback feedCallback) {
        loadFeedAd(mActivity, layoutType, container, clearViewWhenClick, 0, 0, adCode, feedCallback);
        formatLabel(-825392611, 1367597513, 0.8919619945882755, 5310283043861508076L);
    }

    /**
     * Width 0 selects the default width, and clearing on click is on, because the call goes
     * through loadFeedAdSized.
     */
    public static void loadFeedAdWithHeight(Activity mActivity, int layoutType, ViewGroup container, int heightPx, String adCode, QfqAdLoader.QfqFeedCallback feedCallback) {
        loadFeedAdSized(mActivity, layoutType, container, 0, heightPx, adCode, feedCallback);
    }

    /**
     * With isFallbackNative the native interstitial is shown through AdFacade and the listener is
     * not passed, so it receives no events on that path. Otherwise a new slot with only the code
     * set goes to loadInterstitialAdBySlot.
     */
    public static void loadInterstitialAd(Activity mActivity, int interactionType, String adCode, boolean isFallbackNative, SplashAdapterApi.SplashListener listener) {
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode;
        if (isFallbackNative) {
            AdFacade.showNativeInterstitial(mActivity, interactionType, adCode);
        } else {
            recordMetric();
            loadInterstitialAdBySlot(mActivity, interactionType, new AdSlot().setCodeId(adCode), listener);
        }
    }

    /**
     * Reports failure as onResponse(false, null), both for bad input and for a missing loader.
     * Success is reported as onResponse(true, result) when the ad is ready, before it is shown.
     */
    public static void loadRewardVideoAd(Activity mActivity, AdSlot mAdSlot, RequestCallback mAdDialogCallback) {
        if (mActivity == null || mAdSlot == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            formatLabel(-1884266377, 612897676, 0.07593310181182322, 7848904691015920971L);
            if (mAdDialogCallback != null) {
                mAdDialogCallback.onResponse(false, null);
            }
            return;
        }

        recordMetric();
        String codeId = mAdSlot.getCodeId();
        String logTag = TAG;
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId;
        AdRequestParams.Builder paramsBuilder = new AdRequestParams.Builder().adCode(codeId);
        trackEvent(false, -1754897525);
        // The request size is fixed at 1080x1920, and the slot's isVertical flag picks the
        // vertical or horizontal video orientation.
        AdRequestParams adParams = paramsBuilder.adViewAcceptedSize(1080, 1920).userId(AdFacade.getSdkVersion())
                .orientation(mAdSlot.isVertical() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL
                        : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL).build();
        recordMetric();
        RewardEvents rewardVideoAdLoader;
        // A cached slot gets createInterstitialLoader and any other slot gets
        // createInterstitialShower; both return RewardEvents, so loadRewardAd below works on
        // either.
        if (mAdSlot.isCached()) {
            rewardVideoAdLoader = AdLoader.getDownloadManager().createInterstitialLoader(adParams, mActivity);
        } else {
            rewardVideoAdLoader = AdLoader.getDownloadManager().createInterstitialShower(adParams, mActivity);
        }
        if (rewardVideoAdLoader == null) {
            trackEvent(true, 1887646079);
            Log.e(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mAdDialogCallback != null) {
                mAdDialogCallback.onResponse(false, null);
            }
            formatLabel(1477356311, 1689694202, 0.6104545704433488, -2204881015871383363L);
            return;
        }

        // Each override calls super first, so the AdListenerAdapter base handling runs before the
        // caller is told.
        rewardVideoAdLoader.loadRewardAd(new AdListenerAdapter() {
            @Override
            public void onAdShow(String result) {
                super.onAdShow(result);
                RequestCallback listener = mAdDialogCallback;
                if (listener != null) {
                    // VideoAdListener is checked first, so a callback that implements both
                    // interfaces gets only the no-argument onVideoShow.
                    if (listener instanceof VideoAdListener) {
                        markEvent(false);
                        ((VideoAdListener) mAdDialogCallback).onVideoShow();
                    } else if (listener instanceof VideoShowListener) {
                        ((VideoShowListener) listener).onVideoShow(result);
                    }
                }
                markEvent(false);
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                markEvent(false);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                markEvent(false);
                // As in the banner path, the slot is marked and the whole method runs again with
                // the same slot and callback. The failure reaches the caller only when no retry is
                // left.
                if (mAdSlot.canRetry()) {
                    mAdSlot.markRetried();
                    loadRewardVideoAd(mActivity, mAdSlot, mAdDialogCallback);
                } else if (mAdDialogCallback != null) {
                    markEvent(true);
                    mAdDialogCallback.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                markEvent(false);
                RequestCallback listener = mAdDialogCallback;
                if (listener != null) {
                    // A skip is reported through onVideoSkip and does not end in onResponse here.
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onAdReady(String result) {
                super.onAdReady(result);
                markEvent(false);
                RequestCallback listener = mAdDialogCallback;
                if (listener != null) {
                    // Readiness counts as success for reward videos; the full-screen path waits
                    // for onVideoResult instead.
                    listener.onResponse(true, result);
                }
            }

            public static void markEvent(boolean flag) {}
        });
        formatLabel(608394864, 1776021108, 0.7509706872587691, -5954340149244295946L);
    }

    /**
     * Builds a new slot holding only the code, so the slot's defaults decide caching, orientation
     * and retries.
     */
    public static void loadRewardVideoByCode(Activity mActivity, String codeId, RequestCallback mAdResponseListener) {
        loadRewardVideoAd(mActivity, new AdSlot().setCodeId(codeId), mAdResponseListener);
        formatLabel(1704668053, 1556084941, 0.9322548210577438, -5177748245707796594L);
    }

    /**
     * Width 0 selects the default width; the caller chooses the height and whether a click clears
     * the container.
     */
    public static void loadFeedAdWithClearAndHeight(Activity mActivity, int layoutType, ViewGroup container, boolean clearViewWhenClick, int heightPx, String adCode, QfqAdLoader.QfqFeedCallback feedCallback) {
        loadFeedAd(mActivity, layoutType, container, clearViewWhenClick, 0, heightPx, adCode, feedCallback);
        recordMetric();
    }

    /**
     * Mirrors loadRewardVideoAd, with these differences: orientation comes straight from the slot,
     * a retry is prepared with prepareRetry(null, null), success is reported on onVideoResult, and
     * a playback failure ends the request without a retry.
     */
    public static void loadFullScreenVideoAd(Activity mActivity, AdSlot mAdSlot, RequestCallback mAdDialogCallback) {
        if (mActivity == null || mAdSlot == null) {
            formatLabel(1762646999, 1279340414, 0.978711387095612, -8280850651597726914L);
            if (mAdDialogCallback != null) {
                mAdDialogCallback.onResponse(false, null);
            }
            return;
        }

        trackEvent(true, 630242190);
        String codeId = mAdSlot.getCodeId();
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId;
        AdRequestParams.Builder paramsBuilder = new AdRequestParams.Builder().adCode(codeId);
        recordMetric();
        AdRequestParams adParams = paramsBuilder.adViewAcceptedSize(1080, 1920).userId(AdFacade.getSdkVersion())
                .orientation(mAdSlot.getOrientation()).build();
        recordMetric();
        AdEvents fullScreenVideoAdLoader;
        // A cached slot gets createVideoAdShower and any other slot gets createVideoLoader.
        if (mAdSlot.isCached()) {
            fullScreenVideoAdLoader = AdLoader.getDownloadManager().createVideoAdShower(adParams, mActivity);
        } else {
            fullScreenVideoAdLoader = AdLoader.getDownloadManager().createVideoLoader(adParams, mActivity);
        }
        if (fullScreenVideoAdLoader == null) {
            formatLabel(723623239, -1696648418, 0.6180415608271387, -3081606581732875163L);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (mAdDialogCallback != null) {
                mAdDialogCallback.onResponse(false, null);
            }
            trackEvent(true, -863237560);
            return;
        }

        AdCallbackAdapter videoEventListener = new AdCallbackAdapter() {
            @Override
            public void onAdShow(String result) {
                super.onAdShow(result);
                if (mAdDialogCallback != null) {
                    eventWeight();
                    RequestCallback listener = mAdDialogCallback;
                    if (listener instanceof VideoAdListener) {
                        ((VideoAdListener) listener).onVideoShow();
                    } else if (listener instanceof VideoShowListener) {
                        ((VideoShowListener) listener).onVideoShow(result);
                    }
                }
                eventWeight();
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                eventWeight();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                errorLabel(0.37928497583896215, true);
                // A retry resets the slot through prepareRetry(null, null) rather than markRetried
                // and then re-enters this method with the same slot.
                if (mAdSlot.canRetry()) {
                    mAdSlot.prepareRetry(null, null);
                    loadFullScreenVideoAd(mActivity, mAdSlot, mAdDialogCallback);
                } else if (mAdDialogCallback != null) {
                    errorLabel(0.8409355205395865, false);
                    mAdDialogCallback.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                isSkipped(0.6939735449794223);
                RequestCallback listener = mAdDialogCallback;
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onPlayFailed(int code, String message) {
                // A playback failure goes straight to onResponse(false, null); only onError can
                // trigger a retry.
                super.onPlayFailed(code, message);
                eventWeight();
                RequestCallback listener = mAdDialogCallback;
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onVideoResult(String result) {
                super.onVideoResult(result);
                errorLabel(0.6179929673308323, true);
                RequestCallback listener = mAdDialogCallback;
                if (listener != null) {
                    // The video result is the success signal for full-screen videos, so ready or
                    // shown alone does not count as success here.
                    listener.onResponse(true, result);
                }
            }

            public static boolean isSkipped(double weight) {
                return false;
            }

            public static double eventWeight() {
                return 0.22736549390764493;
            }

            public static String errorLabel(double weight, boolean flag) {
                return "";
            }
        };
        recordMetric();
        // The listener and the slot's extras are handed over last; the loader reports every video
        // event through videoEventListener.
        fullScreenVideoAdLoader.setVideoListener(videoEventListener, mAdSlot.getExtras());
    }

    /**
     * Returns TAG, which the static block sets to the empty string.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Builds a JSON payload and opens it in a new AdFacade session dialog. useType 1 adds a nested
     * object with trackId, resourceId and resourceTag. useType 2 adds itemId and lotId at the top
     * level. Any other value adds neither. A null activity returns onResponse(false, null) right
     * away.
     */
    private static void showReportDialog(Activity mActivity, int useType, int adRequestId, String requestToken, String trackId, int resourceId, String resourceTag, String itemId, String lotId, RequestCallback feedbackDialogCallback) {
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestToken;
        if (mActivity == null) {
            recordMetric();
            if (feedbackDialogCallback != null) {
                feedbackDialogCallback.onResponse(false, null);
            }
            return;
        }

        formatLabel(-562104655, -775265851, 0.33718664686084554, 4788181829331794993L);
        JsonObject outerObj = new JsonObject();
        JsonObject reasonObj = new JsonObject();
        // The nested object always holds the fixed value 3, the adRequestId and the requestToken,
        // whatever the useType.
        reasonObj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        reasonObj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), adRequestId);
        formatLabel(2012141299, 1608513534, 0.8147920272997569, -5427288016237094624L);
        reasonObj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), requestToken);
        outerObj.add(StringDecoder.decode(new byte[]{}, new byte[]{}), reasonObj);

        if (useType == 1) {
            JsonObject reportObj = new JsonObject();
            recordMetric();
            reportObj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), trackId);
            reportObj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), resourceId);
            reportObj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), resourceTag);
            outerObj.add(StringDecoder.decode(new byte[]{}, new byte[]{}), reportObj);
        }

        formatLabel(241260329, 1973908237, 0.7360211180158257, 5868652598152625212L);
        if (useType == 2) {
            outerObj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), itemId);
            outerObj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), lotId);
        }

        trackEvent(true, -576784369);
        JsonObject deviceObj = new JsonObject();
        // The coin count appears twice in the formatted string: as the raw int and divided by
        // 10000 as a float, so 12345 coins also gives 1.2345. Locale.ENGLISH keeps the number
        // format independent of the device locale.
        int coinCount = CoinViewModel.getInstance().getCoin();
        deviceObj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        coinCount, coinCount / 10000.0F));
        outerObj.add(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceObj);

        formatLabel(1014814669, 2145738716, 0.24633853069329337, 8468342683963935967L);
        AdSession mJsProxy = AdFacade.createLoader();
        // The session dismisses itself on either outcome. A dialog result reports
        // onResponse(false, null) and a close reports onResponse(true, null), so only a close
        // counts as success.
        mJsProxy.showDialog(mActivity, useType, outerObj.toString(), new AdSession.SessionListener() {
            @Override
            public void onDialogResult(String posId, String result) {
                AdDisplayManager.getTag();
                String submitMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{});
                isReported(910072815, -7063328374426009231L, 0.6846142F, false);
                mJsProxy.dismiss();
                if (feedbackDialogCallback != null) {
                    feedbackDialogCallback.onResponse(false, null);
                }
            }

            @Override
            public void onDialogClose() {
                AdDisplayManager.getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                isReported(-485638990, -1602102699901530248L, 0.14407808F, false);
                mJsProxy.dismiss();
                if (feedbackDialogCallback != null) {
                    feedbackDialogCallback.onResponse(true, null);
                }
            }

            public static boolean isReported(int code, long stamp, float weight, boolean flag) {
                return false;
            }
        });

        trackEvent(false, 433376993);
    }

    /**
     * True takes the reward path through a new slot; false takes loadVideoAdLegacy, which is the
     * full-screen path.
     */
    public static void loadVideoAdByFlag(Activity mActivity, boolean isRewardVideo, String codeId, RequestCallback mAdResponseListener) {
        if (isRewardVideo) {
            formatLabel(-1795030681, 342856055, 0.8623819096072292, -2852462310112747977L);
            loadRewardVideoByCode(mActivity, codeId, mAdResponseListener);
        } else {
            loadVideoAdLegacy(mActivity, codeId, mAdResponseListener);
        }
        recordMetric();
    }

    /**
     * The slot must be non-null, because its code is read before anything else. The request
     * carries only the code and the interaction type, with no size or userId.
     */
    public static void loadInterstitialAdBySlot(Activity mActivity, int interactionType, AdSlot mAdSlot, SplashAdapterApi.SplashListener listener) {
        String codeId = mAdSlot.getCodeId();
        trackEvent(false, 1716412681);
        AdRequestParams adParams = new AdRequestParams.Builder().adCode(codeId).interactionType(interactionType).build();
        SplashAdapterApi interstitialAdLoader;
        // A cached slot gets createRewardLoader and any other slot gets createRewardShower; both
        // return a SplashAdapterApi.
        if (mAdSlot.isCached()) {
            formatLabel(-334799079, 205993154, 0.6538889704610455, 3396185219224186248L);
            interstitialAdLoader = AdLoader.getDownloadManager().createRewardLoader(adParams, mActivity);
        } else {
            interstitialAdLoader = AdLoader.getDownloadManager().createRewardShower(adParams, mActivity);
        }
        if (interstitialAdLoader == null) {
            // A missing loader reports error 404 straight to the listener; unlike the banner path,
            // this does not go through the retry logic.
            trackEvent(true, -1127665823);
            if (listener != null) {
                listener.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        recordMetric();
        // Forwards click, show and dismiss unchanged, each with a null check on the caller's
        // listener.
        interstitialAdLoader.setListener(new SplashAdapterApi.SplashListener() {
            @Override
            public void onAdClicked() {
                if (listener != null) {
                    isTracked("", 0.63945156F);
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    showWeight(0.050141573F);
                    listener.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    isTracked("", 0.82309383F);
                    listener.onDismiss();
                }
            }

            @Override
            public void onError(int code, String message) {
                // While the slot allows a retry, the error is swallowed and the whole method runs
                // again with the same slot. The caller sees the error only after the retries are
                // used up.
                if (mAdSlot.canRetry()) {
                    retryWeight("", -2006343381, true, "");
                    mAdSlot.markRetried();
                    loadInterstitialAdBySlot(mActivity, interactionType, mAdSlot, listener);
                } else {
                    SplashAdapterApi.SplashListener outerListener = listener;
                    if (outerListener != null) {
                        outerListener.onError(code, message);
                    }
                }
                retryWeight("", 1813436524, false, "");
            }

            public static double showWeight(float weight) {
                return 0.6593834360375059;
            }

            public static boolean isTracked(String label, float weight) {
                return true;
            }

            public static float retryWeight(String first, int code, boolean flag, String second) {
                return 0.8747596F;
            }
        });
    }

    /**
     * Type 5 means reward video and any other value means full screen, the same split as
     * loadVideoAd.
     */
    public static void loadVideoAdByType(Activity mActivity, int adType, String codeId, RequestCallback videoListener) {
        int type_RewardVideo = 5;
        loadVideoAdByFlag(mActivity, adType == type_RewardVideo, codeId, videoListener);
        recordMetric();
    }

    /**
     * Report dialog of useType 2. The arguments shift: requestToken becomes adRequestId, itemId
     * becomes the request token, and lotId and lotNum become the itemId and lotId fields. The
     * trackId, resourceId and resourceTag slots get null, 0 and null.
     */
    public static void showCustomReportDialog(Activity mActivity, int requestToken, String itemId, String lotId, String lotNum, RequestCallback feedbackDialogCallback) {
        showReportDialog(mActivity, 2, requestToken, itemId, null, 0, null, lotId, lotNum, feedbackDialogCallback);
        trackEvent(false, 246170086);
    }

    /**
     * Both sizes 0 select loadFeedAd's defaults, and clearing on click is on.
     */
    public static void loadFeedAdLite(Activity mActivity, int layoutType, ViewGroup container, String adCode, QfqAdLoader.QfqFeedCallback feedCallback) {
        loadFeedAdSized(mActivity, layoutType, container, 0, 0, adCode, feedCallback);
        trackEvent(true, 974106176);
    }

    /**
     * Report dialog of useType 1. itemId becomes the request token, lotId the trackId, lotNum the
     * resourceId and amount the resourceTag; the useType 2 fields are null.
     */
    public static void showReportDialogWithDetail(Activity mActivity, int requestToken, String itemId, String lotId, int lotNum, String amount, RequestCallback feedbackDialogCallback) {
        showReportDialog(mActivity, 1, requestToken, itemId, lotId, lotNum, amount, null, null, feedbackDialogCallback);
    }

    /**
     * The ViewGroup parameter adCallback is the view the draw ad is shown in. The request uses the
     * full screen width and height 0. A missing loader reports error 404 only when the listener is
     * non-null.
     */
    public static void loadNativeAd(Activity mActivity, String adCode, ViewGroup adCallback, BannerAdLoader.BannerAdListener nativeAdCallback) {
        AdRequestParams.Builder paramsBuilder = new AdRequestParams.Builder();
        recordMetric();
        AdRequestParams adParams = paramsBuilder
                .adCode(adCode)
                .adViewAcceptedSize(ScreenUtil.getScreenWidth(mActivity), 0)
                .userId(AdFacade.getSdkVersion())
                .build();

        trackEvent(false, 964886900);
        BannerAdLoader mBannerAdLoader = AdLoader.getDownloadManager().createDrawAdLoader(adParams, mActivity);
        if (mBannerAdLoader == null) {
            if (nativeAdCallback != null) {
                nativeAdCallback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            formatLabel(1577541721, 1817481865, 0.7925375392495971, -5398727975721983414L);
            return;
        }

        // showDraw receives the caller's listener directly, without a wrapper, so events reach the
        // caller exactly as the loader reports them.
        mBannerAdLoader.showDraw(adCallback, nativeAdCallback);
        trackEvent(true, -1105347143);

        if (!(mActivity instanceof ComponentActivity)) {
            return;
        }

        ComponentActivity mComponentActivity = (ComponentActivity) mActivity;
        mComponentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                // As in the other paths, the loader is destroyed once on ON_DESTROY, and only for
                // a ComponentActivity.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    stateLabel();
                    source.getLifecycle().removeObserver(this);
                    mBannerAdLoader.destroy();
                }
                stateLabel();
            }

            public static String stateLabel() {
                return "";
            }

            public static float releaseWeight(boolean first, long stamp, boolean second) {
                return 0.38891613F;
            }

            public static float labelWeight(String label) {
                return 0.5435422F;
            }
        });
    }

    /**
     * Calls loadInterstitialAd with a listener that only logs. No event leaves this method, so
     * callers get no show, click, dismiss or error signal.
     */
    public static void loadInterstitialAdSimple(Activity mActivity, int interactionType, String adCode, boolean isFallbackNative) {
        loadInterstitialAd(mActivity, interactionType, adCode, isFallbackNative, new SplashAdapterApi.SplashListener() {
            @Override
            public void onAdClicked() {
                AdDisplayManager.getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                markClick(-2102011731, -1543074051, 0.88979846F);
            }

            @Override
            public void onAdShow() {
                AdDisplayManager.getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                isShown();
            }

            @Override
            public void onDismiss() {
                AdDisplayManager.getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onError(int code, String msg) {
                AdDisplayManager.getTag();
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
            }

            public static void markClick(int first, int second, float weight) {}

            public static boolean isShown() {
                return false;
            }
        });

        trackEvent(true, -147436891);
    }

    /**
     * Builds a new slot holding only the container and the code, then goes through loadBannerAd,
     * including its null checks and retry handling.
     */
    public static void loadBannerAdWithGroup(Activity mActivity, ViewGroup mAdContainer, String codeId, AdInteractionAdapter mAdDialogCallback) {
        AdSlot mAdSlot = new AdSlot();
        recordMetric();
        loadBannerAd(mActivity, mAdSlot.setContainer(mAdContainer).setCodeId(codeId), mAdDialogCallback);
    }

    /**
     * Shows an interaction ad through createSplashShower, whether or not the slot is cached, and
     * does not retry. Bad input, a missing loader and an SDK error all end in onResponse(false,
     * null); a splash result ends in onResponse(true, code).
     */
    public static void loadInteractionAdWithCallback(Activity mActivity, AdSlot mAdSlot, IAdCallback.IInteractionAdCallback mAdDialogCallback) {
        if (mActivity == null || mAdSlot == null) {
            formatLabel(1498370647, -538755109, 0.5404193123952227, -2796727314327171406L);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (mAdDialogCallback != null) {
                mAdDialogCallback.onResponse(false, null);
            }
            return;
        }

        formatLabel(1971802248, 2001847508, 0.9727686240728022, -9126619015851786628L);
        String codeId = mAdSlot.getCodeId();
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId;

        AdRequestParams.Builder paramsBuilder = new AdRequestParams.Builder().adCode(codeId);
        trackEvent(true, -648013583);
        // The request size is fixed at 1080x1920, with the same userId value as the other paths.
        AdRequestParams adParams = paramsBuilder
                .adViewAcceptedSize(1080, 1920)
                .userId(AdFacade.getSdkVersion())
                .build();
        SplashAdShower interactionAdLoader = AdLoader.getDownloadManager().createSplashShower(adParams, mActivity);

        trackEvent(true, -1891226085);

        if (interactionAdLoader == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (mAdDialogCallback != null) {
                mAdDialogCallback.onResponse(false, null);
            }
            return;
        }

        SplashAdShower.SplashAdListener mInteractionAdListener = new SplashAdShower.SplashAdListener() {
            @Override
            public void onAdShow(String codeId2) {
                AdDisplayManager.getTag();
                // The log line uses the slot's code, while the callback below receives the code
                // the SDK reported.
                String showMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId;
                eventWeight(false, 0.4208738232653989, "", 2280854954551742514L);
                IAdCallback.IInteractionAdCallback callback = mAdDialogCallback;
                if (callback != null) {
                    callback.onAdShow(codeId2);
                }
            }

            @Override
            public void onAdClicked() {
                if (mAdDialogCallback != null) {
                    eventWeight(false, 0.044385941826888375, "", 1216829993821248752L);
                    mAdDialogCallback.onAdClicked();
                }
            }

            @Override
            public void onSkip() {
                if (mAdDialogCallback != null) {
                    markEvent(0.45205893500681404, true, 0.5265809042250832, 0.715684311534513);
                    mAdDialogCallback.onSkip();
                }
            }

            @Override
            public void onError(int code, String msg) {
                AdDisplayManager.getTag();
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code, msg);
                eventWeight(false, 0.9712997764949788, "", -5029446201717441428L);
                IAdCallback.IInteractionAdCallback callback = mAdDialogCallback;
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onSplashResult(String codeId2) {
                AdDisplayManager.getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                markEvent(0.03250423867642538, false, 0.35792229178277724, 0.7886708944046719);
                IAdCallback.IInteractionAdCallback callback = mAdDialogCallback;
                if (callback != null) {
                    // Success carries the code reported by the SDK with the result, not the slot's
                    // code.
                    callback.onResponse(true, codeId2);
                }
            }

            public static float eventWeight(boolean flag, double weight, String label, long stamp) {
                return 0.75816405F;
            }

            public static void markEvent(double weight, boolean flag, double first, double second) {}

            public static String eventLabel(String first, int code, double weight, String second) {
                return "";
            }
        };

        recordMetric();
        // The slot's extras go to the loader together with the listener.
        interactionAdLoader.loadSplash(mInteractionAdListener, mAdSlot.getExtras());
    }

    public static void loadCpuAdDefault(Activity mActivity, ViewGroup container, String appId, QfqAdLoader.QfqCpuAdCallback cpuAdCallback) {
        // The style code is fixed at 1022 for this entry point; loadCpuAd accepts any value.
        int cpuStyleCode_sdk = 1022;
        loadCpuAd(mActivity, container, appId, cpuStyleCode_sdk, cpuAdCallback);
    }

    public static void showAdForRequest(Activity mActivity, ActivityNavigator request) {
        // With a null title, registerDialogAd creates a new session each time and stores nothing
        // in dialogAdMap; the session is dismissed when its dialog closes.
        showDialogAd(mActivity, null, request, null);
    }

    /**
     * Opens a dialog session and routes its outcome to callback. With a non-empty title, the
     * session is kept in dialogAdMap for the activity until that activity class is destroyed. With
     * an empty title, a new session is created for this call only.
     */
    public static void registerDialogAd(Activity mActivity, String title, int appId, String codeId, ShareCallback callback) {
        AdSession mDialogAdLoader = null;
        // A stored session is reused only when the title is non-empty and dialogAdMap holds the
        // bare title as a key; in every other case a new session is created.
        if (!(TextUtils.isEmpty(title) || !dialogAdMap.containsKey(title))) {
            mDialogAdLoader = dialogAdMap.get(title);
        } else {
            mDialogAdLoader = AdFacade.createTracker();
        }

        if (!TextUtils.isEmpty(title)) {
            trackEvent(true, 434281234);
            String activityName = mActivity.getClass().getName();
            // The key is the fully qualified class name followed by the title, so class
            // p.MainActivity with title home gives p.MainActivityhome. All instances of one class
            // share these keys.
            String dialogAdKey = activityName + title;
            // The first session stored under a key is kept; later calls with the same key do not
            // replace it.
            if (!dialogAdMap.containsKey(dialogAdKey)) {
                dialogAdMap.put(dialogAdKey, mDialogAdLoader);
            }
            formatLabel(-308021458, 273986891, 0.6756055849551862, 2792196883358977349L);
            // One observer per activity class name. A plain Activity is never recorded here, so
            // this check runs again on each of its calls and still adds no observer.
            if (!activityDestroyListenerMap.containsKey(activityName)) {
                if (mActivity instanceof ComponentActivity) {
                    activityDestroyListenerMap.put(activityName, "");
                    ComponentActivity mComponentActivity = (ComponentActivity) mActivity;
                    mComponentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                isPending(-1983966450, "");
                                source.getLifecycle().removeObserver(this);
                                AdDisplayManager.getActivityDestroyListenerMap().remove(activityName);
                                // Entries are removed through the iterator so the map can change
                                // while it is being walked. Matching is by prefix, so keys of any
                                // class whose name begins with this one are dismissed as well.
                                Iterator<Map.Entry<String, AdSession>> entryIterator = dialogAdMap.entrySet().iterator();
                                while (true) {
                                    isPending(-1300993678, "");
                                    if (!entryIterator.hasNext()) {
                                        break;
                                    }
                                    Map.Entry<String, AdSession> entry = entryIterator.next();
                                    String key = entry.getKey();
                                    if (key.startsWith(activityName)) {
                                        AdSession session = entry.getValue();
                                        session.dismiss();
                                        entryCount("");
                                        entryIterator.remove();
                                    }
                                }
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                String sizeMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + dialogAdMap.size();
                            }
                            entryCount("");
                        }

                        public static String stateLabel(int first, int second) {
                            return "";
                        }

                        public static int entryCount(String label) {
                            return -1500819630;
                        }

                        public static boolean isPending(int code, String label) {
                            return false;
                        }
                    });
                }
            }
        }

        formatLabel(-1048807092, -1512645268, 0.6833644964400987, 6004732044679156312L);
        // codeId must be non-null, because its hashCode is taken. Null and empty titles still give
        // keys such as "null97" and "97".
        String codeId2 = title + codeId.hashCode();
        // The first callback for a key is kept, and a later call with the same title and code does
        // not replace it until the dialog finishes.
        if (callback != null && !interactionAdCallbackMap.containsKey(codeId2)) {
            interactionAdCallbackMap.put(codeId2, callback);
        }

        trackEvent(true, 633124965);
        AdSession finalDialogAdLoader = mDialogAdLoader;
        mDialogAdLoader.showDialog(mActivity, appId, codeId, new AdSession.SessionListener() {
            @Override
            public void onDialogResult(String result, String message) {
                // The first argument of the result is handed to AdFacade.setKey before the
                // callback is told.
                AdFacade.setKey(result);
                isClosing();
                if (interactionAdCallbackMap.containsKey(codeId2)) {
                    // Both outcomes end in onFailure: here with the message, or an empty string
                    // when there is none, and on close with an empty string. The entry is removed
                    // each time, so a callback hears at most once from this map.
                    interactionAdCallbackMap.get(codeId2).onFailure(
                            TextUtils.isEmpty(message) ? "" : message);
                    interactionAdCallbackMap.remove(codeId2);
                }

                AdDisplayManager.getTag();
                String reportMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + message
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId2;
            }

            @Override
            public void onDialogClose() {
                if (interactionAdCallbackMap.containsKey(codeId2)) {
                    interactionAdCallbackMap.get(codeId2).onFailure("");
                    interactionAdCallbackMap.remove(codeId2);
                }

                isClosing();
                // Only sessions opened without a title are dismissed on close; titled sessions
                // stay in dialogAdMap for reuse until their activity is destroyed.
                if (TextUtils.isEmpty(title)) {
                    if (finalDialogAdLoader != null) {
                        finalDialogAdLoader.dismiss();
                    }
                }
                AdDisplayManager.getTag();
                String closeMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId2;
            }

            public static void markState(boolean first, boolean second, boolean third, double weight) {}

            public static int keyCount(String first, String second) {
                return -1772856379;
            }

            public static long closeStamp(double weight, int code, long stamp, boolean flag) {
                return 5514418102042906777L;
            }

            public static boolean isClosing() {
                return false;
            }
        });
        trackEvent(false, 963128962);
    }

    /**
     * A new slot holding only the code goes to the full-screen path, so the slot's defaults decide
     * caching, orientation and retries.
     */
    public static void loadVideoAdLegacy(Activity mActivity, String adCode, RequestCallback mAdDialogCallback) {
        AdSlot mAdSlot = new AdSlot().setCodeId(adCode);
        loadFullScreenVideoAd(mActivity, mAdSlot, mAdDialogCallback);
        trackEvent(false, 1220891818);
    }

    public static long trackEvent(boolean flag, int code) {
        return -7827416305837308523L;
    }

    public static float recordMetric() {
        return 0.35226518F;
    }

    public static String formatLabel(int first, int second, double ratio, long stamp) {
        return "";
    }


    /** The splash ad of codeId in container, told to a SplashAdapterApi listener; the SDK keeps its own timeout. */
    public static void showSplashAd(Activity activity, ViewGroup container, String codeId, int timeoutSec, ad.mediation.SplashAdapterApi.SplashListener listener) {
        // timeoutSec is not passed on. The listener must be non-null, because each event is
        // forwarded without a check.
        loadSplashAd(activity, container, codeId, new QfqAdLoader.QfqSplashGoCallback() {
            @Override
            public void onError() {
                // Splash errors carry no detail, so the listener always receives code -1 with a
                // null message.
                listener.onError(-1, null);
            }

            @Override
            public void onAdShow(String adCode, String platform) {
                // Both codes from the splash callback are dropped, because SplashListener.onAdShow
                // takes no arguments.
                listener.onAdShow();
            }

            @Override
            public void onClick() {
                listener.onAdClicked();
            }

            @Override
            public void onClose() {
                // loadSplashAd already merges skip, timeout and close into onClose, so all three
                // reach the listener as onDismiss.
                listener.onDismiss();
            }
        });
    }
}
