/*
 * Hosts a web page that can show banner or interstitial ad views over its content and reports each
 * shown ad back to the page by loading a formatted URL. The page config is read from an intent
 * extra as JSON in onCreate and decides the status bar background and top padding. While
 * exitPending is set, back presses load a fixed URL into the page instead of closing the activity,
 * and clearExitPending turns this off and then goes back. All page loads go through loadUrlSafely,
 * which accepts only URLs with a given prefix.
 */
package app.modules.main.ui.web.base;

import com.app.sdk.net.model.WebPageConfig;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import app.sdk.core.AppResources;
import app.sdk.core.widget.ad.BannerAdView;
import app.sdk.core.widget.ad.InterstitialAdView;

import app.advert.AdSettings;

import wechat.LoginStateHolder;

import crypto.StringCipher;

import app.display.ScreenUtil;

import ad.mediation.BannerAdLoader;
import ad.mediation.NativeAdApi;

import vch.qqf.common.utils.QfqStringUtil;

import base.framework.browser.web.WebActivity;

/**
 * 可在页面上展示横幅或插屏广告的网页 Activity
 */
public class WebAdActivity extends WebActivity {

    /**
     * Set in onCreate before the superclass runs, and used wherever these methods need the
     * activity as a context.
     */
    public WeakReference<WebAdActivity> selfRef;

    /**
     * 横幅广告
     */
    private BannerAdView bannerAd;
    /**
     * 插屏广告
     */
    private InterstitialAdView interstitialAd;

    /**
     * Bound to the main looper; onDestroy clears every pending callback on it.
     */
    public Handler handler;

    /**
     * Guards showAd so two requests cannot add or remove the same ad view at the same moment.
     */
    private Object lock = new Object();

    /**
     * 为 true 时返回键交由网页处理
     */
    public boolean exitPending;

    /**
     * 页面是否处于前台
     */
    public boolean inForeground;


