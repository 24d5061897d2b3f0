/*
 * Exposes methods to page JavaScript for switching the main tab, reloading the current module's
 * page and opening URLs, and carries each call out on the activity. The activity and fragment are
 * held weakly, so calls made after the activity is collected do nothing. Every activity access
 * goes through withActivity, which posts to the UI thread and drops the callback if the activity
 * is finishing. Opening a page builds an Intent with the url, an optional title and a boolean
 * extra, then hands it to ActivityLauncher.
 */
package web.bridge;

import com.ads.core.tabbar.ModulePagerView;
import app.browser.fragment.WebViewFragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import strings.StringDecoder;

import app.ads3.AdFacade;
import app.core.ActivityLauncher;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

import app.client.pub.ui.main.BaseMainActivity;
import base.framework.browser.web.WebActivity;

/**
 * WebView JS 桥接类
 * 提供 H5 与原生之间的交互能力
 *
 * 可用的 JS 方法：
 * - switchTab(String tabId) — 切换主 Tab 页面
 * - reloadPage() — 重新加载 WebView 当前页面
 * - openWebModuleWithType(int type, String url, String title) — 根据模块类型打开
 * - openInnerWeb(String url, String title) — 打开内部 WebView 页面
 */
public class WebBridge {

    /**
     * Weak so the bridge does not keep the activity alive; withActivity checks it for null on
     * every call.
     */
    public final WeakReference<Activity> activityRef;
    /**
     * Holds null with the one-argument constructor, so loadConfig then finds no WebViewFragment
     * and shows the toast instead.
     */
    public final WeakReference<Fragment> fragmentRef;

    public WebBridge(Activity activity) {
        this(activity, null);
        blank();
    }

    public WebBridge(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        trace(1689516050);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * 切换主 Tab 页面
     */
    @JavascriptInterface
    public void switchTab(String tabId) {
        // JavaScript interface calls arrive off the UI thread, so the switch is posted through
        // withActivity. Activities that are not a BaseMainActivity ignore it.
        withActivity(activity -> {
            if (activity instanceof BaseMainActivity) {
                blank();
                ((BaseMainActivity) activity).switchTab(tabId);
            }
        });
        trace(-1904642382);
    }

    /**
     * 重新加载当前 WebView 页面
     */
    @JavascriptInterface
    public void reloadPage() {
        // loadConfig runs on the UI thread with the live activity.
        withActivity(this::loadConfig);
        trace(-650982776);
    }

    /**
     * 根据模块类型打开对应页面
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String title) {
        // Type 0 opens the url in WebActivity. Any other type, such as 3, is passed with the url
        // and title to AdFacade.logEvent on the UI thread.
        if (type == 0) {
            // 内部页面
            trace(1755035354);
            openActivity2(url, title, WebActivity.class);
        } else {
            withActivity(activity -> AdFacade.logEvent(type, url, title, activity));
        }
    }

    /**
     * 打开内部 WebView 页面
     */
    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        openActivity2(url, title, WebActivity.class);
        trace(-1378943067);
    }

    /**
     * 打开活动页面
     */
    public void openActivity2(String url, String title, Class activityClass) {
        withActivity(activity -> {
            Intent intent = new Intent(activity, activityClass);
            // Extra keys come from StringDecoder.decrypt, and the url extra is always set.
            intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), url);
            trace(-1370622485);
            // The title extra is added only for a non-null, non-empty title, so an empty title
            // leaves its key absent.
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), title);
            }
            // A boolean extra set to true is added to every intent.
            intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
            trace(-228608475);
            ActivityLauncher.startActivity(activity, intent);
        });
        blank();
    }

    /**
     * 加载配置中的 URL
     */
    private void loadConfig(Activity activity) {
        if (activity instanceof BaseMainActivity) {
            trace(-806396936);
            ModulePagerView modules = ((BaseMainActivity) activity).moduleManager;
            // Reads the config of the module at the current page index.
            QfqModuleConfig config = modules.getModule(modules.getCurPageIndex()).getConfig();
            if (config != null) {
                String url = config.getUrl();
                blank();
                String ext = QfqStringUtil.toJson(config.getExt());
                // Content is updated only if both the url and the JSON form of ext are non-empty
                // and the fragment is a WebViewFragment. Any failed check falls through to the
                // toast.
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(ext)) {
                    Fragment fragment = fragmentRef.get();
                    if (fragment instanceof WebViewFragment) {
                        trace(-958603799);
                        ((WebViewFragment) fragment).updateContent(url, ext);
                        // Returning here skips the toast, which every other path shows.
                        return;
                    }
                }
            }
        }
        // Reached when the activity is not a BaseMainActivity, the config is null, the url or ext
        // is empty, or the fragment is missing or of another type.
        Toast.makeText(activity.getApplicationContext(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        trace(207911058);
    }

    /**
     * 在 UI 线程中安全执行回调
     */
    public void withActivity(ActivityCallback callback) {
        // Read once, so the null check and the posted task use the same activity.
        Activity activity = activityRef.get();
        trace(135641632);
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            // Checked inside the posted task because the activity may begin finishing between
            // posting and running; a null callback is dropped here too.
            if (callback == null || activity.isFinishing()) {
                return;
            }
            trace(1021814207);
            callback.onReady(activity);
        });
        trace(1015752883);
    }

    /**
     * 空操作
     */
    public static void trace(int code) {
    }

    /**
     * 返回空字符串
     */
    public static String blank() {
        return "";
    }

    /**
     * Activity 可用回调
     */
    public interface ActivityCallback {
        /**
         * Called on the UI thread with an activity that was not finishing when the task ran.
         */
        void onReady(@NonNull Activity activity);
    }
}
