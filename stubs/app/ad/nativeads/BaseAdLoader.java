// Stand-in for a part of the vivo ad SDK's internals, which no registry serves here.
// Not the real SDK: the base of the SDK's ad loaders; it holds the request and hands a successful result
// on as a load (a failed one reaches no one: the project calls no failure callback).
package app.ad.nativeads;

import android.app.Activity;

import com.vivo.ad.model.b;

import java.util.Collections;
import java.util.List;

import adapi.AdItem;
import adapi.AdLoadListener;
import adcore.AdResult;

public abstract class BaseAdLoader {
    protected final Activity activity;
    protected final String appId;
    protected final String placementId;
    /** The tag the reports carry; the stand-in tags them with the placement. */
    protected final String slotTag;
    /** The stand-in keeps the slot and its video settings (the load count) in the one request. */
    protected final AdRequestConfig adSlot;
    protected final AdRequestConfig videoConfig;
    protected String extraData = "";
    protected boolean requested;

    public BaseAdLoader(Activity activity, AdRequestConfig config, AdLoadListener listener) {
        this.activity = activity;
        this.appId = config.getAppId();
        this.placementId = config.getPlacementId();
        this.slotTag = placementId;
        this.adSlot = config;
        this.videoConfig = config;
    }

    public void setExtraParam(String extra) {
        extraData = extra;
    }

    /** The base keeps no ads: the loader hands over its own. */
    protected void deliver(AdResult result) {
        if (result.isSuccess()) {
            notifyAdLoaded(Collections.emptyList());
        }
    }

    public abstract void notifyAdLoaded(List<AdItem> list);

    public abstract void requestAd(b info);

    public abstract void reloadAd();
}
