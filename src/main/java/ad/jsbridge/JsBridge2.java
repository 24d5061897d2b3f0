/*
 * Exposes native functions to page script running in a WebView: every method marked
 * @JavascriptInterface can be called from the page, and the rest are helpers. Calls read
 * configuration and flags, send analytics events, open native screens and dialogs, drive
 * pull-to-refresh and overlays, encrypt strings, and run ad flows whose outcome goes back to the
 * page through the host's callJsFunction or onStartLoading. State is a weakly held host, which
 * supplies the Activity and may itself be the page fragment, plus an optional page set through
 * setPage. Ad requests try a primary adapter and, on error, one fallback adapter. Work that
 * touches views is posted to the UI thread, because WebView runs bridge calls on a background
 * thread.
 */
package ad.jsbridge;

import app.core.ads.sdk.popup.model.AdPopupInfo;
import com.app.sdk.net.model.AdRequestParams;
import com.app.sdk.net.model.AdEventBuilder;
import com.sdk.app.module.browser.BrowserActivity;
import com.app.sdk.feature.browser.dialog.AdLaunchActivity;
import com.app.sdk.feature.browser.dialog.CaptchaActivity;
import app.telranex.TelraNexDialog;
import app.browser.fragment.WebViewFragment;

import immersive.ImmersiveHelper;

import app.device.DeviceUtils2;
import app.device.ToastUtils2;
import app.device.WebNavigator;
import app.device.AesCipher;

import app.ads3.AdFacade;
import app.ads3.SensorsTracker;

import app.ads4.AdManager2;

import app.callback.ResultCallback;

import ad.mediation.SplashAdapterApi;
import ad.mediation.RewardEvents;
import ad.mediation.AdLoader;
import ad.mediation.AdEvents;

import ui.overlay.Overlay;
import ui.overlay.LoadingOverlay;
import ui.overlay.TipOverlay;

import bridge.BridgeHost;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JS 桥接
 */
public class JsBridge2 {

    /**
     * Weak so the bridge, which the WebView keeps as long as the page lives, does not by itself
     * keep the host alive; set once in the constructor and read by every host-facing method.
     */
    private WeakReference<BridgeHost> hostRef;
    /**
     * Stays null until setPage is called; only stopPullToRefresh reads it, while getPage derives
     * the fragment from the host instead.
     */
    private WeakReference<WebViewFragment> pageRef;

    /**
     * Only the host is captured here; the page reference must be supplied separately through
     * setPage if stopPullToRefresh should reach a fragment.
     */
    public JsBridge2(BridgeHost host) {
        this.hostRef = new WeakReference<>(host);
    }

    /**
     * Hands the page whatever string AdFacade has cached, unchanged.
     */
    @JavascriptInterface
    public String getConfig() {
        return AdFacade.getCachedValue();
    }

