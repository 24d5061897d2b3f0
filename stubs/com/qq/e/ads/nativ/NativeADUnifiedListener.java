// Stand-in for the GDT ad SDK (com.qq.e), which no registry serves here.
// Not the real SDK: init reports success, a load answers with filled ads.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {
    void onADLoaded(List<NativeUnifiedADData> ads);

    void onNoAD(AdError error);
}
