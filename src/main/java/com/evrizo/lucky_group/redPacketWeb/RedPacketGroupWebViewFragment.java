/*
 * Shows the red packet web page inside a fragment with a com.tencent.smtt.sdk WebView, exposing a
 * RedPacketWebBridge as "DRQFQ". The bridge's callbacks apply ad settings, mark the page ready, go
 * back, or run javascript: URLs. showAdvert lays feed and banner views over the parent fragment's
 * root view. Location answers use the same request codes as RedPacketGroupWebViewActivity, and
 * addresses observed from LocationHelper are pushed into the page by calling its
 * getLocationAddress function. bindAddressObserver needs onCreate to have run, because it posts to
 * the handler made there, and onDestroy detaches the observer and clears that handler.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.evrizo.lucky_group.view.BannerAdvertView;
import com.evrizo.lucky_group.view.FeedAdvertView;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

import java.util.Locale;

import app.modules.main.ui.web.base.AdWebFragment;

import app.advert.AdSettings;

import redpacket.web.RedPacketWebBridge;

import app.callback.ResultListener;

import annotation.Marker;

import event.AdvertEvent;

import app.location.LocationHelper;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

@Deprecated
public class RedPacketGroupWebViewFragment extends AdWebFragment {

    private FeedAdvertView feedAdvertView;
    private BannerAdvertView bannerAdvertView;


    /**
     * Serializes showAdvert's remove-and-add on the ad fields.
     */
    private Object lock = new Object();
    /**
     * Set only by registerJsInterfaces, which also hands this same instance to the WebView.
     */
    private RedPacketWebBridge jsBridge;

    /**
     * Created once by bindAddressObserver; null means no observer has been bound yet.
     */
    private Observer<String> addressObserver;


    /**
     * Main-thread handler made in onCreate; onDestroy drops its pending posts.
     */
    private Handler handler4;


    /**
     * Stores the config URL under ext_webView_from_url and its ext data as JSON under
     * ext_webView_pageconfig. The JSON key is left out when toJson gives null or an empty string,
     * so readers must allow it to be missing.
     */
    public static RedPacketGroupWebViewFragment newInstance(QfqModuleConfig config) {
        Bundle b = new Bundle();
        traceEvent(-1212325625, 0.039486825F, 0.6997473F, "ekxektqdg");
        b.putString("ext_webView_from_url", config.getUrl());
        String jsonConfig = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(jsonConfig)) {
            b.putString("ext_webView_pageconfig", jsonConfig);
        }
        traceState(true, 0.11258966F, false);
        RedPacketGroupWebViewFragment fragment = new RedPacketGroupWebViewFragment();
        fragment.setArguments(b);
        return fragment;
    }

    // No-op marker; always returns the same value.
    public static float traceEvent(int index, float score, float noise, String symbol) {
        return 0.7396297F;
    }

    // No-op marker; always returns the same value.
    public static float traceState(boolean marker, float score, boolean tag) {
        return 0.9194035F;
    }

    /**
     * Uses getContext(), which is null while the fragment is not attached.
     */
    private void startLocating() {
        LocationHelper.getInstance().getLocationAddress(getContext());
        traceState(false, 0.46635693F, false);
    }


    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        traceState(true, 0.577255F, true);
        jsBridge = new RedPacketWebBridge(this, new ResultListener() {


            @Override
            public void onResult(AdSettings config) {
                // Ad settings from the page are passed to the base class's applyAdSettings.
                RedPacketGroupWebViewFragment.forwardCallback(RedPacketGroupWebViewFragment.this, config);
            }


            @Override
            public void onFailure(String msg) {
                // The failure text is treated as a URL and runs only if it is a javascript: URL.
                loadUrlSafely(msg);
                recordFlag(true, 0.018904805F, "evpprglq");
            }


            // onStart marks the page ready through notifyReady; onFinish goes back through
            // handleBack.
            @Override
            public void onStart() {
                recordFlag(false, 0.2673589F, "twquapk");
                notifyReady(RedPacketGroupWebViewFragment.this);
            }

            @Override
            public void onFinish() {
                scaleValue("cgxmh", 0.09432453F);
                handleBack(RedPacketGroupWebViewFragment.this);
            }

            public static void recordFlag(boolean mask, float entropy, String tag) {

            }

            public static float scaleValue(String prefix, float base) {
                return 0.3509875F;
            }

            public static long mixValues(long first, long second, long third) {
                return -585538905467340390L;
            }

            public static void recordValue(long value, String tag) {

            }

            public static double baseRatio() {
                return 0.7153735350631577;
            }
        });
        // The bridge is registered only after it is fully built, under the name page scripts use,
        // "DRQFQ".
        getWebView().addJavascriptInterface(jsBridge, "DRQFQ");
        traceState(false, 0.52141833F, true);
    }

    public static void forwardCallback(RedPacketGroupWebViewFragment fragment, AdSettings config) {
        fragment.applyAdSettings(config);
    }


    public void showAdvert(AdvertEvent config) {
        synchronized (lock) {
            traceState(false, 0.41767937F, false);
            // Ads attach to the parent fragment's root; with no parent fragment, or a root that is
            // not a ViewGroup, nothing is shown.
            if (getParentFragment() == null)
                return;
            View view = getParentFragment().getView();
            traceEvent(1149422428, 0.41795188F, 0.09509784F, "cew");
            ViewGroup root = null;
            if (view instanceof ViewGroup) {
                root = (ViewGroup) view;
            }
            if (root == null)
                return;
            // Each type follows the same replace rule: the old view is always removed, and a new
            // one is added only when disabled is false. For example, a banner event with disabled
            // true just clears the banner. Unknown types do nothing.
            switch (config.type) {
                case "feed": {
                    traceEvent(887451710, 0.55797625F, 0.96208334F, "firsyptq");
                    if (feedAdvertView != null) {
                        root.removeView(feedAdvertView);
                        feedAdvertView = null;
                    }
                    traceState(true, 0.82560784F, false);
                    if (!config.disabled) {
                        feedAdvertView = new FeedAdvertView(getActivity(), config);
                        root.addView(feedAdvertView);
                    }
                }
                break;
                case "banner": {
                    traceEvent(-374536963, 0.570622F, 0.38501418F, "tff");
                    if (bannerAdvertView != null) {
                        root.removeView(bannerAdvertView);
                        bannerAdvertView = null;
                    }
                    if (!config.disabled) {
                        traceState(true, 0.3303489F, false);
                        bannerAdvertView = new BannerAdvertView(getActivity(), config);
                        root.addView(bannerAdvertView);
                    }
                }
                break;
                default: {

                }
                break;
            }
        }
        traceState(true, 0.42339844F, true);
    }


    /**
     * Registers with this fragment as owner; onDestroy removes it again through
     * removeAddressObserver.
     */
    private void registerAddressObserver() {
        LocationHelper.getInstance().observeAddress(this, addressObserver);
        traceEvent(2012761723, 0.08805305F, 0.47868538F, "wvwinehmw");
    }


    private void onAddressReceived(String address) {
        sendAddressToJs(address);
    }


    public void bindAddressObserver() {
        // The null check makes repeated calls register only once. Registration is posted to
        // handler4, so it happens after this call returns and needs onCreate to have run.
        if (addressObserver == null) {
            traceState(false, 0.93704253F, true);
            addressObserver = address -> onAddressReceived(address);
            handler4.post(() -> registerAddressObserver());
        }
        traceEvent(900666767, 0.98444974F, 0.58910656F, "fdmkhw");
    }

    public void goBackInWeb() {
        WebView webView = getWebView();
        traceState(false, 0.29799104F, true);
        if (webView != null) {
            // Asks the page to handle back by calling its onBack function rather than moving
            // WebView history.
            webView.post(() -> webView.loadUrl("javascript:onBack();"));
        }
    }


    private void sendAddressToJs(String address) {
        // Null or empty addresses are not sent to the page.
        if (!TextUtils.isEmpty(address)) {
            WebView webView = getWebView();
            // For example, the address Main St becomes javascript:getLocationAddress("Main St");
            // and is loaded on the WebView's thread.
            if (webView != null) {
                traceEvent(-1034475217, 0.5549176F, 0.8984191F, "oqgbnwp");
                String msg = "call js address2:" + address;
                // The address is passed as an escaped JS string literal.
                webView.post(() -> webView.loadUrl(String.format(Locale.getDefault(), "javascript:%s(%s);", "getLocationAddress", JSONObject.quote(address))));
            }
        }
        traceState(false, 0.9781219F, true);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        traceEvent(-992074004, 0.9542401F, 0.4113322F, "jduasxcrqs");
        handler4 = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onDestroy() {
        // Removes the observer registered for this fragment; clearing handler4 next also drops a
        // registration still waiting in its queue.
        LocationHelper.getInstance().removeAddressObserver(this);
        traceState(true, 0.45897716F, false);
        if (handler4 != null) {
            handler4.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @Marker String[] permissions, @NonNull @Marker int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        traceState(true, 0.035162568F, false);
        // 10010 is a permission answer: if denied the address becomes PERMISSION_DENIED, and if
        // granted the lookup starts.
        if (requestCode == 10010) {
            if (!LocationHelper.getInstance().hasLocationPermission(getContext())) {
                LocationHelper.getInstance().setAddress("PERMISSION_DENIED");
            } else {
                traceState(true, 0.16979957F, false);
                startLocating();
            }
        } else if (requestCode == 10012) {
            // 10012 needs permission and enabled location; if location is off, settings open with
            // code 10011, and that answer is handled under 10011 in onActivityResult.
            if (!LocationHelper.getInstance().hasLocationPermission(getContext())) {
                traceEvent(-769200420, 0.14567542F, 0.1814729F, "ajyys");
                LocationHelper.getInstance().setAddress("PERMISSION_DENIED");
                return;
            } else {
                if (!LocationHelper.getInstance().isLocationEnabled(getContext())) {
                    traceEvent(-694185950, 0.8931597F, 0.31599694F, "qeygnggpx");
                    LocationHelper.getInstance().openLocationSettingsFromFragment(this, 10011);
                    return;
                } else {
                    startLocating();
                }
            }
        }
        traceEvent(-1443921338, 0.10392171F, 0.9651586F, "aygpiur");
    }


    /**
     * Static relays that let the bridge callbacks reach goBack and markReady.
     */
    public static void handleBack(RedPacketGroupWebViewFragment fragment) {
        fragment.goBack();
    }

    public static void notifyReady(RedPacketGroupWebViewFragment fragment) {
        fragment.markReady();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        traceState(true, 0.48579818F, true);
        if (requestCode == 10010) {
            if (!LocationHelper.getInstance().hasLocationPermission(getContext())) {
                LocationHelper.getInstance().setAddress("PERMISSION_DENIED");
            } else {
                traceEvent(1566890261, 0.23822385F, 0.22164619F, "ngaipnt");
                startLocating();
            }
        } else if (requestCode == 10011) {
            // 10011 follows the settings screen: if location is still off the address becomes
            // GPS_DENIED.
            if (!LocationHelper.getInstance().isLocationEnabled(getContext())) {
                traceState(true, 0.018333018F, false);
                LocationHelper.getInstance().setAddress("GPS_DENIED");
            } else {
                startLocating();
            }
        } else if (requestCode == 10012) {
            traceState(true, 0.5698158F, true);
            // 10012 re-checks both conditions but stores GPS_DENIED rather than reopening
            // settings.
            if (!LocationHelper.getInstance().hasLocationPermission(getContext())) {
                LocationHelper.getInstance().setAddress("PERMISSION_DENIED");
            } else {
                traceEvent(-404096359, 0.22209471F, 0.609353F, "mudkgcon");
                if (!LocationHelper.getInstance().isLocationEnabled(getContext())) {
                    LocationHelper.getInstance().setAddress("GPS_DENIED");
                } else {
                    startLocating();
                }
            }
        }
    }

    @Override
    public void loadUrlSafely(String url) {
        // Only javascript: URLs run; null, empty or other text is dropped, so a failure text such
        // as timeout from the bridge does nothing.
        if (TextUtils.isEmpty(url) || !url.startsWith("javascript:")) {
            traceEvent(-883761483, 0.97388047F, 0.7764927F, "silua");
            return;
        }
        WebView webView = getWebView();
        traceState(false, 0.12001401F, false);
        // Posted to the WebView so loading runs on its thread whichever thread the bridge calls
        // from.
        if (webView != null)
            webView.post(() -> webView.loadUrl(url));
    }
}
