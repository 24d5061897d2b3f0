// Stand-in for a part of the vivo ad SDK's internals, which no registry serves here.
// Not the real SDK: reads the display mode of a GDT native ad; the stand-in's ads carry none, so all report 0.
package adcore;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public final class AdDataHelper {
    private AdDataHelper() {
    }

    public static int getDisplayMode(NativeUnifiedADData data) {
        return 0;
    }
}
