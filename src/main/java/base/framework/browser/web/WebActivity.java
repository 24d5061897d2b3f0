/*
 * Builds a full-size platform WebView inside a FrameLayout root in code, turns on JavaScript and
 * DOM storage, lets subclasses attach bridges, then loads the start address if one is found. The
 * web view follows the activity's resume and pause. onDestroy clears pending main-thread posts,
 * then detaches and destroys the view.
 */
package base.framework.browser.web;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qfq.raise_chickens.R;

/**
 * A screen with one web page. The address comes from the intent: the extra KEY_URL, else the "url"
 * of the page options (JSON) under KEY_OPTIONS. Subclasses add their JS bridges in
 * configureWebBridge. The back key goes back in the page first.
 */
public class WebActivity extends AppCompatActivity {

    public static final String KEY_URL = "url";
    public static final String KEY_OPTIONS = "options";

    /**
     * Handler of the main thread, for work that JS bridge calls (on other threads) post back.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setId(R.id.root);
        webView = new WebView(this);
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // With a WebViewClient set, link navigation stays inside this view instead of being handed
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        // Bridges are attached before loadUrl so that the very first page already sees them.
        configureWebBridge();
        String url = getStartUrl();
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * The extra wins over the options. Options such as {"title":"x"} make optString return an
     * empty string, which the isEmpty check in onCreate treats like null, so nothing is loaded.
     */
    private String getStartUrl() {
        String url = getIntent().getStringExtra(KEY_URL);
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        String options = getIntent().getStringExtra(KEY_OPTIONS);
        if (TextUtils.isEmpty(options)) {
            return null;
        }
        try {
            return new JSONObject(options).optString("url");
        } catch (JSONException e) {
            return null;
        }
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Adds the page's JS bridges; called before the page loads.
     */
    public void configureWebBridge() {
    }

    /**
     * An ad shown over the page has ended: the page runs again.
     */
    public void onAdFinished() {
        // Unlike onResume, this also resumes JavaScript timers, which are shared by all web views
        // of the process.
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onPause() {
        // The page is paused before the activity's own pause runs.
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page's own history. Only at the first page of that history does the
        // activity handle back itself.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Drops work posted by bridge calls so none of it runs against the destroyed view.
        mainHandler.removeCallbacksAndMessages(null);
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            // The view is detached from its parent before destroy(). Nulling the field afterwards
            // makes the null checks in the lifecycle methods and onAdFinished skip it.
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
