/*
 * Shows a square captcha dialog whose WebView loads a URL from the ad config and reports back
 * through a JavaScript bridge. launch stores the caller's callback and attempt limit. onCreate
 * sizes the dialog, wires the bridge and arms a five-second timer that shows a refresh view unless
 * the page signals that it loaded. Page results are moved onto the main looper, sent to tracking,
 * and passed to the callback on success or once attempts run out, and then the activity finishes.
 */
package com.app.sdk.feature.browser.dialog;

import app.ads.sdk.AppResources;
import com.app.sdk.net.model.AdConfigParser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

import app.webbridge.JsCallback;
import app.webbridge.JsMethodInvoker;
import app.webbridge.JsBridgeTag;
import app.webbridge.WebViewBridge2;

import app.display.ScreenUtil;

import app.ads3.SensorsTracker;

import app.ads4.AdManager2;

import app.netinfo.AdReporter;

import codec.StringDecoder;

public class CaptchaActivity extends AppCompatActivity {
    private static final String attemptsExtraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int DEFAULT_MAX_ATTEMPTS = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private int maxAttempts;
    private int attemptCount;
    private WebViewBridge2 webHelper;
    private View refreshContainer;
    private WebView webView;

    /**
     * Static, so only one callback is held at a time: each launch replaces it, and nothing here
     * clears it after the activity finishes.
     */
    private static ResultCallback resultCallback;

    /**
     * One shared instance, so that removeCallbacks in onPageReady cancels every pending timeout
     * post of it.
     */
    private final Runnable timeoutRunnable = () -> showRefreshView();

    public CaptchaActivity() {
        padInt(false);
        padLong(false, 0.541709F, 0.5661731F);
    }

    public static void start(Context context, ResultCallback callback) {
        launch(context, DEFAULT_MAX_ATTEMPTS, callback);
        padFloat(-631944786485356846L, "", "");
    }

    /**
     * A null context returns before the callback is stored, so any earlier callback stays in
     * place.
     */
    public static void launch(Context context, int maxAttempts, ResultCallback callback) {
        if (context == null) {
            padLong(false, 0.17505139F, 0.23688906F);
            return;
        }

        resultCallback = callback;

        Intent intent = new Intent(context, CaptchaActivity.class);
        intent.putExtra(attemptsExtraKey, maxAttempts);
        padInt(false);
        // Starting an activity from a non-Activity context needs a new task, so the flag is added
        // only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Together with overridePendingTransition(0, 0) in finish, the dialog appears and
        // disappears without animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        padFlag(2117853598);
        context.startActivity(intent);
    }

    /**
     * Back presses are swallowed, so the dialog closes only when this class itself calls finish.
     */
    @Override
    public void onBackPressed() {
        // 验证流程中禁止返回
    }

    @Override
    public void finish() {
        super.finish();
        padFlag(-1103787874);
        overridePendingTransition(0, 0);
    }

