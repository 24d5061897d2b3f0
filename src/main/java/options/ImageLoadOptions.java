/*
 * Collects how a web page should open through chained setters, each returning this so calls can be
 * strung in one expression. getKey reads the URL and never returns null. toString writes every
 * display flag plus the URL and title as one JSON object. The target class is held for the caller
 * but is not part of that JSON.
 */
package options;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Options for opening a web page: the URL and how the page shows (title bar, full screen, share
 * button, pull-to-refresh, cache, login). The web activity gets the URL through getKey and the whole
 * set as JSON through toString.
 */
public class ImageLoadOptions {

    private String url;
    private String title;
    /**
     * Every flag except showShare starts true, so a fresh instance means a cached, full-screen
     * page with a title bar, pull-to-refresh and login, loaded at once.
     */
    private boolean autoLoad = true;
    private boolean cacheable = true;
    private boolean showTitle = true;
    private boolean fullScreen = true;
    private boolean showShare;
    private boolean needLogin = true;
    private boolean refreshable = true;
    private Class<?> targetClass;

    public ImageLoadOptions setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public ImageLoadOptions setTitle(String title) {
        this.title = title;
        return this;
    }

    public ImageLoadOptions setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
        return this;
    }

    public ImageLoadOptions setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
        return this;
    }

    /**
     * Sets the same flag as setCacheable under a second name.
     */
    public ImageLoadOptions setUseCache(boolean useCache) {
        return setCacheable(useCache);
    }

    public ImageLoadOptions setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public ImageLoadOptions setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public ImageLoadOptions setShowShare(boolean showShare) {
        this.showShare = showShare;
        return this;
    }

    public ImageLoadOptions setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
        return this;
    }

    public ImageLoadOptions setRefreshable(boolean refreshable) {
        this.refreshable = refreshable;
        return this;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public ImageLoadOptions setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    /**
     * The page's key: its URL.
     */
    public String getKey() {
        // A missing URL becomes an empty string, so neither the key nor the JSON url value is ever
        // null.
        return url == null ? "" : url;
    }

    @Override
    public String toString() {
        // put only throws for a null key or a non-finite number. With constant keys and string and
        // boolean values the catch is not reached, so the method always returns a complete object.
        JSONObject json = new JSONObject();
        try {
            json.put("url", getKey());
            json.put("title", title == null ? "" : title);
            json.put("autoLoad", autoLoad);
            json.put("cacheable", cacheable);
            json.put("showTitle", showTitle);
            json.put("fullScreen", fullScreen);
            json.put("showShare", showShare);
            json.put("needLogin", needLogin);
            json.put("refreshable", refreshable);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
