/*
 * Web activity built on WebAdActivity that narrows the WebView layout and exposes a JavaScript
 * bridge named DRQFQ. onCreate adjusts the WebView settings after the base setup.
 * configureWebBridge runs the base bridge setup first, then registers a WebJsBridge whose callback
 * routes page requests to the activity: closing through back navigation, showing ads, exit-pending
 * state and URL loading.
 */
package cn.evrizo.raise_chickens.web;

import app.advert.AdSettings;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import annotation.BundleAnnotation;

import app.modules.main.ui.web.base.WebAdActivity;

import webbridge.WebJsBridge;

import callback.WebCallback;

public class MyWebViewActivity extends WebAdActivity {

    @Override
    public void onCreate(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Settings are changed only if the base onCreate produced a WebView.
        if (getWebView() != null) {

            WebSettings webSettings = getWebView().getSettings();
            if (webSettings != null) {  // 防止空指针

                // 设置关闭宽视口模式
                webSettings.setUseWideViewPort(false);

                // 设置布局算法为单列模式
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

                // 设置加载内容适应屏幕大小
                webSettings.setLoadWithOverviewMode(true);
            }
        }


    }

    /**
     * 注入web api
     */
    @Override
    public void configureWebBridge() {
        super.configureWebBridge();
        WebJsBridge bridge = new WebJsBridge(this, new WebCallback() {
            private void goBack() {
                // Calls WebAdActivity's onBackPressed directly from the anonymous callback.
                MyWebViewActivity.super.onBackPressed();
            }

            /**
             * WebView Closed request
             */
            @Override
            public void onCloseRequested() {
                // Posted to mainHandler instead of run inline, so back navigation runs on that
                // handler's thread rather than the bridge caller's.
                mainHandler.post(() -> goBack());
            }

            @Override
            public void onAdShown(AdSettings box) {
                showAd(box);
            }

            @Override
            public void onAdFinished() {
                MyWebViewActivity.this.onAdFinished();
            }

            @Override
            public void onVideoAdClose(String adId, boolean bError) {
                if (getWebView() != null) {
                    // Reports the closed video ad to the page: adId "v1" with bError true gives
                    // javascript:QFQ.onVideoAdClose("v1",true), and a null or empty id is sent as
                    // an empty string.
                    loadUrl(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(adId) ? "" : adId, bError));
                }
            }

            @Override
            public void onPendingAction() {
                // onPendingAction sets, and onHookRequested clears, the activity's exit-pending
                // state.
                setExitPending();
            }

            @Override
            public void onHookRequested() {
                clearExitPending();
            }

            @Override
            public void loadUrl(String url) {
                loadUrlSafely(url);
            }

            @Override
            public void onReady() {
            }
        });
        getWebView().addJavascriptInterface(bridge, "DRQFQ");
    }
}
