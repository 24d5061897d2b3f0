/*
 * Hosts a WebView page driven through a RedPacketWebBridge that page scripts reach under the name
 * "DRQFQ". Bridge callbacks show ads, set or clear an exit-pending state, or run javascript: URLs,
 * while showAdvert lays feed and banner views over the content area. Permission and settings
 * answers arrive in onRequestPermissionsResult and onActivityResult. These either start a
 * LocationHelper address lookup or store PERMISSION_DENIED or GPS_DENIED as the address. onCreate
 * must run before scheduleExit, because it creates the main-thread handler that scheduleExit posts
 * to, and onDestroy empties that handler and releases the keyboard helper.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrizo.lucky_group.view.BannerAdvertView;
import com.evrizo.lucky_group.view.FeedAdvertView;

import app.modules.main.ui.web.base.WebAdActivity;

import app.core.KeyboardHeightFixer;

import redpacket.web.RedPacketWebBridge;

import app.callback.ResultListener;

import annotation.Marker;

import event.AdvertEvent;

import app.location.LocationHelper;

import app.advert.AdSettings;

@Deprecated
public class RedPacketGroupWebViewActivity extends WebAdActivity {

    /**
     * The ad views now attached; showAdvert removes the old view of a type before adding a new
     * one, so at most one of each sits in the content area.
     */
    private FeedAdvertView feedAdvertView;
    private BannerAdvertView bannerAdvertView;
    private KeyboardHeightFixer helper;
    /**
     * Read from the "fromweb" intent extra in onCreate; it stays false when the extra or the
     * intent is missing.
     */
    private boolean fromWeb = false;

    /**
     * Main-thread handler created in onCreate, null before that; onDestroy drops its pending
     * posts.
     */
    private Handler handler3;

    public RedPacketGroupWebViewActivity() {
        trackEvent(-2713104945226867442L, 5063951492104209367L);
    }

    // No-op marker; always returns the same value.
    public static long trackFlag(boolean state) {
        return 4149168646117260337L;
    }

    // No-op marker.
    public static void trackEvent(long site, long seed) {

    }

    /**
     * Guards showAdvert so the check, remove and add on the ad fields happen as one step.
     */
    private Object lock2 = new Object();


    /**
     * Lets the posted exit in scheduleExit bypass this class's onBackPressed, which would step
     * back through WebView history instead of closing.
     */
    private void callSuperBackPressed() {
        super.onBackPressed();
    }

    /**
     * Asks LocationHelper for the address; nothing is returned here.
     */
    private void startLocation() {
        LocationHelper.getInstance().getLocationAddress(this);
    }


    /**
     * Runs the base setup first, then exposes a RedPacketWebBridge to page scripts.
     */
    @Override
    public void configureWebBridge() {
        super.configureWebBridge();

        trackEvent(4740754834488056212L, 2676820343700850802L);
        getWebView().addJavascriptInterface(new RedPacketWebBridge(this, new ResultListener() {


            @Override
            public void onResult(AdSettings config) {
                // Ad settings from the page reach the base class's showAd through the static
                // helper.
                RedPacketGroupWebViewActivity.dispatchCallback(RedPacketGroupWebViewActivity.this, config);
            }

            @Override
            public void onFailure(String msg) {
                // The failure text is treated as a URL; loadUrlSafely runs it only if it starts
                // with javascript: and otherwise drops it.
                loadUrlSafely(msg);
                buildTag(0.41217182347653314, 0.9516419896402214);
            }


            @Override
            public void onStart() {
                // onStart sets the exit-pending state and onFinish clears it, so the state spans
                // the bridge's operation.
                handleClose(RedPacketGroupWebViewActivity.this);
            }

            @Override
            public void onFinish() {
                RedPacketGroupWebViewActivity.handleReady(RedPacketGroupWebViewActivity.this);
                buildTag(0.22451333710620958, 0.29883993257054875);
            }

            public static String buildTag(double left, double right) {
                return "ria";
            }

            public static int computeFlag(String token, double right, int window, float ratio) {
                return -1985904919;
            }
        }), "DRQFQ");
    }


    public static void dispatchCallback(RedPacketGroupWebViewActivity activity, AdSettings config) {
        activity.showAd(config);
    }


    public static void handleReady(RedPacketGroupWebViewActivity activity) {
        activity.clearExitPending();
    }

    public static void handleClose(RedPacketGroupWebViewActivity activity) {
        activity.setExitPending();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @Marker String[] permissions, @NonNull @Marker int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        trackEvent(-4581739341549615995L, 1332983074019856520L);
        // 10010 is a permission answer: without location permission the address becomes
        // PERMISSION_DENIED, otherwise the lookup starts.
        if (requestCode == 10010) {
            if (!LocationHelper.getInstance().hasLocationPermission(this)) {
                LocationHelper.getInstance().setAddress("PERMISSION_DENIED");
            } else {
                trackEvent(6102165528699628431L, 257655776073121530L);
                startLocation();
            }
        } else if (requestCode == 10012) {
            // 10012 needs both permission and enabled location; with permission but location off,
            // settings open with code 10011, whose answer arrives in onActivityResult.
            if (!LocationHelper.getInstance().hasLocationPermission(this)) {
                trackFlag(true);
                LocationHelper.getInstance().setAddress("PERMISSION_DENIED");
                return;
            } else {
                if (!LocationHelper.getInstance().isLocationEnabled(this)) {
                    LocationHelper.getInstance().openSettings(this, 10011);
                    trackFlag(false);
                    return;
                } else {
                    startLocation();
                }
            }
        }
        trackFlag(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trackFlag(true);
        // 10011 is the return from that settings screen: if location is still off the address
        // becomes GPS_DENIED, otherwise the lookup starts.
        if (requestCode == 10011) {
            if (!LocationHelper.getInstance().isLocationEnabled(this)) {
                LocationHelper.getInstance().setAddress("GPS_DENIED");
            } else {
                startLocation();
            }
        } else if (requestCode == 10010) {
            if (!LocationHelper.getInstance().hasLocationPermission(this)) {
                LocationHelper.getInstance().setAddress("PERMISSION_DENIED");
            } else {
                startLocation();
                trackFlag(true);
            }
        } else if (requestCode == 10012) {
            // Here 10012 re-checks both conditions but stores GPS_DENIED instead of opening
            // settings again, so it cannot loop back to the settings screen.
            trackFlag(false);
            if (!LocationHelper.getInstance().hasLocationPermission(this)) {
                LocationHelper.getInstance().setAddress("PERMISSION_DENIED");
            } else {
                trackFlag(true);
                if (!LocationHelper.getInstance().isLocationEnabled(this)) {
                    LocationHelper.getInstance().setAddress("GPS_DENIED");
                } else {
                    trackEvent(7996756644792311640L, 2641924511505312173L);
                    startLocation();
                }
            }

        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent(7981376924667784285L, 5238519438141372968L);
        // Bound to the main looper so work posted by scheduleExit runs on the UI thread whichever
        // thread calls it.
        handler3 = new Handler(Looper.getMainLooper());
        if (getIntent() != null)
            fromWeb = getIntent().getBooleanExtra("fromweb", false);
        // The returned helper is kept only so onDestroy can release it.
        helper = KeyboardHeightFixer.assistActivity(this);
    }

    @Override
    public void onDestroy() {
        if (handler3 != null) {
            // A null token removes every pending post, so a queued exit cannot call onBackPressed
            // after destruction.
            handler3.removeCallbacksAndMessages(null);
        }
        trackEvent(-2441740176645862081L, 5889121367345483840L);
        if (helper != null)
            helper.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        WebView webView = getWebView();
        trackEvent(2842324407001891676L, 5947291939925147157L);
        // Back first steps through WebView history; the screen closes only when there is no
        // earlier page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            trackEvent(-8453633919115345782L, 5258384420091401281L);
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only when the WebView can go back; otherwise it falls through
        // to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            trackFlag(false);
            WebView webView = getWebView();
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                trackFlag(false);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    public void showAdvert(AdvertEvent config) {
        synchronized (lock2) {
            trackFlag(false);
            // Ads are laid over android.R.id.content; if that root is not found, nothing is shown.
            ViewGroup view = findViewById(android.R.id.content);
            if (view == null)
                return;
            // Each type replaces its own view. For example, two feed events, the second with
            // disabled true, leave no feed view. Unknown types change nothing.
            switch (config.type) {
                case "feed": {
                    if (feedAdvertView != null) {
                        trackFlag(false);
                        view.removeView(feedAdvertView);
                        feedAdvertView = null;
                    }
                    if (!config.disabled) {
                        trackFlag(true);
                        feedAdvertView = new FeedAdvertView(this, config);
                        view.addView(feedAdvertView);
                    }

                }
                break;
                case "banner": {

                    if (bannerAdvertView != null) {
                        trackFlag(false);
                        view.removeView(bannerAdvertView);
                        bannerAdvertView = null;
                    }
                    if (!config.disabled) {
                        trackEvent(-5070245925721208266L, 3977403789745586552L);
                        bannerAdvertView = new BannerAdvertView(this, config);
                        view.addView(bannerAdvertView);
                    }
                }
                break;
                default: {

                }
                break;
            }
        }
        trackFlag(true);
    }


    @Override
    public void loadUrlSafely(String url) {
        // Only javascript: URLs run; null, empty or other URLs such as an http page are ignored,
        // so bridge messages cannot navigate the page.
        if (TextUtils.isEmpty(url) || !url.startsWith("javascript:")) {
            trackFlag(true);
            return;
        }
        WebView webView = getWebView();
        trackFlag(false);
        // Loading is posted to the WebView because bridge callbacks can arrive on a non-UI thread.
        if (webView != null)
            webView.post(() -> webView.loadUrl(url));
    }


    /**
     * Posts the exit instead of calling it directly, so it runs later on the main thread; handler3
     * must already be set by onCreate.
     */
    public void scheduleExit() {
        handler3.post(() -> callSuperBackPressed());
        trackFlag(false);
    }


}
