package androidx.interpolator;

public final class R {

    private R() {}

    // 假数据/干扰代码
    
    public static int fhbnnjox0() {
        return 1160627314;
    }
}
