package sdk;

import android.app.Activity;

/**
 * 视频缓存API接口
 */
public interface VideoCacheApi extends BaseSdk {

    /**
     * Every call takes the Activity and a url. cacheWelvoTo also takes a path.
     */
    @Override
    String getName();

    /**
     * 缓存视频地址
     *
     * @param activity
     * @param url
     */
    public void cacheVideo(Activity activity, String url);

    /**
     * 缓存图片地址
     *
     * @param activity
     * @param url
     */
    public void cacheImage(Activity activity, String url);

    /**
     * 缓存音频地址
     *
     * @param activity
     * @param url
     */
    public void cacheAudio(Activity activity, String url);

    /**
     * 缓存混合视频地址
     *
     * @param activity
     * @param url
     */
    public void cacheWelvoTo(Activity activity, String url, String path);

    /**
     * 播放视频地址
     *
     * @param activity
     * @param url
     */
    public void playVideo(Activity activity, String url);

    /**
     * 暂停视频播放
     *
     * @param activity
     * @param url
     */
    public void pauseVideo(Activity activity, String url);

    /**
     * 停止视频播放
     *
     * @param activity
     * @param url
     */
    public void stopVideo(Activity activity, String url);


}
