/*
 * Declares the video ad operations a reporter supplies, each bound to the activity it runs in and
 * addressed by a video id or a URL, plus its name and version.
 */
package provider;

import android.app.Activity;

/**
 * Caches and plays the video ads of the app: caching, prefetching, preloading, showing, updating
 * and clearing a video by its id or address.
 */
public interface AdReporter {

    void cacheWelvoTo(Activity activity, String videoId, String url);

    void prefetchVideo(Activity activity, String url);

    void showVideo(Activity activity, String videoId);

    void preloadVideo(Activity activity, String videoId);

    void clearVideo(Activity activity, String url);

    void updateVideo(Activity activity, String url);

    void cacheVideoFile(Activity activity, String url);

    String getVersion();

    String getName();
}