    /**
     * 字体缩放不为 1 时使用默认配置，保持字体大小不随系统设置变化
     */
    @Override
    public Resources getResources() {

        // For example, a system font scale of 1.3 gives resources from a default Configuration, so
        // text is sized as at scale 1.
        float fontScale = super.getResources().getConfiguration().fontScale;
        if (fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        }
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        if (isExitPending()) {
            // The decrypted value still has to pass the prefix check in loadUrlSafely, or nothing
            // loads.
            loadUrlSafely(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The handler and selfRef are created before super.onCreate, so they already exist when
        // the superclass's creation code runs.
        handler = new Handler(getMainLooper());
        selfRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        WebView webView = getWebView();
        if (webView != null) {
            // 允许 WebView 访问文件
            webView.getSettings().setAllowFileAccess(true);
        }
        // Runs after super.onCreate because it reads the first child of the content view.
        applyStatusBar();
    }

    @Override
    public void onDestroy() {
        LoginStateHolder.getInstance().removeObserver(this);
        if (handler != null) {
            // A null token removes every callback and message still queued on this handler.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        inForeground = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        inForeground = true;
    }


    /**
     * 根据页面配置设置状态栏区域的背景色，并为内容留出状态栏高度
     */
    public void applyStatusBar() {
        // If the extra is missing or cannot be parsed, pageConfig is null and the method does
        // nothing.
        WebPageConfig pageConfig = QfqStringUtil.fromJson(getIntent().getStringExtra(StringCipher.decrypt(new byte[]{}, new byte[]{})), WebPageConfig.class); // 取出参数

        if (pageConfig != null && pageConfig.getStatusbar() != null && !pageConfig.getStatusbar().isPenetrable()) {
            // 状态栏不穿透
            View view = null;
            ViewGroup contentView = findViewById(android.R.id.content);
            // Only a ViewGroup as the first child is styled; any other child leaves the status bar
            // unchanged.
            if (contentView.getChildCount() > 0) {
                View tempView = contentView.getChildAt(0);
                if (tempView instanceof ViewGroup) {
                    view = tempView;
                }
            }
            if (view == null) {
                return;
            }
            // A background that is already set is kept, and only the padding is added.
            if (view.getBackground() == null) { // 非用户设置
                int bgColor = 0xFFF5F5F5;
                if (!TextUtils.isEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                    String color = pageConfig.getStatusbar().getStatusbarColor();
                    // A 9-character value that starts with the decrypted prefix is not parsed and
                    // keeps the default 0xFFF5F5F5, as does any value parseColor rejects.
                    if (color.length() != 9 || !color.startsWith(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                        try {
                            bgColor = Color.parseColor(pageConfig.getStatusbar().getStatusbarColor());
                        } catch (Exception ignored) {
                        }
                    }
                }
                view.setBackgroundColor(bgColor);
            }
            // Adds the status bar height to the current top padding, so each call pushes the
            // content down again; onCreate calls it once.
            view.setPadding(view.getPaddingStart(), view.getPaddingTop() + ScreenUtil.getStatusBarHeightOf(selfRef.get()), view.getPaddingEnd(), view.getPaddingBottom());
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isExitPending()) {
            loadUrlSafely(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            // Returning true consumes the back key here, so the superclass never handles it while
            // exitPending is set.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 手动触发退出处理
     */
    public void clearExitPending() {
        exitPending = false;
        // With the flag cleared, onBackPressed takes the superclass path and performs the normal
        // back action.
        onBackPressed();
    }

    /**
     * 页面已销毁
     */
    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    /**
     * @return true 时拦截返回键
     */
    public boolean isExitPending() {
        return exitPending;
    }

    /**
     * 开始拦截返回键
     */
    public void setExitPending() {
        exitPending = true;
    }


    /**
     * 安全加载 URL，只加载带指定前缀的地址
     */
    public void loadUrlSafely(final String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {

            WebView webView = getWebView();

            if (webView != null) {
                // Posting to the WebView runs the load on its message queue, so ad callbacks can
                // call this without touching the WebView directly. Null, empty or non-matching
                // URLs are dropped without notice.
                webView.post(() -> webView.loadUrl(url));
            }
        }
    }

    /**
     * WEB界面请求广告接口实现，显示横幅或插屏广告
     */
    public void showAd(AdSettings adSettings) {
        synchronized (lock) {
            // Prefers the layout's root view and falls back to the first ViewGroup child of the
            // content view.
            ViewGroup root = findViewById(AppResources.id.root);

            if (root == null) {
                ViewGroup viewGroup = findViewById(android.R.id.content);
                if (viewGroup.getChildCount() > 0) {
                    View rootView = viewGroup.getChildAt(0);
                    if (rootView instanceof ViewGroup) {
                        root = (ViewGroup) rootView;
                    }
                }
            }

            if (root == null) {
                return;
            }

            String adType = adSettings.adType;
            // The first decrypted type selects a banner and the second an interstitial; any other
            // type changes nothing.
            if (adType.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {

                // Only one banner exists at a time, so the old one is removed first. With
                // closeAdvert set, this removal is the whole request.
                if (bannerAd != null) {
                    root.removeView(bannerAd);
                    bannerAd = null;
                }
                if (!adSettings.closeAdvert) {
                    BannerAdView banner = new BannerAdView(selfRef.get(), adSettings);
                    bannerAd = banner;
                    bannerAd.setListen(new NativeAdApi.ShowListener() {

                        @Override
                        public void onAdShow() {

                            // Posted so that width and height are read after the banner has been
                            // laid out, not as zero from an unmeasured view.
                            banner.post(() -> {
                                adSettings.setSize(banner.getWidth(), banner.getHeight()); // 只是为设置尺寸

                                // WEB界面显示事件派发
                                loadUrlSafely(String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), adSettings.toString()));
                            });
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                        }
                    });
                    // The banner is added only after its listener is set.
                    root.addView(bannerAd);
                }
            } else if (adType.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                // Replaced the same way as the banner: any old interstitial is removed, and a new
                // one is added unless closeAdvert is set.
                if (interstitialAd != null) {
                    root.removeView(interstitialAd);
                    interstitialAd = null;
                }
                if (!adSettings.closeAdvert) {
                    InterstitialAdView interstitial = new InterstitialAdView(selfRef.get(), adSettings);
                    interstitialAd = interstitial;
                    interstitialAd.setListen(new BannerAdLoader.BannerAdListener() {
                        @Override
                        public void onAdShow() {

                            interstitial.post(() -> {
                                adSettings.setSize(interstitial.getWidth(), interstitial.getHeight()); // 只是为设置尺寸

                                // 显示事件
                                loadUrlSafely(String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), adSettings.toString()));
                            });
                        }

                        @Override
                        public void onAdClose() {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                        }

                        @Override
                        public void onRenderFail() {
                        }
                    });
                    // The interstitial joins the same root as the banner, and each ad kind is
                    // tracked in its own field.
                    root.addView(interstitialAd);
                }
            }
        }
    }

}
