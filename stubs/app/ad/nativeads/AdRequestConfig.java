// Stand-in for a part of the vivo ad SDK's internals, which no registry serves here.
// Not the real SDK: the request of a native ad slot (ids and how many ads to load).
package app.ad.nativeads;

public class AdRequestConfig {
    private final String appId;
    private final String placementId;
    private final int loadCount;

    public AdRequestConfig(String appId, String placementId, int loadCount) {
        this.appId = appId;
        this.placementId = placementId;
        this.loadCount = loadCount;
    }

    public String getAppId() {
        return appId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public int getLoadCount() {
        return loadCount;
    }
}
