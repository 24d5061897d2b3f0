/*
 * Web fragment built on AdWebFragment, created either from a QfqModuleConfig or from an existing
 * argument Bundle such as the one RPGParentFragment passes on. registerJsInterfaces runs the base
 * setup first, then adds a WebJsBridge named DRQFQ. Its callback forwards page requests to the
 * fragment: close handling through WebCallbackDefaults, ad settings and completion, pending and
 * hook events, and URL loading.
 */
package cn.evrizo.raise_chickens.web;

import app.advert.AdSettings;

import android.os.Bundle;
import android.text.TextUtils;

import app.modules.main.ui.web.base.AdWebFragment;

import app.browser.widget.BrowserWebView;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

import webbridge.WebJsBridge;

import callback.WebCallback;
import webcallback.WebCallbackDefaults;

public class MyWebViewFragment extends AdWebFragment {


    public static MyWebViewFragment newInstance(QfqModuleConfig config) {
        Bundle args = new Bundle();
        args.putString("ext_webView_from_url", config.getUrl());

        // The URL key is always set; ext is serialised to JSON and stored under the page-config
        // key only when the result is non-empty.
        String json = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(json)) {
            args.putString("ext_webView_pageconfig", json);
        }

        MyWebViewFragment fragment = new MyWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static MyWebViewFragment newInstanceFromArgs(Bundle args) {

        MyWebViewFragment fragment = new MyWebViewFragment();
        // A null Bundle leaves the fragment with no arguments at all rather than an empty set.
        if (args != null) {
            fragment.setArguments(args); // 直接设置
        }
        return fragment;
    }


    /**
     * 注入web video
     */
    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        WebJsBridge bridge = new WebJsBridge(this, new WebCallback() {
            /**
             * WebView Closed request
             */
            @Override
            public void onCloseRequested() {
                WebCallbackDefaults.onCloseRequested(this);
            }

            @Override
            public void onAdFinished() {
                MyWebViewFragment.this.onAdFinished();
            }

            @Override
            public void onVideoAdClose(String adId, boolean bError) {
                // Sends the result through BrowserWebView.postUrl, so getWebView must return that
                // type; adId "v1" with bError false gives
                // javascript:QFQ.onVideoAdClose("v1",false).
                if (getWebView() != null) {
                    ((BrowserWebView) getWebView()).postUrl(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(adId) ? "" : adId, bError));
                }
            }


            @Override
            public void onPendingAction() {
                // Here a pending action marks the fragment ready and a hook request goes back,
                // unlike the activity's exit-pending handling.
                markReady();
            }

            @Override
            public void onHookRequested() {
                goBack();
            }

            @Override
            public void loadUrl(String url) {
                loadUrlSafely(url);
            }

            @Override
            public void onReady() {

            }

            @Override
            public void onAdShown(AdSettings box) {
                applyAdSettings(box);
            }
        });
        getWebView().addJavascriptInterface(bridge, "DRQFQ");
    }

}