    /**
     * Lets the page tag its own analytics with the same distinct id the native analytics SDK uses.
     */
    @JavascriptInterface
    public String getDistinctId() {
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    /**
     * A null or empty payload is swapped for a decoded default before parsing, so new JSONObject
     * always gets a string; the event is sent only when the ft flag is on, and any failure,
     * including bad JSON, is swallowed without telling the page.
     */
    @JavascriptInterface
    public void track(String eventName, String jsonParams) {
        if (TextUtils.isEmpty(jsonParams)) {
            jsonParams = strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        try {
            if (AdManager2.getInstance().isFtEnabled()) {
                SensorsTracker.trackEvent2(eventName, new JSONObject(jsonParams));
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Unlike track, this takes an already parsed object and is not gated by the ft flag;
     * exceptions are swallowed.
     */
    @JavascriptInterface
    public void trackStrict(String eventName, JSONObject params) {
        try {
            SensorsTracker.trackEvent2(eventName, params);
        } catch (Exception ignored) {
        }
    }

    /**
     * Asks the host to mark itself for a reload; the host decides when that reload happens.
     */
    @JavascriptInterface
    public void onQfqReady() {
        if (hostRef != null) {
            hostRef.get().markNeedReload();
        }
    }

    /**
     * Defaults are empty ids and the native path, so a null or empty extra opens AdLaunchActivity.
     * The native path passes type, ad code and both ids as Intent extras. The other path shows a
     * reward ad in place and reports nothing back to the page.
     */
    @JavascriptInterface
    public void openInteractionDialog(String adCode, int typeCode, String extra) {
        String actionId = "";
        String taskId = "";
        boolean isNative = true;
        if (!DeviceUtils2.isNullOrEmpty(extra)) {
            try {
                JSONObject json = new JSONObject(extra);
                actionId = json.optString(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = json.optString(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                // org.json's optBoolean yields false for a missing key, so an extra such as "{}"
                // parses and switches to the non-native branch, while a null extra keeps isNative
                // true.
                isNative = json.optBoolean(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (isNative) {
            Intent intent = new Intent();
            intent.putExtra(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), typeCode);
            intent.putExtra(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
            intent.putExtra(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
            intent.putExtra(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
            intent.setClass(getActivity3(), AdLaunchActivity.class);
            getActivity3().startActivity(intent);
        } else {
            // Adapter creation and listener wiring run on the UI thread because this bridge method
            // is called on a WebView background thread.
            getActivity3().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final AdRequestParams params =
                            new AdRequestParams.Builder().adCode(adCode).interactionType(typeCode).build();
                    final SplashAdapterApi adAdapter1 =
                            AdLoader.getDownloadManager().createRewardShower(params, getActivity3());
                    // With no adapter nothing is shown and the page receives no callback.
                    if (adAdapter1 == null) return;
                    adAdapter1.setListener(new SplashAdapterApi.SplashListener() {
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onDismiss() {
                        }

                        // Only the first adapter's error starts the loader adapter; that second
                        // adapter's errors are ignored, so there are at most two attempts.
                        @Override
                        public void onError(int code, String msg) {
                            // retry once with the fallback loader
                            SplashAdapterApi adAdapter = AdLoader.getDownloadManager()
                                    .createRewardLoader(params, getActivity3());
                            if (adAdapter == null) return;
                            adAdapter.setListener(new SplashAdapterApi.SplashListener() {
                                @Override
                                public void onAdShow() {
                                }

                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onDismiss() {
                                }

                                @Override
                                public void onError(int code, String msg) {
                                }
                            });
                        }
                    });
                }
            });
        }

    }

    /**
     * Same as the three-argument overload below with a null source.
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url) {
        WebNavigator.openPageWithExtra(type, url, null, getActivity3());
    }

    @JavascriptInterface
    public void openDialogWithType(int type, String title, String data) {
        WebNavigator.openPageByType(type, title, getActivity3(), data);
    }

    /**
     * Passing true returns at once. Passing false reloads the BrowserActivity's WebView when the
     * host Activity is one, and also the fragment's WebView when the host is a fragment, so both
     * can reload for a fragment hosted in a BrowserActivity.
     */
    @JavascriptInterface
    public void pullToRefreshNative(boolean enable) {
        if (enable) {
            return;
        }
        if (getActivity3() != null) {
            if (getActivity3() instanceof BrowserActivity) {
                final BrowserActivity browserActivity = (BrowserActivity) getActivity3();
                if (browserActivity.getWebView() != null) {
                    // Posting to the WebView runs reload on its UI thread rather than the bridge
                    // thread.
                    browserActivity.getWebView().post(new Runnable() {
                        @Override
                        public void run() {
                            browserActivity.getWebView().reload();
                        }
                    });
                }
            }
        }

        if (getPage() != null) {
            if (WebViewFragment.getWebView(getPage()) != null) {

                WebViewFragment.getWebView(getPage()).post(new Runnable() {
                    @Override
                    public void run() {
                        // getPage is evaluated again when the runnable runs, not captured at
                        // posting time.
                        WebViewFragment.getWebView(getPage()).reload();
                    }
                });
            }
        }
    }

    /**
     * Clears the refreshing spinner on the BrowserActivity's layout and on the fragment held in
     * pageRef, each on the UI thread.
     */
    @JavascriptInterface
    public void stopPullToRefresh() {
        if (getActivity3() instanceof BrowserActivity) {
            BrowserActivity browserActivity = (BrowserActivity) getActivity3();
            if (browserActivity.getRefreshLayout() != null) {
                browserActivity.runOnUiThread(() -> browserActivity.getRefreshLayout().setRefreshing(false));
            }
        }
        // Uses pageRef, so a fragment only has its spinner cleared if setPage was called for it.
        if (pageRef != null && pageRef.get() != null) {
            if (pageRef.get() instanceof WebViewFragment) {
                getActivity3().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final WebViewFragment page = pageRef.get();
                        if (page.getSwipeRefreshLayout() != null) {
                            page.getSwipeRefreshLayout().setRefreshing(false);
                        }
                    }
                });

            }
        }
    }

    /**
     * When the device flag is not set, the page is told at once through callJsFunction with two
     * nulls and no ad is requested; otherwise the type is dispatched on the UI thread.
     */
    @JavascriptInterface
    public void showVideoAdWithType(int type, String adCode, String extra) {
        if (!DeviceUtils2.isFlagSet()) {
            if (hostRef != null) {
                hostRef.get().callJsFunction(null, null);
            }
            return;
        }
        runVideoAdOnUiThread(type, adCode, extra);
    }

    /**
     * Reports the call first with result -1, so its return value is blank. It installs with the
     * BrowserActivity or the page fragment's Activity. The install result code is then pushed back
     * by loading a URL built from decoded text around adrId and the code.
     */
    @JavascriptInterface
    public void reinstallApk(String apkPath, String adrId, String extra) {
        reportEvent(extra, strings.StringDecoder.decode(new byte[]{}, new byte[]{}), apkPath, -1);
        boolean isBrowser = getActivity3() instanceof BrowserActivity;
        // isBrowser is computed once and reused in the callback, so the WebView chosen there
        // matches the Activity used for the install.
        DeviceUtils2.installApk(isBrowser ? getActivity3() : getPage().getActivity(), apkPath,
                new ResultCallback() {
                    @Override
                    public void onResult(int code) {
                        if (isBrowser) {
                            ((BrowserActivity) getActivity3()).getWebView().loadUrl(strings.StringDecoder.decode(new byte[]{}, new byte[]{}) + adrId + strings.StringDecoder.decode(new byte[]{}, new byte[]{}) + code + strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            WebViewFragment.getWebView(getPage()).loadUrl(strings.StringDecoder.decode(new byte[]{}, new byte[]{}) + adrId + strings.StringDecoder.decode(new byte[]{}, new byte[]{}) + code + strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
    }

    /**
     * Parses extra for action id, task id and code, and reports them with a fixed decoded class
     * name and the given method and parameter. Return value: negative result gives "", positive
     * one decoded label, zero another, so reinstallApk's -1 reports "". Parse and report failures
     * are only printed.
     */
    public void reportEvent(String extra, String methodName, String paramValue, int result) {
        try {
            JSONObject json = new JSONObject(extra);
            AdEventBuilder.create()
                    .actionId(json.optString(strings.StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : json.optString(strings.StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .taskId(json.optString(strings.StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : json.optString(strings.StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .code(json.optString(strings.StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : json.optString(strings.StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .className(strings.StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .methodName(methodName)
                    .paramValue(paramValue)
                    .returnValue(result < 0 ? "" : result > 0 ? strings.StringDecoder.decode(new byte[]{}, new byte[]{}) : strings.StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .report();


        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void showLoading(String message, String data) {
        // Only the message is used; data is not read here.
        TipOverlay.getInstance().showOnActivity(getActivity3(), message);

    }

    @JavascriptInterface
    public void hideLoading() {
        TipOverlay.getInstance().hideOnActivity(getActivity3());
    }

    /**
     * In immersive mode the notch height is returned instead of the status bar height, so the page
     * pads for whichever inset actually covers its content.
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
        if (ImmersiveHelper.getInstance().isImmersive(getActivity3().getWindow())) {
            return ImmersiveHelper.getInstance().getNotchHeight(getActivity3().getWindow());
        } else {
            return ImmersiveHelper.getInstance().getStatusBarHeight(getActivity3().getWindow());
        }
    }

    /**
     * Returns the host's current Activity, or null when no host reference exists; every
     * Activity-based call in this class goes through here.
     */
    private Activity getActivity3() {
        if (hostRef != null) {
            return hostRef.get().getHostActivity();
        }
        return null;
    }

    /**
     * The captcha outcome and token are forwarded to notifyResult once CaptchaActivity reports
     * them.
     */
    @JavascriptInterface
    public void openCaptchaDialog() {
        CaptchaActivity.start(getActivity3(), (success, token) -> notifyResult(success, token));
    }

    @JavascriptInterface
    public boolean isAdPopConfirm() {
        return WebNavigator.isAdPopConfirmed();
    }

    /**
     * Guards against a collected host before injecting the captcha result into the page.
     */
    private void notifyResult(boolean success, String token) {
        if (hostRef != null) {
            BridgeHost host = hostRef.get();
            if (host != null) {
                host.injectScript(success, token);
            }
        }

    }

    /**
     * Builds an AdPopupInfo from the JSON, records the calling source as fromUrl and opens
     * TelraNexDialog with it; any exception, including bad JSON, is swallowed and nothing opens.
     */
    @JavascriptInterface
    public void openExpPopDialog(String source, String jsonStr) {
        try {
            JSONObject json = new JSONObject(jsonStr);
            AdPopupInfo popupInfo = new AdPopupInfo();
            popupInfo.jsonToObject(json);
            popupInfo.fromUrl = source;
            Intent intent = new Intent();
            intent.putExtra(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), popupInfo);
            intent.setClass(getActivity3(), TelraNexDialog.class);
            getActivity3().startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * Type 1 shows a plain toast, types 2 and 3 attach a new LoadingOverlay to the content root
     * and pass the type to it, and any other value does nothing.
     */
    @JavascriptInterface
    public void showToastWithType(int buttonIconType, String message) {
        switch (buttonIconType) {
            case 1:
                // Concatenating "" turns a null message into the text "null" rather than failing.
                ToastUtils2.showText(getActivity3(), message + "");
                break;
            case 2:
            case 3:
                ViewGroup rootView =
                        getActivity3().getWindow().getDecorView().findViewById(android.R.id.content);
                if (rootView == null) {
                    return;
                }
                Overlay overlay = new LoadingOverlay();
                overlay.attach(rootView);
                overlay.show(buttonIconType);
                break;
        }
    }

    /**
     * Type 4 runs the reward flow and type 5 the video flow; other types, or a missing Activity,
     * do nothing and give the page no reply.
     */
    private void runVideoAdOnUiThread(int type, String adCode, String adPopupTotal) {
        if (getActivity3() != null) {
            getActivity3().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (type == 4) {
                        showAdFromJson(adCode, adPopupTotal);
                    } else if (type == 5) {
                        showInterstitialFromJson(adCode, adPopupTotal);
                    }
                }
            });
        }
    }

    /**
     * Builds the request with both ids from extra, a 1080 by 1920 accepted size and the current
     * user id. It tries the interstitial shower, then showBackupReward on error. A missing adapter
     * at either stage ends in onStartLoading.
     */
    private void showAdFromJson(String adCode, String extra) {
        String actionId = "";
        String taskId = "";
        if (!DeviceUtils2.isNullOrEmpty(extra)) {
            try {
                JSONObject json = new JSONObject(extra);
                actionId = json.optString(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = json.optString(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdManager2.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        RewardEvents adAdapter = AdLoader.getDownloadManager().createInterstitialShower(params, getActivity3());
        if (adAdapter == null) {
            if (hostRef != null) {
                hostRef.get().onStartLoading();
            }
            return;
        }
        adAdapter.loadRewardAd(new RewardEvents.RewardListener() {
            // Kept on the listener so onAdReady can send the show info with the close result; it
            // stays null if onAdReady arrives before onAdShow.
            public String adShowInfo = null;
            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdShow(String adShowInfo) {
                this.adShowInfo = adShowInfo;
            }

            @Override
            public void onAdVideoBarClick() {

            }

            // onFail is a no-op here; only onError moves on to the fallback.
            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onAdReady(String adClose) {
                if (hostRef != null) {
                    hostRef.get().callJsFunction(adClose, adShowInfo);
                }
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onError(int code, String msg) {
                // The same params object is reused, so the fallback requests the same ad code,
                // size and ids.
                showBackupReward(params);
            }
        });
    }

    /**
     * Second and last stage of the type 4 flow: any failure, including no adapter, ends in
     * onStartLoading with no further retry.
     */
    private void showBackupReward(AdRequestParams params) {
        RewardEvents adAdapter = AdLoader.getDownloadManager().createInterstitialLoader(params, getActivity3());
        if (adAdapter == null) {
            if (hostRef != null) {
                hostRef.get().onStartLoading();
            }
            return;
        }
        adAdapter.loadRewardAd(new RewardEvents.RewardListener() {
            public String adShowInfo = null;
            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdShow(String adShowInfo) {
                this.adShowInfo = adShowInfo;
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onAdReady(String adClose) {
                if (hostRef != null) {
                    hostRef.get().callJsFunction(adClose, adShowInfo);
                }
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onError(int code, String msg) {
                if (hostRef != null) {
                    hostRef.get().onStartLoading();
                }
            }
        });
    }

    /**
     * Same request shape as showAdFromJson, but it starts with the video loader and falls back to
     * loadRewardAd on error. A missing first adapter returns silently here, with no
     * onStartLoading.
     */
    private void showInterstitialFromJson(String adCode, String extra) {
        String actionId = "";
        String taskId = "";
        if (!DeviceUtils2.isNullOrEmpty(extra)) {
            try {
                JSONObject json = new JSONObject(extra);
                actionId = json.optString(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = json.optString(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdManager2.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        AdEvents adAdapter = AdLoader.getDownloadManager().createVideoLoader(params, getActivity3());
        if (adAdapter == null) {
            return;
        }
        adAdapter.showVideo(new AdEvents.AdEventListener() {
            // Captured in onAdShow and sent with the close result in onVideoResult; null if no
            // show event came first.
            public String adShowInfo = null;
            @Override
            public void onAdShow(String adShowInfo) {
                this.adShowInfo = adShowInfo;
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoResult(String adClose) {
                if (hostRef != null) {
                    hostRef.get().callJsFunction(adClose, adShowInfo);
                }
            }

            @Override
            public void onError(int code, String msg) {
                loadRewardAd(params);
            }
        });
    }

    /**
     * Second and last stage of the type 5 flow, using the video ad shower; no adapter or an error
     * ends in onStartLoading.
     */
    private void loadRewardAd(AdRequestParams params) {
        AdEvents adAdapter = AdLoader.getDownloadManager().createVideoAdShower(params, getActivity3());
        if (adAdapter == null) {
            if (hostRef != null) {
                hostRef.get().onStartLoading();
            }
            return;
        }
        adAdapter.showVideo(new AdEvents.AdEventListener() {
            public String adShowInfo = null;
            @Override
            public void onAdShow(String adShowInfo) {
                this.adShowInfo = adShowInfo;
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoResult(String adClose) {
                if (hostRef != null) {
                    hostRef.get().callJsFunction(adClose, adShowInfo);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (hostRef != null) {
                    hostRef.get().onStartLoading();
                }
            }
        });
    }

    // the host itself, when it is a web page fragment
    private WebViewFragment getPage() {
        // Reflects the host at each call, unlike pageRef, and returns null for hosts that are not
        // WebViewFragment instances.
        if (hostRef != null) {
            if (hostRef.get() instanceof WebViewFragment) {
                return (WebViewFragment) hostRef.get();
            }
        }
        return null;
    }

    /**
     * The raw string is handed to the host without parsing.
     */
    @JavascriptInterface
    public void setupWebPageConfig(String pageParams) {
        if (hostRef != null) {
            hostRef.get().onConfigReceived(pageParams);
        }
    }

    /**
     * The host, not this bridge, decides how to load and present the video for this type and code.
     */
    @JavascriptInterface
    public void pullVideoWithDialog(int type, String adCode) {
        if (hostRef != null) {
            hostRef.get().onAdRequest(type, adCode);
        }
    }

    /**
     * Forwards the name and source to WebNavigator together with the host Activity.
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String name, String source) {
        WebNavigator.openPageWithExtra(type, name, source, getActivity3());
    }

    /**
     * Returns the backup cipher's output for the page to send onward; formatParams below uses the
     * primary cipher.
     */
    @JavascriptInterface
    public String formatParams2(String params) {
        return AesCipher.encryptBackup(params);
    }

    @JavascriptInterface
    public String formatParams(String params) {
        return AesCipher.encrypt(params);
    }

    /**
     * Booleans are returned as 1 or 0 so the page gets a plain number.
     */
    @JavascriptInterface
    public int getAft() {
        return AdManager2.getInstance().isAftEnabled() ? 1 : 0;
    }

    @JavascriptInterface
    public int getFt() {
        return AdManager2.getInstance().isFtEnabled() ? 1 : 0;
    }

    /**
     * Forwards the string to openExternalLinkWithPrefix; nothing is closed by this method itself.
     */
    @JavascriptInterface
    public void closeDialog(String method) {
        WebNavigator.openExternalLinkWithPrefix(method);
    }

    /**
     * Replaces any earlier page; only stopPullToRefresh reads this reference.
     */
    public void setPage(WebViewFragment page) {
        this.pageRef = new WeakReference<>(page);
    }
}
