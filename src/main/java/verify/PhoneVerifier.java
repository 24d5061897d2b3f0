/*
 * Implements AdLoader only for preload. On a check the user started, preload shows the installed
 * version name as a short toast; every other AdLoader method does nothing.
 */
package verify;

import android.app.Activity;
import android.widget.Toast;

import com.telrevo.sdk.model.RequestParams;

import ads.core.AdLoader;
import app.checkin.TaskRecord;
import app.core.AppInfoHelper;

/**
 * The update check behind AdProvider: a check the user asked for (the page's "check update", the
 * settings' version item) tells the installed version; the app has no update source configured
 * here, so it finds no newer one. A check the app runs on its own stays quiet.
 */
public class PhoneVerifier implements AdLoader {

    @Override
    @Deprecated
    public void loadAd(Activity activity, String str) {
    }

    @Override
    @Deprecated
    public void showAd(RequestParams requestParams) {
    }

    @Override
    public void onResult(TaskRecord.Result result, String str) {
    }

    @Override
    public void preload(Activity activity, boolean manual) {
        // An automatic check stays silent, and an absent or finishing activity is skipped, so no
        // toast is tied to a closing screen.
        if (manual && activity != null && !activity.isFinishing()) {
            Toast.makeText(activity, AppInfoHelper.getVersionName(activity), Toast.LENGTH_SHORT).show();
        }
    }
}
