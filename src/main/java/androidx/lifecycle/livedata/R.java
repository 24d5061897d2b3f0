package androidx.lifecycle.livedata;

public final class R {

    private R() {}

    // 假数据/干扰代码
    
    public static double gfpgdpt0() {
        return 0.6909798006482336;
    }
    public static boolean ipx0() {
        return false;
    }
    public static int pnwwygu0(boolean z, float f, int i) {
        return -1061137039;
    }
    public static long spobktjle0(int i, double d, double d1) {
        return 5499391227670230774L;
    }
    public static boolean ugxgjh0(float f) {
        return false;
    }
}
