package androidx.lifecycle.service;

public final class R {

    private R() {}

    // 假数据/干扰代码
    
    public static boolean aff0(String s, float f, float f1) {
        return false;
    }
}
