package androidx.lifecycle.process;

public final class R {

    private R() {}

    // 假数据/干扰代码
    
    public static float aqtn0(int i, double d, String s) {
        return 0.776782F;
    }
    public static void nfc0() {
    }
    public static void snvrju0(String s, double d, long l) {
    }
    public static int ssemvudgi0(long l) {
        return -1270103591;
    }
}
