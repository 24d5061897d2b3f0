/*
 * Carries the settings of one ad request, several setters being aliases for one field, and tracks
 * a single retry. Defaults are reward type 4, cache and retry allowed, and vertical video.
 * canRetry holds until markRetried or prepareRetry is called and stays false from then on for the
 * life of the object.
 */
package app.ad.feed;

import android.view.ViewGroup;

import com.app.sdk.net.model.AdRequestParams;

/**
 * One ad request of the app: the ad code, the container, the ad type (4 reward video, 5 full
 * screen video), whether a cached ad may serve it, and one retry after a failure.
 */
public class AdSlot {

    private static final int TYPE_REWARD = 4;
    private static final int TYPE_FULL_SCREEN = 5;

    private String codeId;
    private ViewGroup container;
    /**
     * Only 4 or 5 can be set, through setFullScreen.
     */
    private int type = TYPE_REWARD;
    private boolean cached = true;
    private boolean backup = true;
    /**
     * Set by markRetried or prepareRetry and never cleared.
     */
    private boolean retried;
    private boolean clearOnClick;
    private boolean vertical = true;

    public AdSlot setCodeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    /**
     * setSlotId, setAdCode, withSlot and setCodeId write the same field; the last call wins.
     */
    public AdSlot setSlotId(String slotId) {
        return setCodeId(slotId);
    }

    public AdSlot setAdCode(String adCode) {
        return setCodeId(adCode);
    }

    public AdSlot withSlot(String slotId) {
        return setCodeId(slotId);
    }

    public AdSlot setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    /** A cached (preloaded) ad may serve the request. */
    public AdSlot setPreload(boolean preload) {
        this.cached = preload;
        return this;
    }

    /**
     * Like setAutoCache, an alias of setPreload; all write cached.
     */
    public AdSlot setCacheable(boolean cacheable) {
        return setPreload(cacheable);
    }

    public AdSlot setAutoCache(boolean autoCache) {
        return setPreload(autoCache);
    }

    /** After a failure the request is tried once more. */
    public AdSlot setAutoBackup(boolean autoBackup) {
        this.backup = autoBackup;
        return this;
    }

    public AdSlot setFullScreen(boolean fullScreen) {
        // false goes back to type 4, so setFullScreen(false) undoes an earlier true.
        this.type = fullScreen ? TYPE_FULL_SCREEN : TYPE_REWARD;
        return this;
    }

    public AdSlot setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }

    public String getCodeId() {
        return codeId;
    }

    public ViewGroup getContainer() {
        return container;
    }

    /** Handed to the loader's show: a preloaded ad may serve (false drops what is pending). */
    public boolean getExtras() {
        // Same value as isCached.
        return cached;
    }

    public int getType() {
        return type;
    }

    public int getOrientation() {
        // Maps the flag to the SDK's orientation constants; the default true gives vertical.
        return vertical ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public boolean isVertical() {
        return vertical;
    }

    public boolean isCached() {
        return cached;
    }

    /** The container is emptied when the ad in it is clicked. */
    public boolean shouldClearOnClick() {
        return clearOnClick;
    }

    public boolean canRetry() {
        // A default slot gives true once; after markRetried it gives false, and
        // setAutoBackup(false) makes it false from the start.
        return backup && !retried;
    }

    public void markRetried() {
        retried = true;
    }

    /** Marks the retry, with another ad code and cache choice when given. */
    public void prepareRetry(String newCodeId, Boolean newCached) {
        retried = true;
        // Null keeps the current code, so a retry may change only the cache choice.
        if (newCodeId != null) {
            codeId = newCodeId;
        }
        // Boolean rather than boolean, so null can mean keeping the current cache choice.
        if (newCached != null) {
            cached = newCached;
        }
    }
}
