/*
 * Exposes native actions to JavaScript in a WebView hosted by a fragment or an activity. Methods
 * marked @JavascriptInterface are called by page script on a WebView background thread, so UI work
 * such as ad display and the loading flag is moved with ThreadUtils.runOnUiThread, and
 * activity-dependent actions run through the base class's withActivity. Ad show and close requests
 * become AdSettings sent to the WebCallback given at construction. Sharing goes to
 * WeChatShareManager or a ShareBoardActivity intent.
 */
package webbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import cn.evrizo.raise_chickens.web.MyWebViewFragment;

import com.blankj.utilcode.util.ThreadUtils;
import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;
import com.evrizo.lucky_group.share.ShareBoardActivity;

import org.json.JSONObject;

import sdk.AdManager2;
import app.advert.AdSettings;
import app.web.bridge.AbstractWebBridge;
import callback.WebCallback;
import app.checkin.TextUtil;
import app.ads3.AdFacade;
import chicken.home.IndexViewModel;
import options.ImageLoadOptions;
import provider.AdProvider;
import app.client.main.manager.SdkManager;
import vch.qqf.common.utils.QfqFunctionUtil;
import wechat.WeChatShareManager;

public class WebJsBridge extends AbstractWebBridge {
    private final String eventName = "JavascriptEvent";
    /**
     * Receives ad show and close settings, close requests and ready signals from the methods
     * below.
     */
    private WebCallback eventBus;
    private Context hostContext;

    /**
     * The context is read once here; if the fragment is not attached yet, getContext() returns
     * null and hostContext stays null, which makes navToWithdraw and onKeyBackPress skip their
     * work.
     */
    public WebJsBridge(MyWebViewFragment fragment, WebCallback callback) {
        super(fragment, callback);
        checkState();
        this.hostContext = fragment.getContext();
        this.eventBus = callback;
    }

    public WebJsBridge(MyWebViewActivity activity, WebCallback eventCallback) {
        super(activity, eventCallback);
        checkState();
        computeFactor(-1031682708, -1903029040, 0.18255258F);
        this.hostContext = activity;
        this.eventBus = eventCallback;
    }

    @JavascriptInterface
    public boolean getRaiseChickenFlag() {
        return true;
    }

    @JavascriptInterface
    public void IntentSetting() {
        withActivity(activity -> openUserSettings(activity));
        checkState();
    }

    @JavascriptInterface
    public void showAdvertView(String data, final String title) {
        showAdverView2(data, title, "feed");
    }

    @JavascriptInterface
    public void showAdverView2(final String data, final String title, final String type) {
        // Parsing and the callback run on the UI thread, so this method returns before the ad
        // settings are delivered.
        ThreadUtils.runOnUiThread(() -> getStringArray(data, title, type));
        getTokenSeed(-1654988974, false, 0.550031276771788, 0.8932544515152143);
    }

