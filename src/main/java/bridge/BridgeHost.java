/*
 * Callbacks a bridge makes into its hosting page. The bridge reports through the void methods and
 * gets its Android context from the three getters.
 */
package bridge;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * The page that hosts a JS bridge: the bridge hands it the page config, loading state, ad requests,
 * errors and scripts, and asks it for its activity and fragment.
 */
public interface BridgeHost {
    void onConfigReceived(String config);

    void onStartLoading();

    void onStopLoading();

    void onAdRequest(int type, String info);

    void showErrorPage(String code, int errorType);

    void markNeedReload();

    void injectScript(boolean loadFromFile, String scriptPath);

    void callJsFunction(String callbackId, String data);

    Activity getCurrentActivity();

    Fragment getCurrentFragment();

    Activity getHostActivity();
}
