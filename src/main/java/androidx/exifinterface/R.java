package androidx.exifinterface;

public final class R {

    private R() {}

    // 假数据/干扰代码
    
    public static void gkjje0(boolean z) {
    }
}