    // Splits "x|y|z" into the advert position and passes it to the callback.
    private void getStringArray(String data, String title, String type) {
        // All three strings must be non-empty; otherwise nothing reaches the callback.
        if (TextUtils.isEmpty(data) || TextUtils.isEmpty(title) || TextUtils.isEmpty(type)) {
            computeFactor(-1983424484, 698373095, 0.74848163F);
            return;
        }
        float py = 0.0f;
        float px = 0.0f;
        float pz = 0.0f;
        if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(type)) {
            // split takes a regex, hence the escaped pipe. For "10.7|250.2|8", px is 10, py is 250
            // and pz is 8, because intValue truncates each value before it is widened back to
            // float.
            String[] array = data.split("\\|");
            checkState();
            // Parsing stops at the first bad or missing part while earlier results stay:
            // "10|abc|8" gives px 10 with py and pz 0, and "10" alone gives px 10 with the rest 0.
            try {
                px = Float.valueOf(array[0]).intValue();
                py = Float.valueOf(array[1]).intValue();
                getTokenSeed(-1827258127, false, 0.47908867438007774, 0.7779247173703466);
                pz = Float.valueOf(array[2]).intValue();
            } catch (Exception e) {
                // Missing or malformed values keep their defaults.
            }
            if (eventBus != null) {
                computeFactor(1805116601, 1751602961, 0.41480982F);
                AdSettings settings = new AdSettings();
                // The three numbers become position x, position y and margin; title serves as the
                // ad id and type as the ad type.
                settings.posX = px;
                settings.posY = py;
                settings.margin = pz;
                computeFactor(1286303261, 2146170785, 0.9309404F);
                settings.adId = title;
                settings.adType = type;
                eventBus.onAdShown(settings);
            }
            checkState();
        }
    }

    @JavascriptInterface
    public void closeAdvertView() {
        closeAdvertView2("feed");
        checkState();
    }

    @JavascriptInterface
    public void closeAdvertView2(String type) {
        // A close is signalled through the same onAdShown callback, with closeAdvert set and no
        // position values assigned; nothing happens if the callback is null.
        if (eventBus != null) {
            AdSettings settings = new AdSettings();
            settings.closeAdvert = true;
            getTokenSeed(1933945965, true, 0.3842043022799556, 0.33983396827924806);
            settings.adType = type;
            eventBus.onAdShown(settings);
        }
    }

    @Override
    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdFacade.getRegisterDays();
    }

    @JavascriptInterface
    public String getFlavorName() {
        String flavor;
        checkState();
        // Returns null when the ad manager, its config or the config extras are missing, or when
        // extras has no "flavor" key, since JSONObject.getString throws in that case.
        if (AdManager2.getInstance() == null || AdManager2.getInstance().getConfig() == null || AdManager2.getInstance().getConfig().getExtras() == null) {
            return null;
        }
        JSONObject json = AdManager2.getInstance().getConfig().getExtras();
        try {
            flavor = json.getString("flavor");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        computeFactor(1601176611, -1725562646, 0.80648744F);
        return flavor;
    }

    @Override
    public void openActivity(String title, String url) {
        // Skipped when the host activity is unavailable or title is empty; "moneybox" opens
        // MoneyBoxActivity and any other title falls back to the base implementation with the url.
        if (isActivityUnavailable() || TextUtils.isEmpty(title)) {
            return;
        }
        checkState();
        if (TextUtils.equals(title, "moneybox")) {
            startActivity(new Intent(getContext(), MoneyBoxActivity.class));
        } else {
            super.openActivity(title, url);
        }
        computeFactor(-1229140562, -1560511274, 0.54171413F);
    }

    @JavascriptInterface
    public void share(String target, String msgTitle, String url, String iconUrl, String imageUrl, String shareUrl, String desc2) {
        // A null target throws NullPointerException here, before any share starts.
        target.hashCode();
        if (target.equals("moment") || target.equals("wechat")) {
            checkState();
            // The share scene code is 100 for "wechat" and 200 for "moment"; the 0 branch cannot
            // be reached inside this if.
            WeChatShareManager.getInstance().share(getContext(), SdkManager.getInstance().getWeChatAppId(getContext()), "wechat".equals(target) ? 100 : "moment".equals(target) ? 200 : 0, msgTitle, url, iconUrl, imageUrl);
        } else {
            // Any other target, including an empty string, opens ShareBoardActivity instead.
            Intent aIntent = new Intent(getContext(), ShareBoardActivity.class);
            checkState();
            aIntent.putExtra("SHARE_MSG", url);
            aIntent.putExtra("SHARE_TITLE", msgTitle);
            aIntent.putExtra("SHARE_URL", iconUrl);
            aIntent.putExtra("SHARE_CoinUrl", imageUrl);
            startActivity(aIntent);
        }
        computeFactor(-1640932676, 1411389299, 0.08771938F);
    }

    @JavascriptInterface
    public void withdrawSuccess(int result) {
        // Only result 1 sets the loading flag; LiveData setValue must run on the main thread,
        // hence runOnUiThread.
        if (result == 1) {
            getTokenSeed(2126458390, false, 0.2598821673547531, 0.7756222239718521);
            ThreadUtils.runOnUiThread(() -> IndexViewModel.getInstance().loadingLive.setValue(true));
        }
    }

    @JavascriptInterface
    public void navToWithdraw() {
        Log.e("TAG", "navToWithdraw");
        computeFactor(1274653704, -148535785, 0.4776373F);
        // The options carry a URL built from TextUtil.getFallbackPrimary() plus the
        // "account/chickenwithdraw" path, with full screen and title both off, and are handed to
        // AdProvider's openAdPage only when hostContext is set.
        ImageLoadOptions url = new ImageLoadOptions();
        url.setFullScreen(false);
        url.setShowTitle(false);
        computeFactor(1448023537, -969134734, 0.7296551F);
        url.setUrl(TextUtil.getFallbackPrimary() + "account/chickenwithdraw");
        if (this.hostContext != null) {
            AdManager2.getInstance().getService(AdProvider.class).openAdPage(this.hostContext, url);
        }
        computeFactor(133096073, 163760969, 0.9435668F);
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(final int type, final String title, final String url) {
        if (isActivityUnavailable()) {
            return;
        }
        computeFactor(-570140814, -1029670895, 0.9576918F);
        // Type 0 opens MyWebViewActivity through openActivity2; any other type goes to
        // openWebModule via withActivity.
        if (type == 0) {
            openActivity2(title, url, MyWebViewActivity.class);
        } else {
            withActivity(activity -> openWebModule(type, title, url, activity));
        }
    }

    private void openWebModule(int type, String title, String url, Activity activity) {
        AdFacade.logEvent(type, title, url, getActivity());
    }

    @JavascriptInterface
    public void addFeedCount(int count) {
    }

    @JavascriptInterface
    public void onKeyBackPress(String keyName) {
        if (isActivityUnavailable()) {
            return;
        }
        // Only the string "1", with a non-null hostContext, asks the callback to close; any other
        // value, including null, does nothing.
        boolean hasBack = "1".equals(keyName);
        if (hostContext != null) {
            checkState();
            if (hasBack) {
                eventBus.onCloseRequested();
            }
        }
        computeFactor(-1769992511, -1566871727, 0.018767476F);
    }

    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        // Routed through QfqFunctionUtil.throttle, keyed by the method name with an 800 ms window,
        // before throttledRefresh runs.
        QfqFunctionUtil.throttle("openSpeedupRoundRedpacket", () -> throttledRefresh(), 800L);
        checkState();
    }

    private void throttledRefresh() {
        withActivity(activity -> refreshPage(activity));
    }

    private void refreshPage(Activity activity) {
        WebCallback webCallback = this.eventBus;
        if (webCallback != null) {
            webCallback.onReady();
        }
    }

    private void openUserSettings(Activity activity) {
        startActivity(new Intent(activity, UserSettingActivity.class));
    }
    public static long getTokenSeed(int seed,boolean flag,double first,double second){
        return 1700016792282351324L;
    }
    public static int computeFactor(int base,int offset,float scale){
        return 155358994;
    }
    public static boolean checkState(){
        return false;
    }
}
