/*
 * Hosts a web page in a fragment and connects it to native ad, reward, sharing and file-pick
 * features. Setup follows the lifecycle. onAttach keeps the activity, and onCreate reads the page
 * URL and a Gson-parsed WebPageConfig. onCreateView then builds both JavaScript bridges before
 * initViews, so registerJsInterfaces can expose them, applies the config, registers local
 * receivers and result listeners, and loads the page once through loadContent. The web view client
 * takes over navigation: URLs outside two prefixes go to other apps, and the rest are reloaded
 * with a captured cookie header kept to its own host. Page bridge calls pass through
 * dispatchRequest to an ordered interceptor list, while BridgeHost callbacks such as onAdRequest,
 * showErrorPage and markNeedReload let the bridges open dialogs, show video ads and run loads in
 * the page.
 */
package app.browser.fragment;

import app.receiver.webshare.WebLoadHelper;
import app.browser.widget.BrowserWebView;
import app.sdk.web.core.model.ErrorInfo;
import app.core.ads.sdk.popup.model.AdDetailInfo;
import app.core.ads.sdk.popup.model.AdDetailInfo;
import app.core.ads.sdk.popup.model.CallbackParams;
import com.app.sdk.net.model.WebPageConfig;
import com.app.sdk.feature.browser.dialog.CoinRewardDialog;
import app.sdk.web.AppResources;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.webbridge.JsMethodInvoker;
import app.webbridge.JsCallback;
import app.webbridge.HttpJsInterface;
import app.webbridge.JsBridgeTag;
import app.webbridge.WebViewBridge;

import app.ad.ListenerManager;
import app.ad.MainHandler;
import app.ad.RequestHelper;

import graphics.UrlConfig;

import app.device.DeviceUtils2;
import app.device.UsageAccessHelper;
import app.device.HashUtil;
import app.device.ToastUtils2;
import app.checkin.TextUtil;

import app.ads3.JsBridge;
import ad.jsbridge.JsBridge2;

import app.ads3.AdFacade;

import config.Config;
import config.AdLoader;


import app.ads4.AdManager2;

import bridge.BridgeHost;

import codec.StringDecoder;

