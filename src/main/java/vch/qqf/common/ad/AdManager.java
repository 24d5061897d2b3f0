/*
 * Gives pages one shared AdManager, which finds the app's tab screen once and caches it, plus
 * static accessors that reach services registered with AdManager2. Account binding turns a
 * platform name into a numeric login type and hands it to the PayProvider. The provider's answer
 * comes back through a BindCallback.
 */
package vch.qqf.common.ad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import framework.shared.base.BaseTabActivity;
import sdk.AdManager2;
import sdk.AdManager3;
import sdk.PayProvider;

/**
 * The SDK's entry for pages and platforms: whether an ad is skipped, the app's main (tab) screen,
 * the registered ad service, and the binding of the user's WeChat/Alipay accounts.
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    /**
     * Filled by the first scan that finds a match. It stays null while no tab screen is found, so
     * every call then scans again.
     */
    private Class<? extends Activity> defaultActivityClass;

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Whether the ad named by the key is skipped: the SDK configuration can ask to skip ads
     * (debug builds).
     */
    public boolean isIgnoreAd(String key) {
        // The key is not read, so every key gets the same answer from the AdManager2 setting.
        return AdManager2.getInstance().isIgnoreAdOnDebug();
    }

    /**
     * The app's main screen: the first activity of the app's manifest that is a tab screen
     * (BaseTabActivity); null when there is none.
     */
    public Class<? extends Activity> getDefaultActivityClass() {
        if (defaultActivityClass == null) {
            // Without the application context no manifest can be read. Null is returned without
            // caching anything, so a later call retries.
            Context context = AdManager2.getInstance().getApplication();
            if (context == null) {
                return null;
            }
            try {
                PackageInfo info = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
                if (info.activities != null) {
                    for (ActivityInfo activity : info.activities) {
                        // Loaded with initialize set to false, so the static initializers of
                        // activities that are not tab screens do not run during the scan.
                        Class<?> clazz = Class.forName(activity.name, false, context.getClassLoader());
                        // Activities are tested in manifest order, and the first subclass of
                        // BaseTabActivity ends the loop.
                        if (BaseTabActivity.class.isAssignableFrom(clazz)) {
                            defaultActivityClass = clazz.asSubclass(Activity.class);
                            break;
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException | ClassNotFoundException | LinkageError ignored) {
            }
        }
        return defaultActivityClass;
    }

    /**
     * The registered ad service; null when none is registered.
     */
    public static AdManager3 getManager3() {
        return AdManager2.getAdApi();
    }

    /**
     * Binding of the user's platform accounts through the registered login service; null when
     * none is registered.
     */
    public static PlatformManager getPlatformManager() {
        PayProvider provider = AdManager2.getInstance().getService(PayProvider.class);
        return provider == null ? null : new PlatformManager(provider);
    }

    public static class PlatformManager {

        private final PayProvider provider;

        PlatformManager(PayProvider provider) {
            this.provider = provider;
        }

        /**
         * Binds the account of the named platform (wechat, xcx = mini program, alipay).
         */
        public void bindPlatform(Activity activity, String platform, BindCallback callback) {
            int type;
            // The comparisons are made on the constants, so a null or unknown platform name falls
            // through to type 1. For example, MINI_PROGRAM gives 3.
            if (PayProvider.ALIPAY.equals(platform)) {
                type = 2;
            } else if (PayProvider.MINI_PROGRAM.equals(platform)) {
                type = 3;
            } else {
                type = 1;
            }
            bindPlatformByType(activity, type, callback);
        }

        /**
         * Binds by login type: 1 WeChat app, 2 Alipay, 3 WeChat mini program.
         */
        public void bindPlatformByType(Activity activity, int type, BindCallback callback) {
            provider.startAuth(activity, type, (ok, errMsg) -> {
                // The callback is optional; when it is null, the provider's answer is dropped.
                if (callback != null) {
                    callback.onResult(ok, errMsg);
                }
            });
        }
    }

    public interface BindCallback {
        void onResult(boolean success, String message);
    }
}