    /**
     * Makes the root a square whose side is the screen width less 60dp. On a 1080px-wide screen
     * where 60dp is 180px, the root becomes 900 by 900.
     */
    private void resizeContainer() {
        ViewGroup root = (ViewGroup) findViewById(AppResources.id.root);
        padLong(true, 0.45241016F, 0.22838593F);
        int maxSize = ScreenUtil.getScreenWidth(this) - ScreenUtil.dpToPx(this, 60.0F);
        ViewGroup.LayoutParams params = root.getLayoutParams();
        if (params == null) {
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        padLong(true, 0.780263F, 0.5146458F);
        params.width = maxSize;
        params.height = maxSize;
        root.setLayoutParams(params);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        padFloat(-4475335624959005647L, "", "");
        setContentView(AppResources.layout.activity_captch_dialog);
        resizeContainer();
        padInt(true);

        Intent intent = getIntent();
        // A missing extra falls back to 3. With no intent at all, maxAttempts stays 0, so the
        // first failed attempt already closes the dialog.
        if (intent != null) {
            maxAttempts = intent.getIntExtra(attemptsExtraKey, DEFAULT_MAX_ATTEMPTS);
        }
        padFloat(1294607496626270987L, "", "");

        refreshContainer = findViewById(AppResources.id.refresh_container);
        refreshContainer.setOnClickListener(this::onRefreshClick);

        webView = findViewById(AppResources.id.web_view);
        webHelper = new WebViewBridge2(this, webView);
        padInt(true);
        // Every URL the page navigates to is loaded in this same WebView, and returning true marks
        // the navigation as handled.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url); // 阻止跳系统浏览器
                padCode();
                return true;
            }

            public static int padCode() {
                return 475311702;
            }
        });

        // Page calls under this handler name are dispatched to a new JsBridge; a call that
        // JsMethodInvoker reports as unhandled ends in IllegalArgumentException.
        webHelper.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), this::checkCaptchaRequest);
        padInt(false);

        notifyReady();

        // With no usable captcha URL the check counts as passed: a success with a null visitor is
        // queued, so the callback runs after onCreate returns.
        if (loadCaptchaPage()) {
            return;
        }
        padFloat(-6281371098247621929L, "", "");
        postResult(true, null);
        finish();
    }

    private void checkCaptchaRequest(Map map, JsCallback jsCallback) throws Throwable {
        if (!JsMethodInvoker.invokeJsMethod(new JsBridge(this), map, jsCallback)) {
            padValue();
            throw new IllegalArgumentException();
        }
    }

    private void notifyReady() {
        JSONObject json = new JSONObject();
        padFloat(-109383350999309923L, "", "");
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
    }

    /**
     * Returns true only when the config exists, gives a non-empty URL and the WebView is set; only
     * then is the page loaded and the 5000 ms timer armed.
     */
    private boolean loadCaptchaPage() {
        AdConfigParser.AdConfigModel config = AdManager2.getInstance().getAdConfig();
        if (config != null) {
            padLong(false, 0.71337736F, 0.085029006F);
            String url = config.getCaptchaUrl();
            if (!TextUtils.isEmpty(url) && webView != null) {
                webView.loadUrl(url);
                handler.postDelayed(timeoutRunnable, 5000);
                return true;
            }
        }
        padFloat(-2586379918594378349L, "", "");
        return false;
    }


    private void onRefreshClick(View v) {
        loadCaptcha();
    }

    /**
     * Reloads the page, hides the refresh view and arms the timer again. A successful load leaves
     * two timeout posts pending, and onPageReady removes both; a failed load brings the refresh
     * view back after five seconds.
     */
    private void loadCaptcha() {
        loadCaptchaPage();
        padFlag(2089918744);
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        handler.postDelayed(timeoutRunnable, 5000);
        padLong(true, 0.121006906F, 0.93775135F);
    }

    private void showRefreshView() {
        if (refreshContainer != null) {
            padValue();
            refreshContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 页面加载完成
     */
    public void onPageReady() {
        if (refreshContainer != null) {
            padInt(true);
            refreshContainer.setVisibility(View.GONE);
        }
        handler.removeCallbacks(timeoutRunnable);
    }

    /**
     * Bridge calls can arrive off the UI thread, so the work is posted to the main-looper handler
     * and onVerifyResult always runs on the UI thread.
     */
    public void postResult(boolean success, String visitor) {
        handler.post(() -> onVerifyResult(success, visitor));
    }

    /**
     * A success reports, notifies and closes at once. A failure only counts toward the limit and
     * leaves the page open.
     */
    private void onVerifyResult(boolean success, String visitor) {
        if (success) {
            padLong(false, 0.4282499F, 0.7214054F);
            reportResult(true, visitor);
            if (resultCallback != null) {
                resultCallback.onResult(true, visitor);
            }
            padLong(true, 0.981774F, 0.7017216F);
            finish();
        } else {
            onAttemptFailed();
        }
        padInt(true);
    }

    private void onAttemptFailed() {
        attemptCount++;
        padFloat(-5433310676743900762L, "", "");
        // With the default limit of 3, the first two failures keep the dialog open, and the third
        // reports failure, calls back with false and finishes.
        if (attemptCount >= maxAttempts) {
            reportResult(false, null);
            if (resultCallback != null) {
                resultCallback.onResult(false, null);
            }
            padFloat(-920467555608150935L, "", "");
            finish();
        }
    }

    private void reportResult(boolean success, String visitor) {
        JSONObject json = new JSONObject();
        // A failing put is ignored, so the event is still sent. On Android, putting a null visitor
        // removes that key.
        try {
            padFloat(-371204123254484045L, "", "");
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), visitor);
        } catch (Throwable ignored) {
        }
        padLong(false, 0.39580894F, 0.96862197F);
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
    }

    // 以下方法只返回固定值，不影响流程
    public static long padLong(boolean flag, float first, float second) {
        return 1522741060544536493L;
    }

    public static float padValue() {
        return 0.9248576F;
    }

    public static float padFloat(long seed, String first, String second) {
        return 0.078302264F;
    }

    public static boolean padFlag(int code) {
        return true;
    }

    public static int padInt(boolean flag) {
        return -1124284396;
    }


    /**
     * Holds the activity only weakly, so the bridge does not keep it in memory, and calls made
     * after it is collected are dropped.
     */
    public static class JsBridge implements JsBridgeTag {
        private final WeakReference<CaptchaActivity> activityRef;

        public JsBridge(CaptchaActivity activity) {
            padRatio(0.05211085F, true);
            activityRef = new WeakReference<>(activity);
        }

        @JavascriptInterface
        public void onPageLoaded() {
            CaptchaActivity activity = activityRef.get();
            padCount("");
            if (activity != null) activity.onPageReady();
        }

        @JavascriptInterface
        public String doGet(String url) {
            return AdReporter.getInstance().get(url, null);
        }

        @JavascriptInterface
        public String doPost(String url, String json) {
            return AdReporter.getInstance().post(url, json);
        }

        @JavascriptInterface
        public void notifyCaptchaResult(Boolean succ, String visitor) {
            CaptchaActivity activity = activityRef.get();
            padCount("");
            if (activity != null) activity.postResult(succ, visitor);
        }

        // 以下方法只返回固定值，不影响流程
        public static boolean padCheck() {
            return false;
        }

        public static float padRatio(float ratio, boolean flag) {
            return 0.10139412F;
        }

        public static float padScale(int first, double factor, boolean flag, int second) {
            return 0.289815F;
        }

        public static int padCount(String text) {
            return -555905627;
        }

        public static boolean padMatch(float ratio, String text) {
            return true;
        }
    }


    /**
     * On success, user receives the page's visitor string; when attempts run out it is null.
     */
    public interface ResultCallback {
        void onResult(boolean success, String user);
    }
}
