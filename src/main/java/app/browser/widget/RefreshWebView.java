/*
 * A WebView that implements WebBridge. Both constructors cast the context to an Activity and apply
 * one set of settings: JavaScript and DOM storage on, wide viewport, zoom off and mixed content
 * blocked. Downloads go to FileDownloader. An attached SwipeRefreshLayout is enabled only while
 * the page sits at the top and refresh was allowed. onReceivedError fills the public errorView
 * only for main-page errors, and loadUrlDelayed posts loadUrl to the UI thread.
 */
package app.browser.widget;

import app.browser.core.AppResources;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bridge.WebBridge;

import codec.StringDecoder;

import app.device.FileDownloader;
import app.device.NetworkUtils2;

public class RefreshWebView extends WebView implements WebBridge {

    private Activity activity;
    private SwipeRefreshLayout swipeRefresh;       // 刷新控件
    private boolean refreshEnabled;                // 是否允许刷新

    /**
     * Must be assigned by the caller before onReceivedError shows an error, because it is used
     * there without a null check.
     */
    public NetworkErrorView errorView;

    public RefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Throws ClassCastException if the view is inflated with a context that is not an
        // Activity.
        activity = (Activity) getContext();
        configureSettings();
    }

    public RefreshWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) getContext();
        configureSettings();
    }

    private void initDownloadListener() {
        // Only the URL is passed on; the user agent, MIME type and length are not used.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // 启动浏览器下载
                FileDownloader.downloadFile(getContext(), url);
            }
        });
    }

    private void configureSettings() {
        WebSettings settings = getSettings();

        settings.setJavaScriptEnabled(true);
        
        //图片自适应缩放
        settings.setUseWideViewPort(true);
        // With the wide viewport, the page is laid out zoomed out to fit the view width.
        settings.setLoadWithOverviewMode(true);

        settings.setAllowFileAccess(true);

        settings.setLoadsImagesAutomatically(true);
        
        //缓存
        settings.setDomStorageEnabled(true);

        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);

        // cache
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        
        //http https
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setBlockNetworkImage(false);

        //启动浏览器下载
        initDownloadListener();

    }


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Scroll events before setSwipeRefreshLayout is called change nothing.
        if (null == swipeRefresh) {
            return;
        }

        int pos = getScrollY();
        // For example, scrollY 0 with refresh allowed enables pulling; scrollY 120 disables it, so
        // a downward drag scrolls the page instead.
        boolean enable = pos == 0 && this.refreshEnabled;
        swipeRefresh.setEnabled(enable);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefresh, boolean enabled) {
        this.swipeRefresh = swipeRefresh;
        this.refreshEnabled = enabled;
        // Applied at once so the state is right before the first scroll event.
        swipeRefresh.setEnabled(enabled);
    }

    /**
     * 加载网页
     */
    @Override
    public void loadPage(String url) {
        loadUrl(url);
    }

    public void onReceivedError(Context context, int errorCode, String url) {
        // 判断是否是主页面的错误
        if (!TextUtils.equals(url, getOriginalUrl())) {
            return;
        }
        // 没有网络
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else { // 有网络但页面错误
            // Online, only authentication, timeout, connect and I/O errors show the view; other
            // codes leave it unchanged.
            if (errorCode == WebViewClient.ERROR_AUTHENTICATION || errorCode == WebViewClient.ERROR_TIMEOUT
                    || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_IO) {
                errorView.setVisibility(View.VISIBLE);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void loadUrlDelayed(final String url) {

        // post runs loadUrl on the UI thread after the current message, so callers on other
        // threads can use it.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }
}
