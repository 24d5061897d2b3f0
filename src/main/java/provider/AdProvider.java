/*
 * Declares what an ad page provider must supply: a name and version, lifecycle hooks for the
 * activities that show ads, an address per ad format, and the platform, channel and splash ids.
 */
package provider;

import android.app.Activity;
import android.content.Context;

import options.ImageLoadOptions;

/**
 * The ad pages of the app: the ad page addresses per format, the activity that shows web and ad
 * pages, the ad platform and ids, and the lifecycle of the activities that show ads.
 */
public interface AdProvider {

    String getName();

    String getVersion();

    void onCreate(Activity activity);

    void onActivityCreated(Activity activity);

    void onStart(Activity activity);

    void onRestart(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onBackPressed(Activity activity);

    String getInterstitialUrl();

    String getNativeUrl();

    String getRewardUrl();

    String getFeedUrl();

    String getBannerUrl();

    String getSplashUrl();

    /**
     * Adds the app's common query parameters to an address.
     */
    String appendQuery(String source);

    /**
     * The activity class that hosts web and ad pages.
     */
    Class getTargetClass();

    void showAd(Activity activity);

    String getPlatform();

    /**
     * The options carry the page URL and its display flags, as set on ImageLoadOptions.
     */
    void openAdPage(Context context, ImageLoadOptions loadOptions);

    String getChannelId();

    String getSplashId();
}
