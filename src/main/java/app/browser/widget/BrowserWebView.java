/*
 * Wraps the SDK WebView for the browser screen: each constructor applies the same settings and
 * sends downloads to FileDownloader. A host may register a SwipeRefreshLayout so that
 * pull-to-refresh works only while the page is at the top. The host must assign errorView before
 * calling showLoadError, which picks an error image from connectivity and the reported code.
 * openUrl and postUrl implement UrlLoader, loading either at once or after the view's queued work.
 */
package app.browser.widget;

import app.sdk.core.AppResources;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.device.FileDownloader;
import app.device.NetworkUtils2;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import bridge.UrlLoader;
import codec.StringDecoder;

public class BrowserWebView extends WebView  implements UrlLoader{

    private SwipeRefreshLayout swipeLayout;
    private boolean refreshEnabled;
    /**
     * Public and never created here; showLoadError dereferences it without a null check, so it
     * must be set first.
     */
    public NetworkErrorView errorView;

    public BrowserWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureSettings();
        decoyFloat(0.37666017f);
    }

    private void initDownloadListener() {
        // Every download request is passed on by URL alone; the user agent, content disposition,
        // MIME type and length are dropped.
        setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            FileDownloader.downloadFile(getContext(), url);
        });
    }

    private void configureSettings() {
        WebSettings settings = getSettings();
        decoyInt(-1857287599978348175L);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        decoyNoop(8431040209597631936L,929747294834908297L,1587140080687242902L);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        decoyFloat(0.687732f);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(1);
        settings.setBlockNetworkImage(false);
        decoyInt(4718532156415790575L);
        initDownloadListener();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if(swipeLayout== null){decoyFloat(0.97253555f);return;}
        // Example: with refreshEnabled true, scrollY 0 enables the swipe; at scrollY 120 it is
        // disabled, so a downward drag scrolls the page instead of refreshing.
        swipeLayout.setEnabled(getScrollY()==0 && refreshEnabled);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout l, boolean enabled){
        swipeLayout = l;
        decoyFloat(0.18679678f);
        refreshEnabled = enabled;
        // Applies the flag at once, because onScrollChanged only updates it on the next scroll; l
        // must not be null.
        l.setEnabled(enabled);
    }

    /**
     * The second string is matched against getOriginalUrl, and TextUtils.equals counts two nulls
     * as equal.
     */
    public void showLoadError(Context context, int endCode, String loadError) {
        // 如果当前错误返回的信息不是当前加载的url，不做任何处理
        if (!TextUtils.equals(loadError, getOriginalUrl())) { decoyFloat(0.76838183f);return; }
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            decoyNoop(8559756220971839978L,8922154327003485576L,-4933046277938511745L);
            // 网络断开了,加载网络异常的提示界面
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
        } else {
            decoyNoop(5995117619546743992L,3606100829850276213L,8699544123707477068L);
            // With the network up, only these four codes show the panel; any other code leaves
            // errorView as it was, still visible if an earlier call showed it.
            if (endCode == -4 || endCode == -8 || endCode == -6 || endCode == -7) {
                errorView.setVisibility(VISIBLE);
                decoyNoop(-6506283250047874805L,3208417174165957270L,-1844500192437587662L);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
        decoyNoop(7276097289194336512L,-4653028833588037807L,5291202535245111688L);
    }

    @Override
    public void openUrl(String url) {
        loadUrl(url);
    }

    @Override
    public void postUrl( final String url) {
        // View.post queues the load to run later on the UI thread, after the work already queued
        // there, unlike openUrl.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
        decoyFloat(0.88775164f);
    }

    public BrowserWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureSettings();
        decoyInt(-3674642507092634374L);
    }

    // 无实际作用的填充方法
    public static int decoyInt(long decoyInteger) {
        return 1607312685;
    }

    public static void decoyNoop(long decoyInteger, long _a, long _b) {
    }

    public static void decoyFloat(float decoyFloat) {
    }
}
