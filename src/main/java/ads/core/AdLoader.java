/*
 * Declares what an ad loader provides: loading, showing and preloading ads for an activity, and
 * receiving a task result.
 */
package ads.core;

import android.app.Activity;

import app.checkin.TaskRecord;

import com.telrevo.sdk.model.RequestParams;

public interface AdLoader {
    @Deprecated
    void loadAd(Activity activity, String str);

    @Deprecated
    void showAd(RequestParams requestParams);

    void onResult(TaskRecord.Result result, String str);

    void preload(Activity activity, boolean z);
}
