// Stand-in for a helper of the vivo ad SDK, which no registry serves here.
// Not the real SDK: the SDK's own reports (show, request, load, event); the stand-in has no ad server and records nothing.
package util;

import com.vivo.ad.model.AdModel;

public final class AdReporter {
    private AdReporter() {
    }

    public static void reportShow(AdModel adModel) {
    }

    public static void reportRequest(String placementId, String appId, String adType, int a, int b, int c,
                                     Integer source, int d, boolean requested) {
    }

    public static void reportLoaded(String adType, String slotTag, String source, String extraData, String appId,
                                    String ads, boolean requested) {
    }

    public static void reportEvent(String placementId, String appId, String adType, String slotTag, int a, int b,
                                   int c, int code, String message, Integer source, boolean requested) {
    }
}
