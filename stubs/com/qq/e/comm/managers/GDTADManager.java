// Stand-in for the GDT ad SDK (com.qq.e), which no registry serves here.
// Not the real SDK: init reports success, a load answers with filled ads.
package com.qq.e.comm.managers;

public final class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();

    private GDTADManager() {
    }

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return true;
    }
}
