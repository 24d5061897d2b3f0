/*
 * Hosts a RefreshWebView that shows one target URL and lets page scripts and other components
 * drive the screen. onCreate reads a JSON page config and the URL from saved state or the intent,
 * then runs a fixed sequence: pick a layout, bind views and the WebView clients, apply the config,
 * register local broadcast receivers, register ListenerManager callbacks keyed by a hash of the
 * URL, and load the page. Script calls from the page reach handleJsRequest through WebViewBridge2,
 * which tries each JsBridgeTag interceptor in order. Through BridgeHost, other code can replace
 * the config, open reward dialogs followed by a delayed video ad, or load error pages. closePage
 * and onDestroy share the closing flag, so the listener cleanup runs once however the screen ends.
 */
package com.sdk.app.module.browser;

import com.sdk.app.AppResources;
import app.receiver.webshare.WebLoadHelper;
import app.browser.widget.RefreshWebView;
import com.app.sdk.feature.ad.model.VideoDialogInfo;
import app.core.ads.sdk.popup.model.AdDetailInfo;
import app.core.ads.sdk.popup.model.CallbackParams;
import com.app.sdk.net.model.WebPageConfig;
import com.app.sdk.net.model.WebViewParams;
import com.app.sdk.feature.browser.dialog.VideoRewardDialog;
import com.app.sdk.feature.browser.dialog.CoinRewardDialog;
import app.ads.OrientationFixActivity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.webbridge.JsMethodInvoker;
import app.webbridge.JsCallback;
import app.webbridge.HttpJsInterface;
import app.webbridge.JsBridgeTag;
import app.webbridge.WebViewBridge2;

import app.ad.ListenerManager;
import app.ad.MainHandler;
import app.ad.RequestHelper;

import graphics.UrlConfig;

import app.device.DeviceUtils2;
import app.device.UsageAccessHelper;
import app.device.JsonUtils;
import app.device.HashUtil;
import app.device.ToastUtils2;

import app.ads3.JsBridge;
import ad.jsbridge.JsBridge2;

import app.ads3.AdFacade;

import bridge.BridgeHost;


import app.ads4.AdManager2;

import text.StringDecoder;

/**
 * Implements BridgeHost so bridge objects can reach this screen's WebView, config and activity
 * without holding the activity type directly.
 */
public class BrowserActivity extends OrientationFixActivity implements BridgeHost {

    /**
     * Request code shared by openImagePicker and onActivityResult; results arriving with any other
     * code are never treated as file picks.
     */
    private static final int FILE_CHOOSER_REQUEST = 10000;
    /**
     * Null when no config JSON was supplied; then the default layout is used and applyPageConfig
     * does nothing. onConfigReceived may replace it later.
     */
    private WebPageConfig pageConfig;

    private ImageView backImageView, closeImageView, refreshImageView, loadingImageView;

    /**
     * Stored by onShareResult and sent through onShareResult again when request code 17 returns in
     * onActivityResult.
     */
    private CallbackParams shareResult;
    private TextView titleView;
    /**
     * Required: onCreate finishes at once when this is null or empty.
     */
    private String targetUrl;
    /**
     * Holds HashUtil.hash of targetUrl, not a URL; it is the ListenerManager key used by
     * prepareAndLoadUrl and clearCachedPage.
     */
    private String currentUrl;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RelativeLayout toolbarLayout;
    /**
     * Single-Uri callback from the openFileChooser methods; each pending callback is nulled after
     * it receives a value so it is answered only once.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Multi-Uri callback from onShowFileChooser; onActivityResult serves it before uploadMessage
     * when both are set.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Last header value captured in shouldInterceptRequest and then added to in-WebView
     * navigations by shouldOverrideUrlLoading.
     */
    private String refererUrl;
    private Context context;

