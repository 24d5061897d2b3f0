package androidx.arch.core;

public final class R {

    private R() {}

    // 假数据/干扰代码
    
    public static boolean kxsiskguvr0() {
        return false;
    }
    public static String quij0(float f, String s, int i, double d) {
        return "";
    }
}