@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements BridgeHost {

    /**
     * MMKV key for the current page URL. readArguments and updateContent write it and getStartUrl
     * reads it back, so a start with no config falls back to the last URL stored.
     */
    private static final String URL_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Request code that openFileChooser2 passes to startActivityForResult; onActivityResult and
     * handleFileResult treat only results with this code as file picks.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * Last cookie header seen on an outgoing page request. shouldInterceptRequest writes it under
     * the fragment's lock, and cookieFor reads it together with cookieHost.
     */
    private String cookie;
    // host of the request that gave the cookie: navigations to other hosts go without it
    private String cookieHost;

    /**
     * Ordered handlers for bridge requests. dispatchRequest stops at the first one that accepts a
     * request, so earlier entries win. initViews adds an HttpJsInterface, and addInterceptor
     * appends others without duplicates.
     */
    private final List<JsBridgeTag> interceptors = new ArrayList<>();
    /**
     * Created in onCreateView before initViews and registerReceivers, which hand it to the page as
     * a JavaScript interface and to WebLoadHelper.
     */
    private JsBridge jsHandler;
    private Activity activity;
    private RelativeLayout toolbar;
    private ImageView backView;
    private TextView titleView;
    private BrowserWebView webView;
    private SwipeRefreshLayout swipeRefresh;
    private ImageView loadingView;
    /**
     * Animated loading image, created on first show and reused afterwards; it is started when the
     * spinner appears and stopped when the spinner is hidden.
     */
    private UrlConfig loadingDrawable;
    private ImageView refreshView;
    private ImageView closeView;
    /**
     * Runs the delayed tasks: the 5 second loading timeout and the video ad that follows a reward
     * dialog in onAdRequest.
     */
    private MainHandler handler;
    private String url;
    private WebPageConfig config;
    /**
     * Last template given to bindShareRequest, kept so that a result with request code 17 can
     * report it again.
     */
    private CallbackParams pendingRequest;
    private WebLoadHelper.DownloadReceiver downloadReceiver;
    private WebLoadHelper.WxShareResultReceiver wxShareReceiver;
    private WebViewBridge webViewBridge;
    /**
     * Once-only guard for loadContent. It is set after the first load and cleared only by
     * updateContent, so repeated triggers from initJsConfig or ensureLoaded don't reload the page.
     */
    private boolean loaded;
    /**
     * Pending file chooser callbacks from the chrome client: uploadMessage takes one Uri and
     * filePathCallback takes an array. Each is answered and cleared when the pick result arrives.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Counts reloadIfVisible calls since the last updateContent; markNeedReload reloads only when
     * this is above zero.
     */
    private int pageLoadCount = 0;
    /**
     * Set to true once, by markNeedReload, and never cleared here. Until then onPause, onResume
     * and reloadIfVisible leave the web view alone.
     */
    private boolean resumed = false;
    private JsBridge2 adBridge;
    /**
     * Hash of url, used as the key of the two ListenerManager listeners. It stays null when there
     * is no url, which also tells clearCache that nothing was registered.
     */
    private String localUrl;

    public WebViewFragment() {
        placeholderFloat();
    }

    /**
     * Builds the toolbar refresh handler, which spins the tapped view once with the rotate
     * animation and reloads the current page of the web view.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation rotateAnim = AnimationUtils.loadAnimation(activity, AppResources.anim.qfq_360_anim_rotate);
                decoyA(true, false);
                v.startAnimation(rotateAnim);
                webView.reload();
            }

            public static float decoyA(boolean first, boolean second) {
                return 0.7770551F;
            }

            public static double decoyE(double value, int count, String text, int offset) {
                return 0.6908759134902173D;
            }
        };
    }

    /**
     * Shows or hides the loading image. Showing starts the animation and posts a 5000 ms task that
     * hides it again on the UI thread, so the spinner goes away even if no page-finished callback
     * arrives; hiding only stops the animation. A page that finishes sooner hides it early, and
     * the timeout later just hides it again. Exceptions, such as a call made before the views
     * exist, are printed and not rethrown.
     */
    private void setLoadingVisible(final int visibility) {
        try {
            loadingView.setVisibility(visibility);
            // Branches on the view's resulting visibility, so both INVISIBLE and GONE take the
            // stop path.
            if (loadingView.getVisibility() == View.VISIBLE) {
                placeholderInt(0.8421796F, 532202098, 5132497726630759944L);
                if (loadingDrawable == null) {
                    loadingDrawable = new UrlConfig(getResources(), AppResources.drawable.qfq_loading);
                }

                loadingView.setImageDrawable(loadingDrawable);
                placeholderInt(0.46811193F, -281251611, -9127530201293278399L);
                loadingDrawable.start();
                // The delayed task switches to the UI thread through runOnUiThread because
                // setLoadingVisible touches views.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(WebViewFragment.this, View.GONE);
                                decoyC(-3405337452877814298L);
                            }

                            public static String decoyA(long time, float ratio, boolean flag, float scale) {
                                return "";
                            }

                            public static float decoyC(long time) {
                                return 0.9768227F;
                            }

                            public static long decoyE(String text, boolean flag, String other) {
                                return -657695724272093033L;
                            }
                        });
                        decoyA("");
                    }

                    public static void decoyA(String text) {
                    }

                    public static String decoyE(String text, String other, boolean flag) {
                        return "";
                    }
                }, 5000L);
            } else {
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }
        } catch (final Exception e) {
            placeholderInt(0.32015294F, 1502055113, -6783383192304918060L);
            e.printStackTrace();
        }
    }

    /**
     * Looks up the views, creates the WebViewBridge with one named handler, wires the click
     * listeners and installs one of two web view clients depending on the device. It must run
     * after jsHandler and adBridge exist, because it ends with registerJsInterfaces.
     */
    private void initViews(final View view) {
        toolbar = view.findViewById(AppResources.id.toolbar_rl);
        placeholderFloat();
        webView = view.findViewById(AppResources.id.tbsWebview);
        // Bridge messages under the decoded handler name go to dispatchRequest. HttpJsInterface is
        // added here, ahead of any interceptor added later through addInterceptor.
        webViewBridge = new WebViewBridge(getHostActivity(), webView);
        interceptors.add(new HttpJsInterface());
        webViewBridge.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}),
                (data, function) -> {
                    dispatchRequest(data, function);
                });
        placeholderFloat();
        backView = view.findViewById(AppResources.id.back_iv);
        closeView = view.findViewById(AppResources.id.close_iv);
        titleView = view.findViewById(AppResources.id.title_tv);
        refreshView = view.findViewById(AppResources.id.refresh_iv);
        placeholderInt(0.6495487F, -1839094505, 1477283206370531452L);
        loadingView = view.findViewById(AppResources.id.loadingIv);
        swipeRefresh = view.findViewById(AppResources.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyConfig turns it on when the config asks for it.
        webView.setSwipeRefreshLayout(swipeRefresh, false);
        // The error view and its reload button are attached to the web view so that showLoadError
        // can display them.
        webView.errorView = view.findViewById(AppResources.id.netErrorView);
        placeholderFloat();
        webView.errorView.reloadButton = view.findViewById(AppResources.id.reloadPageBtn);
        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());
        placeholderFloat();
        refreshView.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());
        // On SDK level 25 and below, for brands flagged by DeviceUtils2.isSpecialBrand, a platform
        // WebView is read by reflection from a declared field and given a platform WebViewClient.
        // Every other device gets the SDK client below. The reflective client only hides the
        // spinner and stops refreshing when a page finishes. It doesn't show the spinner on start,
        // notify webViewBridge or handle load errors.
        if (DeviceUtils2.getSdkInt() <= 25 && DeviceUtils2.isSpecialBrand()) {
            try {
                placeholderFloat();
                // getDeclaredField looks only at the web view's own class, not its superclasses;
                // if the field is absent, NoSuchFieldException is caught below.
                Field mp = webView.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                mp.setAccessible(true);
                WebView sysWebView = (WebView) mp.get(webView);
                sysWebView.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        WebViewFragment.this.setLoadingVisibility(WebViewFragment.this, View.GONE);
                        decoyD(3542204606281476435L);
                        swipeRefresh.setRefreshing(false);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // A URL that starts with neither decoded prefix is handed to another app
                        // through an intent, and returning true keeps the web view from loading
                        // it.
                        if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                            // resolveActivity returns null when no installed app can handle the
                            // intent. In that case only a toast is shown, instead of a
                            // startActivity call that would throw ActivityNotFoundException.
                            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                                decoyA(-8702923205810592309L, 2198449102189904716L);
                                ToastUtils2.showText(activity,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                intent.setFlags(270532608);
                                startActivity(intent);
                            }
                            decoyE(-38278074393104684L, -186101064, 0.29782796F, true);
                            return true;
                        }
                        // Other URLs are loaded explicitly so that extra headers can go along, and
                        // returning true stops the web view from also loading them on its own. The
                        // cookie header is added only when cookieFor matches the URL's host;
                        // otherwise the map stays empty.
                        HashMap<String, String> extraHeaders = new HashMap<>();
                        String pageCookie = cookieFor(url);
                        if (!TextUtils.isEmpty(pageCookie)) {
                            decoyD(-7890551776515815921L);
                            extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    pageCookie);
                            webView.loadUrl(url, extraHeaders);
                        } else {
                            webView.loadUrl(url, extraHeaders);
                        }
                        decoyB();
                        return true;
                    }

                    public static double decoyA(long first, long second) {
                        return 0.23390272228425069D;
                    }

                    public static String decoyB() {
                        return "";
                    }

                    public static long decoyC(double value) {
                        return -1595655476127050312L;
                    }

                    public static float decoyD(long value) {
                        return 0.36487216F;
                    }

                    public static String decoyE(long value, int count, float ratio, boolean flag) {
                        return "";
                    }
                });
                placeholderFloat();
            } catch (Exception e) {
                // leave the web view client unchanged
            }
        } else {
            // Client for all other devices. It notifies webViewBridge when a page starts and
            // finishes, toggles the spinner and error view, sends load errors to showLoadError,
            // records cookies from outgoing requests and takes over navigation by the same rule as
            // the reflective client.
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap bitmap) {
                    if (webViewBridge != null) {
                        decoyE();
                        webViewBridge.onPageChanged();
                    }

                    // A new load shows the spinner and hides any error view left from a previous
                    // failure; the error view reappears only through showLoadError.
                    setLoadingVisibility(WebViewFragment.this, View.VISIBLE);
                    webView.errorView.setVisibility(View.GONE);
                    decoyE();
                    super.onPageStarted(view, url, bitmap);
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                    if (webViewBridge != null) {
                        decoyE();
                        webViewBridge.onPageChanged();
                    }

                    setLoadingVisibility(WebViewFragment.this, View.GONE);
                    swipeRefresh.setRefreshing(false);
                    decoyE();
                    super.onPageFinished(view, url);
                }

                public static double decoyE() {
                    return 0.45558526536247623D;
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request,
                                            WebResourceError error) {
                    // Both onReceivedError overloads pass the error code and failing URL to
                    // showLoadError, so an error looks the same whichever callback the engine
                    // uses.
                    super.onReceivedError(view, request, error);
                    decoyE();
                    webView.showLoadError(activity, error.getErrorCode(), request.getUrl().toString());
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    decoyE();
                    webView.showLoadError(activity, errorCode, failingUrl);
                }

                @TargetApi(21)
                @Override
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request,
                                                WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                }

                //接受https
                @Override
                public void onReceivedSslError(final com.tencent.smtt.sdk.WebView view, final SslErrorHandler handler,
                                               final SslError error) {
                    super.onReceivedSslError(view, handler, error);
                    decoyE();
                }

                // Runs for every resource request, not just navigations, and can be called off the
                // UI thread. It only reads headers and then returns the default response.
                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(final com.tencent.smtt.sdk.WebView view,
                                                                  final WebResourceRequest request) {
                    String url = request.getUrl().toString();
                    decoyE();
                    Map<String, String> headers = request.getRequestHeaders();
                    // When a request carries the decoded header, its value and the request's host
                    // replace the stored pair inside one lock, so cookieFor never sees a cookie
                    // from one host paired with another host.
                    if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        synchronized (WebViewFragment.this) {
                            cookie = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            cookieHost = request.getUrl().getHost();
                        }
                    }
                    decoyE();
                    return super.shouldInterceptRequest(view, request);
                }

                @Override
                public boolean shouldOverrideUrlLoading(final com.tencent.smtt.sdk.WebView view, final String url) {
                    // Same rule as the reflective client, except that the explicit load goes
                    // through the view passed in rather than the webView field.
                    if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        decoyE();
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                        if (intent.resolveActivity(activity.getPackageManager()) == null) {
                            ToastUtils2.showText(activity,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            decoyE();
                            intent.setFlags(270532608);
                            startActivity(intent);
                        }
                        return true;
                    } else {
                        HashMap<String, String> extraHeaders = new HashMap<>();

                        String pageCookie = cookieFor(url);
                        if (!TextUtils.isEmpty(pageCookie)) {
                            decoyE();
                            extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    pageCookie);
                            view.loadUrl(url, extraHeaders);
                        } else {
                            view.loadUrl(url, extraHeaders);
                        }
                        return true;
                    }
                }
            });
        }
        // Every file-pick entry point stores its callback in a field and launches the same image
        // picker intent; onActivityResult answers the callback later.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> callback, FileChooserParams fileChooserParams) {
                // Returning true tells the engine this callback will be answered, which
                // handleFileResult does, with null on cancel.
                filePathCallback = callback;
                decoyE(0.8362057F);
                openFileChooser2();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                decoyE(0.8187099F);
                openFileChooser2();
            }

            public void pickFile(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openFileChooser2();
                decoyE(0.4512354F);
            }

            public void pickFileWithType(ValueCallback valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                decoyE(0.47682434F);
                openFileChooser2();
            }

            public static String decoyE(float value) {
                return "";
            }

            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                decoyE(0.6743019F);
            }
        });
        placeholderInt(0.9061014F, -527528003, 1467115317242943712L);
        registerJsInterfaces();

    }

    /**
     * Registers the download and share-result receivers, both built from one WebLoadHelper bound
     * to the web view and jsHandler, so jsHandler must already exist. LocalBroadcastManager
     * delivers only broadcasts sent inside this app's process. onDestroy unregisters both
     * receivers.
     */
    private void registerReceivers() {
        WebLoadHelper helper = new WebLoadHelper(webView, jsHandler);
        placeholderFloat();
        downloadReceiver = helper.new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, intentFilter);
        placeholderInt(0.08734888F, 943120384, 228810549704514082L);

        wxShareReceiver = helper.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, shareFilter);
        placeholderFloat();
    }

    /**
     * Static entry point that opens the image picker for a given fragment. Store a callback first
     * with setUploadMessage or setFilePathCallback, otherwise onActivityResult drops the result.
     */
    public static void triggerFileChooser(WebViewFragment fragment) {
        fragment.openFileChooser2();
    }

    /**
     * The close button finishes the whole host activity, not just this fragment.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                activity.finish();
                decoyE(-4318204814891381740L, 2137534157);
            }

            public static int decoyA(float ratio, long time) {
                return 169076203;
            }

            public static double decoyC() {
                return 0.4511776782343D;
            }

            public static double decoyE(long time, int count) {
                return 0.7963593648802886D;
            }
        };
    }

    /**
     * Removes the two listeners that loadPageUrl registered, using the same keys: localUrl, and
     * the decoded prefix followed by localUrl. localUrl keeps the hash from registration time, so
     * removal targets those listeners even after updateContent changes url.
     */
    private void clearCache() {
        if (localUrl != null && !DeviceUtils2.isNullOrEmpty(url)) {
            placeholderInt(0.6718975F, 872128180, 918122166473000667L);
            ListenerManager.getInstance().removeListener(localUrl);
            ListenerManager.getInstance().removeListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + localUrl);
        }
    }


    /**
     * Inflates with a null parent, so the layout root's own layout parameters are not applied
     * until the fragment manager attaches the returned view.
     */
    private View inflateView(final LayoutInflater inflater) {
        View view = inflater.inflate(AppResources.layout.qfq_fragment_broswer, null);
        placeholderInt(0.868587F, 1177784425, 758848229814493299L);
        return view;
    }

    /**
     * Acts on two request codes only: file picks, and code 17, which reports the stored share
     * request again through bindShareRequest.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        placeholderInt(0.69610465F, -1725299819, -1920950589419971856L);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // A pick result with no pending callback is dropped.
            if (uploadMessage == null && filePathCallback == null) {
                return;
            }

            // A cancelled pick or absent data gives null, and the single-Uri callback still
            // receives that null so the page gets its answer.
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            // The array callback takes precedence. When both are set, only filePathCallback is
            // answered here and uploadMessage stays set.
            if (filePathCallback != null) {
                handleFileResult(requestCode, resultCode, data);
            } else {
                placeholderInt(0.2666303F, -1702319445, -5834617152511138892L);
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
            }
            placeholderInt(0.99578774F, -1845405878, -8249386990996398182L);
        } else if (requestCode == 17) {
            bindShareRequest(pendingRequest);
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        placeholderInt(0.8670655F, -1448079573, -2228486689954794302L);
        // The context must be an Activity; any other kind of context makes this cast throw.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the URL and page config before any view exists, so that onCreateView can apply
        // them and load the page.
        readArguments(savedInstanceState);
        placeholderFloat();
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // Both bridges and the handler are created before initViews. initViews registers the
        // bridges as JavaScript interfaces, and the loading timeout posts through the handler.
        jsHandler = new JsBridge(activity);
        placeholderInt(0.16936135F, 278625244, -1793988280607281595L);
        adBridge = new JsBridge2(this);
        adBridge.setPage(this);
        handler = new MainHandler();
        View view = inflateView(inflater);
        initViews(view);
        placeholderFloat();
        // Uses the config that readArguments parsed; with no config, applyConfig does nothing and
        // the toolbar keeps its layout margin.
        applyConfig(config);
        // After a restore with no token from AdManager2, the host activity is finished, but the
        // setup below still runs and the view is returned.
        if (savedInstanceState != null && AdManager2.getInstance().getToken2() == null) {
            activity.finish();
        }
        placeholderFloat();
        // The order below matters. The receivers need jsHandler and the web view, and loadPageUrl
        // registers listeners under the hash of url. initJsConfig comes last and loads the page,
        // waiting for AdLoader's config if none has been loaded yet.
        registerReceivers();
        loadPageUrl();
        initJsConfig();
        placeholderInt(0.5613895F, -2016851104, 2477208823500390630L);
        return view;
    }

    @Override
    public void onDestroy() {
        // Undoes the listener and receiver registrations made in onCreateView.
        clearCache();
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
        placeholderFloat();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        placeholderFloat();
        // Pause and resume reach the web view only after markNeedReload has set resumed.
        if (resumed && webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumed && webView != null) {
            placeholderInt(0.81106716F, -1464382263, 5052954310937130571L);
            webView.onResume();
        }
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        placeholderInt(0.48582137F, 1968661683, 1320812501444625047L);
    }

    /**
     * Switches the fragment to a new page. Both arguments must be non-empty. A blank argument, or
     * a config that Gson parses to null, only shows a toast with duration 0, which is
     * Toast.LENGTH_SHORT, and the current page stays. On success it resets pageLoadCount, persists
     * the URL, clears loaded and calls loadContent, which now loads url because config is set.
     * applyConfig is not called again, so the toolbar and refresh settings from the earlier config
     * remain.
     */
    public void updateContent(final String url, final String config) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(config)) {
            placeholderFloat();
            Toast.makeText(getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0).show();
            return;
        }
        this.config = new Gson().fromJson(config, WebPageConfig.class);
        placeholderFloat();
        if (this.config == null) {
            Toast.makeText(getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0).show();
        } else {
            placeholderFloat();
            pageLoadCount = 0;
            this.url = url;
            MMKV.defaultMMKV().encode(URL_KEY, this.url);
            loaded = false;
            placeholderInt(0.7904638F, -845051686, 7490361511475345594L);
            loadContent();
        }
    }

    @Override
    public void onStartLoading() {
        // BridgeHost load start and stop callbacks, each handed to RequestHelper together with the
        // web view.
        RequestHelper.sendDefault(webView); placeholderFloat();
    }

    @Override
    public void onStopLoading() {
        RequestHelper.sendPlaceholder(webView); placeholderFloat();
    }

    /**
     * contains uses equals, so an interceptor equal to one already present is ignored. New ones go
     * to the end of the list and are tried after all earlier ones.
     */
    public void addInterceptor(JsBridgeTag interceptor) {
        if (!interceptors.contains(interceptor)) {
            placeholderInt(0.04222232F, -797198139, 7871067078973426781L);
            interceptors.add(interceptor);
        }
    }

    /**
     * Does nothing unless the config has a status bar section; otherwise it passes that section's
     * dark flag to DeviceUtils2.setStatusBarStyle for the host activity.
     */
    public void applyStatusBar() {
        if (config != null && config.getStatusbar() != null) {
            placeholderInt(0.60752934F, -1968398438, -219222261356231817L);
            DeviceUtils2.setStatusBarStyle(getActivity(), true, null, config.getStatusbar().isDark());
        }
    }

    /**
     * Handles ad actions sent from the page, and ignores action values other than 1 and 2. Both
     * actions parse data as JSON into an AdDetailInfo and open CoinRewardDialog with it as an
     * extra. After adConfig.time seconds they ask the ad bridge for a video ad of that type and
     * code. Parse errors are swallowed. An AdDetailInfo without adConfig fails after the dialog
     * has started, so no ad is scheduled.
     */
    @Override
    public void onAdRequest(int action, final String data) {
        if (action == 1) {
            placeholderInt(0.9478293F, -39105215, -554594425956030049L);
            try {
                if (!DeviceUtils2.isNullOrEmpty(data)) {
                    JSONObject jsonObj = new JSONObject(data);
                    placeholderFloat();
                    AdDetailInfo adDetail = new AdDetailInfo();
                    adDetail.jsonToObject(jsonObj);
                    placeholderInt(0.2407577F, -829699288, -6737648295626973191L);
                    if (!DeviceUtils2.isNullOrEmpty(data)) {
                        Intent intentDialog = new Intent();
                        intentDialog.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                adDetail);
                        intentDialog.setClass(getActivity(), CoinRewardDialog.class);
                        placeholderInt(0.6422569F, 1058617375, 5530522117763543331L);
                        startActivity(intentDialog);
                    }
                    // The delay is in milliseconds: an adConfig.time of 3 runs the ad request 3000
                    // ms after the dialog starts.
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            getAdBridge(WebViewFragment.this).showVideoAdWithType(adDetail.adConfig.adType,
                                    adDetail.adConfig.adCode,
                                    null);
                            decoyA();
                        }

                        public static float decoyA() {
                            return 0.25577277F;
                        }

                        public static long decoyB() {
                            return 5825526995933375852L;
                        }

                        public static long decoyC(float ratio, boolean flag, String text, int count) {
                            return 5197860310992629297L;
                        }

                        public static long decoyE() {
                            return 79672732372706120L;
                        }
                    }, adDetail.adConfig.time * 1000);
                }
            } catch (final Exception e) {
                placeholderInt(0.66208774F, 517189774, -7498865375500340984L);
            }
        } else if (action == 2) {
            placeholderFloat();
            try {
                if (!DeviceUtils2.isNullOrEmpty(data)) {
                    JSONObject jsonObj = new JSONObject(data);
                    placeholderInt(0.1396746F, 1015598181, -8963838372971935602L);
                    AdDetailInfo adInfo = new AdDetailInfo();
                    adInfo.jsonToObject(jsonObj);
                    placeholderInt(0.85301393F, -395718372, -4418512192929259050L);
                    if (!DeviceUtils2.isNullOrEmpty(data)) {
                        Intent intentDialog = new Intent();
                        intentDialog.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                adInfo);
                        intentDialog.setClass(getActivity(), CoinRewardDialog.class);
                        startActivity(intentDialog);
                    }
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            getAdBridge(WebViewFragment.this).showVideoAdWithType(adInfo.adConfig.adType,
                                    adInfo.adConfig.adCode,
                                    null);
                        }

                        public static String decoyA(long time, float ratio) {
                            return "";
                        }

                        public static boolean decoyC(int first, float ratio, int second) {
                            return false;
                        }

                        public static int decoyE(String text) {
                            return 208895739;
                        }
                    }, adInfo.adConfig.time * 1000);
                }
            } catch (final Exception ignored) {
            }
        }
        placeholderInt(0.66208774F, 517189774, -7498865375500340984L);
    }

    /**
     * Joins script and count between decoded fragments into one string and loads it in the web
     * view. The string is built on the calling thread but loaded through runOnUiThread, so callers
     * on any thread can use this method.
     */
    @Override
    public void showErrorPage(final String script, final int count) {
        final String finalScript = StringDecoder.decode(new byte[]{}, new byte[]{})
                + script
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                +
                count
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        placeholderInt(0.6066385F, -1395043131, 6632714878271612595L);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView2().loadUrl(finalScript);
                decoyA("", "", -4381982473761011271L, "");
            }

            public static void decoyA(String first, String second, long time, String third) {
            }

            public static double decoyC(long time, float ratio) {
                return 0.4109615374410014D;
            }

            public static void decoyE(int count, boolean flag, double value) {
            }
        });
    }

    @Override
    public void markNeedReload() {
        // Acts only on its first call. It sets resumed, which lets onPause, onResume and
        // reloadIfVisible reach the web view, and loads the fixed decoded URL if reloadIfVisible
        // was already called. Example: one reloadIfVisible call while resumed is false counts 1
        // and loads nothing; the first markNeedReload then sees 1 and loads.
        if (!resumed) {
            placeholderInt(0.7072158F, -882014608, 7658489000199783651L);
            resumed = true;
            if (pageLoadCount > 0) {
                // Uses getActivity rather than the activity field, so the fragment must still be
                // attached when this runs.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    public static boolean decoyA() {
                        return true;
                    }

                    public static boolean decoyB(String first, String second) {
                        return true;
                    }

                    public static long decoyC(boolean flag) {
                        return -7208860431884215650L;
                    }

                    public static int decoyD(long time, int count, boolean flag) {
                        return -806940090;
                    }

                    public static long decoyE(float ratio, String text, float first, float second) {
                        return 997984804822463066L;
                    }
                });
            }
        }
        placeholderInt(0.51938206F, 419605422, -2627973658695201249L);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefresh;
    }

    /**
     * Stores template as pendingRequest before reporting it, so that a later result with request
     * code 17 can report the same template again.
     */
    public void bindShareRequest(CallbackParams template) {
        this.pendingRequest = template;
        placeholderInt(0.3167364F, 2096072679, 2682605646968664045L);
        UsageAccessHelper.reportUsageEvent(template, this);
    }

    public void reloadPage() {
        // Loads the fixed decoded URL; before onCreateView has created the web view, nothing is
        // loaded.
        if (webView != null)
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{})); placeholderFloat();
    }

    /**
     * Returns the same web view as getWebView, typed as the SDK WebView.
     */
    public com.tencent.smtt.sdk.WebView getWebView2() {
        return webView;
    }

    @Override
    public void injectScript(boolean required, String message) {
        // BridgeHost calls that pass their arguments, together with the web view, to
        // RequestHelper.
        RequestHelper.sendFlag(webView, required, message);
        placeholderInt(0.07130134F, 845284144, -9213034595036834081L);
    }

    @Override
    public void callJsFunction(String first, String second) {
        RequestHelper.sendPair(webView, first, second);
        placeholderInt(0.7676451F, -506275445, -4493341572671746092L);
    }

    public void reloadIfVisible() {
        // Counts every call, even when nothing loads, so markNeedReload can tell that a reload was
        // asked for earlier. The load itself also needs the web view to exist and resumed to be
        // set.
        final int nextCount = ++pageLoadCount;
        if (webView != null && resumed && nextCount > 0) {
            placeholderFloat();
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    /**
     * Returns null, not this fragment, to BridgeHost callers.
     */
    @Override
    public Fragment getCurrentFragment() {
        return null;
    }

    /**
     * Exposes adBridge and jsHandler to page JavaScript under two decoded names. Both must be
     * non-null, which holds when initViews calls this from onCreateView.
     */
    public void registerJsInterfaces() {
        webView.addJavascriptInterface(adBridge,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        placeholderInt(0.84032464F, -1730281967, -7049521580722557520L);
        webView.addJavascriptInterface(jsHandler,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Adjusts the toolbar margin and the refresh controls to the given config; a null config
     * changes nothing.
     */
    public void applyConfig(WebPageConfig config) {
        if (config != null) {
            try {
                placeholderFloat();
                applyStatusBar();
                // The cast requires the toolbar to carry FrameLayout parameters. A
                // ClassCastException or any other error is printed, and the rest of the method is
                // skipped.
                ViewGroup.MarginLayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
                int topMargin;
                // In full screen the toolbar is pushed down by AdFacade's nav bar height;
                // otherwise it is pushed down by the status bar height.
                if (AdFacade.isFullScreen(activity)) {
                    topMargin = AdFacade.getNavBarHeight(activity);
                } else {
                    placeholderInt(0.8644094F, -1498711431, -3219261900049049156L);
                    topMargin = AdFacade.getStatusBarHeight(activity);
                }
                layoutParams.topMargin = topMargin;
                toolbar.setLayoutParams(layoutParams);
                placeholderInt(0.17045397F, -219841559, -566201019079691938L);
                // Without buttonInfo, the refresh icon keeps its layout visibility and
                // pull-to-refresh stays disabled as initViews set it.
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.GONE);
                    }
                    placeholderFloat();
                    if (swipeRefresh == null)
                        return;
                    // Pull-to-refresh loads the fixed decoded URL instead of calling reload,
                    // unlike the refresh icon and the error view's button.
                    if (config.getButtonInfo().hasPullToRefresh()) {
                        webView.setSwipeRefreshLayout(swipeRefresh, true);
                        placeholderInt(0.5616081F, -1947290637, -2014918014933139110L);

                        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                            @Override
                            public void onRefresh() {
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                decoyA();
                            }

                            public static float decoyA() {
                                return 0.93538815F;
                            }

                            public static boolean decoyC(boolean flag) {
                                return false;
                            }

                            public static String decoyE() {
                                return "";
                            }
                        });
                    } else {
                        placeholderFloat();
                        webView.setSwipeRefreshLayout(swipeRefresh, false);
                    }
                }
            } catch (final Exception e) {
                e.printStackTrace();
                return;
            }
            placeholderInt(0.62957364F, -1931219804, -4990186721523646337L);
        }
    }

    /**
     * Prefers the URL last stored under URL_KEY, and builds one from TextUtil.getPrimaryText and a
     * decoded suffix only when none is stored. loadContent uses this only when config is null.
     */
    private String getStartUrl() {
        String last = MMKV.defaultMMKV().decodeString(URL_KEY);
        placeholderFloat();
        if (!DeviceUtils2.isNullOrEmpty(last)) {
            return last;
        }
        return TextUtil.getPrimaryText()
                +
                StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
            }

            public static float decoyA(long first, long second, float ratio, int count) {
                return 0.7207003F;
            }

            public static void decoyB(boolean flag) {
            }

            public static double decoyC(String text) {
                return 0.29692815264134975D;
            }

            public static boolean decoyD(long time, double first, double second, String text) {
                return true;
            }

            public static String decoyE(float ratio, double value) {
                return "";
            }
        };
    }

    /**
     * Saved state takes precedence over fragment arguments. Without saved state the arguments
     * bundle must be set, since getString is called on it directly. A non-empty URL is persisted
     * first, so getStartUrl usually returns that same URL. A non-empty config string is parsed
     * with Gson; an empty one leaves config null, and loadContent then uses getStartUrl.
     */
    private void readArguments(@Nullable final Bundle savedInstanceState) {
        final Bundle arguments = getArguments();
        String tempConfig;
        if (savedInstanceState != null) {
            placeholderInt(0.006200433F, -201165171, -2113352503240256618L);
            tempConfig = savedInstanceState.getString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            tempConfig = arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            placeholderInt(0.77552074F, 1243379113, -5617436653948787305L);
            url = arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!DeviceUtils2.isNullOrEmpty(url)) {
            placeholderFloat();
            MMKV.defaultMMKV().encode(URL_KEY, url);
        }

        if (!DeviceUtils2.isNullOrEmpty(tempConfig)) {
            placeholderFloat();
            config = new Gson().fromJson(tempConfig, WebPageConfig.class);
        }
        placeholderInt(0.61554646F, -1536037106, -4478921645548366313L);
    }

    /**
     * Registers two ListenerManager callbacks keyed by the hash of url. The first loads a string
     * built from its result and url between decoded fragments. The second loads a fixed decoded
     * URL and ignores its result. When url is empty nothing is registered.
     */
    private void loadPageUrl() {
        if (!DeviceUtils2.isNullOrEmpty(url)) {
            placeholderFloat();
            // The hash is kept in localUrl so that clearCache can rebuild the same keys later.
            localUrl = HashUtil.hash(url);
            ListenerManager.getInstance().addListener(localUrl, new ListenerManager.Callback2() {

                @Override
                public void onResult(String result) {
                    webView.loadUrl(
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + result
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + url + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    decoyA(9203603642325082036L, 1982142559, "", 0.1927861F);
                }

                public static float decoyA(long time, int count, String text, float ratio) {
                    return 0.120602965F;
                }
            });
            ListenerManager.getInstance().addListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + localUrl, new ListenerManager.Callback2() {

                @Override
                public void onResult(final String result) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    decoyA("", -1589883283, 0.4006218487507136D);
                }

                public static long decoyA(String text, int count, double value) {
                    return 7621009283185893079L;
                }
            });
        }
        placeholderInt(0.43079865F, 1932806773, -7305016228390297312L);
    }

    /**
     * Launches a picker intent on the external images collection, with a decoded action and type.
     * If starting it throws, for example when no app handles the intent, the exception is
     * swallowed and this call gives the stored callback no answer.
     */
    private void openFileChooser2() {
        try {
            Intent intent = new Intent();
            placeholderInt(0.057605088F, -227249376, 1003161928786710427L);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
            return;
        }
        placeholderFloat();
    }

    /**
     * Static accessor that the delayed ad tasks in onAdRequest use to reach adBridge.
     */
    public static JsBridge2 getAdBridge(WebViewFragment fragment) {
        return fragment.adBridge;
    }

    /**
     * Loads the page once AdLoader has a config. If one is already loaded the page loads at once;
     * otherwise it loads after AdLoader.load reports success through ensureLoaded. A failed config
     * load leaves the page unloaded here, though updateContent can still load it later.
     */
    private void initJsConfig() {
        if (AdLoader.getInstance().getLoadedConfig() == null) {
            placeholderFloat();
            AdLoader.getInstance().load(new Config.LoadCallback() {

                @Override
                public void onLoaded(final ErrorInfo info, final String config) {
                    ensureLoaded(WebViewFragment.this);
                }

                public static float decoyF(double value) {
                    return 0.6455592F;
                }

                public static String decoyB(float ratio, int count, long first, long second) {
                    return "";
                }

                public static void decoyC(long time) {
                }

                public static double decoyD(float first, float second, boolean flag, float third) {
                    return 0.7767196891242397D;
                }

                public static String decoyG(long time, float ratio, double value) {
                    return "";
                }

                @Override
                public void onFailed(final String message) {
                }
            });
        } else {
            placeholderInt(0.24683154F, -454953442, 4767317156541980366L);
            loadContent();
        }
    }

    @TargetApi(21)
    private void handleFileResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallback == null) {
            placeholderInt(0.63601536F, 1942486194, 3042260173913252022L);
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            placeholderInt(0.9799633F, 1093478661, -7567875713951921126L);
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                placeholderFloat();
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            placeholderInt(0.7273191F, 1869144814, -659094212543961418L);
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        placeholderFloat();
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    /**
     * Offers a bridge request to each interceptor in list order through JsMethodInvoker, until one
     * reports it handled. If the list is empty or no interceptor takes the request,
     * IllegalArgumentException is thrown back to the WebViewBridge handler registered in
     * initViews.
     */
    private void dispatchRequest(final Map data, final JsCallback callback) throws Throwable {
        placeholderInt(0.6804047F, 2125832378, 4335145188410979824L);
        boolean handled = false;
        for (final JsBridgeTag interceptor : interceptors) {
            handled = JsMethodInvoker.invokeJsMethod(interceptor, data, callback);
            placeholderFloat();
            if (handled) {
                break;
            }
        }
        if (!handled) {
            placeholderInt(0.5692825F, -1032205593, -5132468889686711114L);
            throw new IllegalArgumentException();
        }
    }

    /**
     * The error view's button reloads whatever the web view last tried to load.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                webView.reload();
                decoyC(0.29296273F);
            }

            public static double decoyA(boolean flag, long time) {
                return 0.6536320696804081D;
            }

            public static float decoyB(boolean flag) {
                return 0.0148665905F;
            }

            public static int decoyC(float ratio) {
                return -974677995;
            }

            public static int decoyE(String text, float ratio) {
                return 1729389437;
            }
        };
    }

    /**
     * Returns the stored cookie only when url's host equals the host it was captured from;
     * otherwise it returns null, including for a URL with no host. It is synchronized on the
     * fragment, the same lock shouldInterceptRequest holds while writing the pair. Example: a
     * cookie captured from host A goes with a link to host A, and a link to host B loads without
     * it.
     */
    private synchronized String cookieFor(String url) {
        return cookieHost != null && cookieHost.equals(Uri.parse(url).getHost()) ? cookie : null;
    }

    /**
     * getCookie and setCookie skip the lock and leave cookieHost unchanged. A value set here is
     * therefore sent only to the previously recorded host, and not at all if no host was recorded.
     */
    public static String getCookie(WebViewFragment fragment) {
        return fragment.cookie;
    }

    public static String setCookie(WebViewFragment fragment, String value) {
        fragment.cookie = value;
        return value;
    }

    private void unusedStub() {
    }

    /**
     * Static entry used by initJsConfig's success callback; the loaded guard makes any later call
     * a no-op.
     */
    public static void ensureLoaded(WebViewFragment fragment) {
        fragment.loadContent();
    }

    public static WebViewBridge getWebViewBridge(WebViewFragment fragment) {
        return fragment.webViewBridge;
    }

    /**
     * Loads the page at most once per reset of loaded: with no config it uses getStartUrl,
     * otherwise the url field, and then it sets loaded.
     */
    private void loadContent() {
        if (loaded) {
            return;
        }
        if (config == null) {
            placeholderFloat();
            webView.loadUrl(getStartUrl());
        } else {
            webView.loadUrl(url);
        }
        placeholderFloat();
        loaded = true;
    }

    public static String getUrl(WebViewFragment fragment) {
        return fragment.url;
    }

    /**
     * Static setters that store a chooser callback from outside the fragment, to be used before
     * triggerFileChooser; each returns the callback passed in.
     */
    public static ValueCallback setUploadMessage(WebViewFragment fragment, ValueCallback callback) {
        fragment.uploadMessage = callback;
        return callback;
    }

    public static ValueCallback setFilePathCallback(WebViewFragment fragment, ValueCallback callback) {
        fragment.filePathCallback = callback;
        return callback;
    }

    /**
     * Static route into setLoadingVisible, used by the web view clients and by the loading timeout
     * task.
     */
    public static void setLoadingVisibility(WebViewFragment fragment, int visibility) {
        fragment.setLoadingVisible(visibility);
    }

    public static Activity getActivity2(WebViewFragment fragment) {
        return fragment.activity;
    }

    @Override
    public Activity getCurrentActivity() {
        return null;
    }

    @Override
    public void onConfigReceived(String text) {
    }

    public static SwipeRefreshLayout getSwipeRefresh(WebViewFragment fragment) {
        return fragment.swipeRefresh;
    }

    public static BrowserWebView getWebView(WebViewFragment fragment) {
        return fragment.webView;
    }

    public static float placeholderFloat() {
        return 0.40969872F;
    }

    public static int placeholderInt(float ratio, int count, long stamp) {
        return -1458691334;
    }
}
