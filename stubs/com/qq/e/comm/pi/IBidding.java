// Stand-in for the GDT ad SDK (com.qq.e), which no registry serves here.
// Not the real SDK: init reports success, a load answers with filled ads.
package com.qq.e.comm.pi;

import java.util.Map;

/** An ad that takes part in bidding and is told when it lost. */
public interface IBidding {
    void sendLossNotification(Map<String, Object> params);
}
