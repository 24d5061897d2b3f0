// Stand-in for a helper of the vivo ad SDK, which no registry serves here.
// Not the real SDK: the SDK's own show report; the stand-in has no ad server and records nothing.
package util;

import com.vivo.ad.model.AdModel;

public final class AdReporter {
    private AdReporter() {
    }

    public static void reportShow(AdModel adModel) {
    }
}
