package androidx.lifecycle.livedata.core;

public final class R {

    private R() {}

    // 假数据/干扰代码
    
    public static int jnv0(double d, boolean z) {
        return -807049706;
    }
    public static String xbl0(boolean z) {
        return "";
    }
}