    private WebLoadHelper.DownloadReceiver downloadReceiver;
    private WebLoadHelper.WxShareResultReceiver wxShareReceiver;
    /**
     * Created lazily on the first spinner show and reused; it is set as the spinner's drawable and
     * started or stopped with it.
     */
    private UrlConfig loadingAnimation;
    private JsBridge jsBridge;
    private JsBridge2 videoAdManager;
    /**
     * Used only for delayed work here: the spinner auto-hide and the delayed video ad in
     * onAdRequest.
     */
    private MainHandler timer;
    private RefreshWebView webView;
    /**
     * Ordered list; the first interceptor that reports the call as handled wins. initViews adds
     * HttpJsInterface first, and addInterceptor appends after it.
     */
    private final List<JsBridgeTag> interceptors = new ArrayList<>();
    /**
     * Set only by markNeedReload and never reset, so once true every later onResume loads the page
     * again.
     */
    private boolean needReload = false;
    /**
     * Launches this screen with fixed display settings: orientation 1, back shown, close and
     * refresh hidden, toolbar status 1. A blank title becomes "". The built params and the raw URL
     * go in as two extras.
     */
    public static void startActivity(Activity activity, WebViewParams params) {
        Intent intent = new Intent();
        WebViewParams.Builder builder = new WebViewParams.Builder();
        builder.title(JsonUtils.isBlank(params.getTitle()) ? "" : params.getTitle()).url(params.getUrl()).orientation(1).hasRefresh(false).hasBack(true).hasClose(false).toolbarStatus(1).statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), params.getUrl());
        intent.setClass(activity, BrowserActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Called last in onCreate, after the clients, bridge and listeners are set, so the first page
     * load sees all of them.
     */
    private void loadTargetUrl() {
        webView.loadUrl(targetUrl);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_REQUEST || this.filePathCallback == null)
            return;
        Uri[] result = null;
        if (resultCode == RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();

            if (clipData != null) {
                result = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    result[i] = clipData.getItemAt(i).getUri();
                }
            }
            if (dataString != null)
                result = new Uri[]{Uri.parse(dataString)};
        }
        // The WebView callback must be answered even on cancel; clearing it afterwards makes a
        // second result for the same code a no-op.
        filePathCallback.onReceiveValue(result);
        filePathCallback = null;
    }

    /**
     * Close finishes immediately, skipping the WebView history that the back button would walk.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePage();
                finishWithBottomExit();
            }
        };
    }

    /**
     * Tries the interceptors in list order through JsMethodInvoker.invokeJsMethod and stops at the
     * first that returns true. When none handles the call, including when the list is empty, it
     * throws IllegalArgumentException back to the bridge handler.
     */
    private void handleJsRequest(Map map, JsCallback callback) throws Throwable {
        boolean handled = false;
        for (JsBridgeTag interceptor : interceptors) {
            if (JsMethodInvoker.invokeJsMethod(interceptor, map, callback)) {
                handled = true;
                break;
            }
        }
        if (!handled) {
            throw new IllegalArgumentException();
        }
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        };
    }

    /**
     * Showing starts the frame animation and posts a hide after 5000 ms, so the spinner clears
     * even if onPageFinished never arrives. Each show posts another hide without cancelling
     * earlier ones. Any exception is printed and ignored.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingImageView.setVisibility(visibility);
            if (loadingImageView.getVisibility() == View.VISIBLE) {
                if (loadingAnimation == null) {
                    loadingAnimation = new UrlConfig(getResources(), AppResources.drawable.qfq_loading);
                }
                loadingImageView.setImageDrawable(loadingAnimation);
                loadingAnimation.start();
                timer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The hide is pushed through runOnUiThread because the visibility change
                        // must happen on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                loadingAnimation.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A saved bundle takes priority over the launch intent, so a recreated screen restores what
     * onSaveInstanceState wrote. The config JSON is parsed with Gson only when non-empty;
     * otherwise pageConfig stays as it was.
     */
    private void readIntentExtras(@Nullable Bundle bundle) {
        String configJson;
        if (bundle != null) {
            configJson = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            targetUrl = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configJson = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            targetUrl = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!DeviceUtils2.isNullOrEmpty(configJson)) {
            pageConfig = new Gson().fromJson(configJson, WebPageConfig.class);
        }
    }

    /**
     * The second layout is used only when the config has a toolbar; initViews looks up the same
     * ids in both, so both layouts must define them.
     */
    private void setupContentView() {
        if (pageConfig == null || pageConfig.getToolbar() == null) {
            setContentView(AppResources.layout.qfq_activity_broswer);
        } else {
            setContentView(AppResources.layout.qfq_activity_broswer2);
        }
    }

    /**
     * Registers two ListenerManager callbacks, one under the URL hash and one under a prefixed
     * hash. The first loads a URL built from the delivered filePath and targetUrl; the second
     * loads a fixed URL. Nothing is registered when targetUrl is empty, and currentUrl then stays
     * null.
     */
    private void prepareAndLoadUrl() {
        if (!DeviceUtils2.isNullOrEmpty(this.targetUrl)) {
            this.currentUrl = HashUtil.hash(this.targetUrl);
            ListenerManager.getInstance().addListener(currentUrl, new ListenerManager.Callback2() {
                @Override
                public void onResult(String filePath) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetUrl + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            ListenerManager.getInstance().addListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentUrl, new ListenerManager.Callback2() {
                @Override
                public void onResult(String filePath) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Sets the enter animation for this screen and the exit animation for the screen it covers; it
     * runs in onCreate right after the URL check.
     */
    private void overrideActivityTransition() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }

    /**
     * Spins the tapped icon once and reloads the current page, unlike pull-to-refresh, which loads
     * a fixed URL.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation refreshAnim = AnimationUtils.loadAnimation(context, AppResources.anim.qfq_360_anim_rotate);
                view.startAnimation(refreshAnim);
                webView.reload();
            }
        };
    }

    /**
     * Always asks for images from external media, whatever the page requested, and reports back
     * through onActivityResult with FILE_CHOOSER_REQUEST.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST);
        } catch (Exception e) {
            // no activity to pick the file; the page keeps waiting
        }
    }

    /**
     * Removes the callbacks that prepareAndLoadUrl registered so ListenerManager stops holding
     * this screen's WebView after it closes.
     */
    private void clearCachedPage() {
        ListenerManager.getInstance().removeListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentUrl);
        if (currentUrl != null && !DeviceUtils2.isNullOrEmpty(targetUrl)) {
            ListenerManager.getInstance().removeListener(currentUrl);
            ListenerManager.getInstance().removeListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentUrl);
        }
    }

    /**
     * Both receivers are inner classes of one WebLoadHelper bound to this WebView and jsBridge, so
     * this must run after initViews. They are registered with LocalBroadcastManager, so only
     * in-process broadcasts reach them, and onDestroy unregisters them.
     */
    private void registerRetryReceivers() {
        WebLoadHelper loadHelper = new WebLoadHelper(webView, jsBridge);
        downloadReceiver = loadHelper.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);
        wxShareReceiver = loadHelper.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, shareFilter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST) {
            if (uploadMessage == null && filePathCallback == null) {
                return;
            } else {
                Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
                if (filePathCallback != null) {
                    onFileChooserResult(requestCode, resultCode, data);
                } else {
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(result);
                        uploadMessage = null;
                    }
                }
                return;
            }
        } else if (requestCode == 17) {
            // Resends the share result stored by an earlier onShareResult call; it may still be
            // null here.
            onShareResult(shareResult);
        }
    }

    @Override
    public void onBackPressed() {
        closePage();
    }

    // Saves the page under the keys that readIntentExtras reads back when the screen is recreated.
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), pageConfig == null ? null : new Gson().toJson(pageConfig));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), targetUrl);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        jsBridge = new JsBridge(this);
        videoAdManager = new JsBridge2(this);
        timer = new MainHandler();
        readIntentExtras(savedInstanceState);
        if (DeviceUtils2.isNullOrEmpty(targetUrl)) {
            finish();
            return;
        }
        overrideActivityTransition();
        setupContentView();
        initViews();
        applyPageConfig(pageConfig);
        if (savedInstanceState != null) {
            // finish() only schedules the close, so the setup below still runs in this case.
            if (AdManager2.getInstance().getToken2() == null) {
                finish();
            }
        }
        registerRetryReceivers();
        prepareAndLoadUrl();
        loadTargetUrl();
    }

    private WebViewBridge2 jsBridgeManager;
    /**
     * Creates jsBridgeManager before the WebView clients so onPageStarted can inject its script on
     * the first load.
     */
    private void initViews() {
        toolbarLayout = findViewById(AppResources.id.toolbar_rl);
        webView = findViewById(AppResources.id.tbsWebview);
        jsBridgeManager = new WebViewBridge2(this.getHostActivity(),webView);
        interceptors.add(new HttpJsInterface());
        // Every script call under this handler name goes to handleJsRequest and the interceptor
        // chain.
        jsBridgeManager.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), (map, callback) -> handleJsRequest(map, callback));
        this.swipeRefreshLayout = findViewById(AppResources.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig may enable it later.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backImageView = findViewById(AppResources.id.back_iv);
        closeImageView = findViewById(AppResources.id.close_iv);
        titleView = findViewById(AppResources.id.title_tv);
        refreshImageView = findViewById(AppResources.id.refresh_iv);
        loadingImageView = findViewById(AppResources.id.loadingIv);
        // The error view must be assigned before its reload button gets a listener on the next
        // lines.
        webView.errorView = findViewById(AppResources.id.netErrorView);
        backImageView.setOnClickListener(createBackListener());
        closeImageView.setOnClickListener(createCloseListener());
        refreshImageView.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());
        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> extraHeaders = new HashMap<String, String>();
                    if (!TextUtils.isEmpty(refererUrl)) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), refererUrl);
                        view.loadUrl(url, extraHeaders);
                    } else {//直接走webview
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                } else {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtils2.showText(BrowserActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }
            }


            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Only records the header from the request. Returning the default response lets
                // the resource load normally. This callback runs on a WebView background thread,
                // so refererUrl is written off the UI thread.
                String url = request.getUrl().toString();
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    refererUrl = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (jsBridgeManager != null) {
                    jsBridgeManager.injectScript();
                }
                BrowserActivity.this.setLoadingVisibility(View.VISIBLE);
                BrowserActivity.this.webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Stops both the spinner and the pull-to-refresh indicator, since either may have
                // started this load.
                if (jsBridgeManager != null) {
                    jsBridgeManager.injectScript();
                }
                BrowserActivity.this.setLoadingVisibility(View.GONE);
                BrowserActivity.this.swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.onReceivedError(context, errorCode, failingUrl);
            }

            @Override
            @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
                super.onReceivedError(view, request, error);
                webView.onReceivedError(context, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        };
        webView.setWebViewClient(webViewClient);
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                BrowserActivity.this.filePathCallback = filePathCallback;
                openImagePicker();
                return true;
            }

            // These three overloads have no @Override; each stores the single-Uri callback that
            // onActivityResult completes.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                openImagePicker();
            }
        };
        webView.setWebChromeClient(webChromeClient);
        // Exposes the two script interfaces after the clients are set, before the first load in
        // onCreate.
        registerJsInterfaces();
    }

    /**
     * With a config, back walks the WebView history first. At the start of history, the intercept
     * flag loads a fixed URL instead of closing; without button info the screen closes.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                closePage();
                                finishWithBottomExit();
                            }
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            closePage();
                            finishWithBottomExit();
                        }
                    }
                }
            }
        };
    }

    /**
     * The closing flag makes the script shutdown and listener removal run once, but finish() is
     * called every time.
     */
    private void closePage() {
        if (!closing) {
            closing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearCachedPage();
        }
        finish();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }
        if (!closing) {
            clearCachedPage();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageConfig != null && pageConfig.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                closePage();
                finishWithBottomExit();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            if (needReload) {
                this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onConfigReceived(String config) {
        if (DeviceUtils2.isNullOrEmpty(config))
            return;
        pageConfig = new Gson().fromJson(config, WebPageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    @Override
    public void onStartLoading() {
        RequestHelper.sendDefault(webView);
    }

    @Override
    public void onStopLoading() {
        RequestHelper.sendPlaceholder(webView);
    }

    /**
     * Exposes videoAdManager and jsBridge to page scripts, each under its own decoded name.
     */
    public void registerJsInterfaces() {
        webView.addJavascriptInterface(videoAdManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return this.swipeRefreshLayout;
    }

    @Override
    public void onAdRequest(int type, String info) {
        try {
            if (type == 1) {
                if (!DeviceUtils2.isNullOrEmpty(info)) {
                    JSONObject jsonObject = new JSONObject(info);
                    AdDetailInfo detailInfo = new AdDetailInfo();
                    detailInfo.jsonToObject(jsonObject);
                    if (!DeviceUtils2.isNullOrEmpty(info)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), detailInfo);
                        intent.setClass(this, CoinRewardDialog.class);
                        startActivity(intent);
                    }
                    timer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            videoAdManager.showVideoAdWithType(detailInfo.adConfig.adType, detailInfo.adConfig.adCode, null);
                        }
                    }, detailInfo.adConfig.time * 1000);
                }
            } else if (type == 2) {
                if (!DeviceUtils2.isNullOrEmpty(info)) {
                    JSONObject jsonObject = new JSONObject(info);
                    VideoDialogInfo info1 = new VideoDialogInfo();
                    info1.jsonToObject(jsonObject);
                    if (!DeviceUtils2.isNullOrEmpty(info)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info1);
                        intent.setClass(this, VideoRewardDialog.class);
                        startActivity(intent);
                    }
                    timer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            videoAdManager.showVideoAdWithType(info1.adConfig.adType, info1.adConfig.adCode, null);
                        }
                    }, info1.adConfig.time * 1000);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void showErrorPage(String code, int errorType) {
        String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorType + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(url);
            }
        });
    }

    @Override
    public void markNeedReload() {
        if (!needReload) {
            needReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Skips tags already present, judged by equals. New tags go after HttpJsInterface, so they are
     * tried only when it does not handle a call.
     */
    public void addInterceptor(JsBridgeTag tag) {
        if (!interceptors.contains(tag)) {
            interceptors.add(tag);
        }
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Keeps the result for a later request-17 activity result and reports it through
     * UsageAccessHelper.
     */
    public void onShareResult(CallbackParams shareResult) {
        this.shareResult = shareResult;
        UsageAccessHelper.reportUsageEvent(shareResult, this);
    }

    /**
     * With a toolbar, it sets the toolbar colour, title and status bar colour, and hides unwanted
     * buttons with INVISIBLE so the layout keeps their space; pull-to-refresh stays off. Without a
     * toolbar, it sets the status bar style and toolbar margin, hides buttons with GONE, and may
     * enable pull-to-refresh. Any exception, such as a bad colour string, is printed and stops the
     * rest.
     */
    public void applyPageConfig(WebPageConfig wpConfig) {
        try {
            if (wpConfig != null) {
                if (wpConfig.getToolbar() != null) {
                    if (DeviceUtils2.isNullOrEmpty(wpConfig.getToolbar().getToolbarBgColor())) {
                        this.toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        // Color.parseColor takes forms such as "#FF0000" and throws
                        // IllegalArgumentException otherwise, which ends up in the catch below.
                        this.toolbarLayout.setBackgroundColor(Color.parseColor(wpConfig.getToolbar().getToolbarBgColor()));
                    }
                    if (!DeviceUtils2.isNullOrEmpty(wpConfig.getToolbar().getTitle())) {
                        titleView.setText(wpConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                    if (DeviceUtils2.isNullOrEmpty(wpConfig.getToolbar().getToolbarBgColor())) {
                        DeviceUtils2.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        DeviceUtils2.setStatusBarStyle(this, false, wpConfig.getToolbar().getToolbarBgColor(), false);
                    }
                    if (wpConfig.getButtonInfo() != null) {
                        if (wpConfig.getButtonInfo().isHasBack()) {
                            backImageView.setVisibility(View.VISIBLE);
                        } else {
                            backImageView.setVisibility(View.INVISIBLE);
                        }
                        if (wpConfig.getButtonInfo().isHasClose()) {
                            closeImageView.setVisibility(View.VISIBLE);
                        } else {
                            closeImageView.setVisibility(View.INVISIBLE);
                        }
                        if (wpConfig.getButtonInfo().isHasRefresh()) {
                            refreshImageView.setVisibility(View.VISIBLE);
                        } else {
                            refreshImageView.setVisibility(View.INVISIBLE);
                        }
                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (wpConfig.getStatusbar() != null) {
                        if (wpConfig.getStatusbar().isPenetrable()) {
                            DeviceUtils2.setStatusBarStyle(this, true, null, wpConfig.getStatusbar().isDark());
                            // A see-through status bar makes the toolbar sit below it: the top
                            // margin is the navigation bar height in full screen and the status
                            // bar height otherwise. The cast needs the toolbar's parent to be a
                            // FrameLayout.
                            FrameLayout.LayoutParams toolbarParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            if (AdFacade.isFullScreen(this)) {
                                toolbarParams.topMargin = AdFacade.getNavBarHeight(this);
                            } else {
                                toolbarParams.topMargin = AdFacade.getStatusBarHeight(this);
                            }
                            toolbarLayout.setLayoutParams(toolbarParams);
                        } else {
                            if (!DeviceUtils2.isNullOrEmpty(wpConfig.getStatusbar().getStatusbarColor())) {
                                DeviceUtils2.setStatusBarStyle(this, false, wpConfig.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams toolbarParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            toolbarParams.topMargin = 0;
                            toolbarLayout.setLayoutParams(toolbarParams);
                        }
                    }
                    if (wpConfig.getButtonInfo() != null) {
                        if (wpConfig.getButtonInfo().isHasBack()) {
                            backImageView.setVisibility(View.VISIBLE);
                        } else {
                            backImageView.setVisibility(View.GONE);
                        }
                        if (wpConfig.getButtonInfo().isHasClose()) {
                            closeImageView.setVisibility(View.VISIBLE);
                        } else {
                            closeImageView.setVisibility(View.GONE);
                        }
                        if (wpConfig.getButtonInfo().isHasRefresh()) {
                            refreshImageView.setVisibility(View.VISIBLE);
                        } else {
                            refreshImageView.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout != null) {
                            if (wpConfig.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                // Pull-to-refresh loads a fixed URL rather than reloading the
                                // current page.
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void injectScript(boolean loadFromFile, String scriptPath) {
        RequestHelper.sendFlag(webView, loadFromFile, scriptPath);
    }

    @Override
    public void callJsFunction(String callbackId, String data) {
        RequestHelper.sendPair(webView, callbackId, data);
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    @Override
    public Fragment getCurrentFragment() {
        return null;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    /**
     * Set only by closePage; onDestroy reads it to avoid clearing the listeners a second time.
     */
    private boolean closing = false;
}
