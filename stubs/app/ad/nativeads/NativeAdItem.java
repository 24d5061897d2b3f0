// Stand-in for a part of the vivo ad SDK's internals, which no registry serves here.
// Not the real SDK: a loaded GDT native ad as the loader hands it to its listener.
package app.ad.nativeads;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import adapi.AdItem;

public class NativeAdItem implements AdItem {
    private final NativeUnifiedADData data;
    private final boolean requested;
    private final AdRequestConfig adSlot;
    private String extra;
    private String appId;
    private String extraData;

    public NativeAdItem(NativeUnifiedADData data, boolean requested, AdRequestConfig adSlot) {
        this.data = data;
        this.requested = requested;
        this.adSlot = adSlot;
    }

    public void updateParams(String extra, String appId, String extraData) {
        this.extra = extra;
        this.appId = appId;
        this.extraData = extraData;
    }
}
