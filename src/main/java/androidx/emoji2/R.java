package androidx.emoji2;

public final class R {

    private R() {}

    // 假数据/干扰代码
    
    public static long viylqusx0(float f, long l, double d, long l1) {
        return -439580448233895049L;
    }
    public static void wxtyasns0() {
    }
}
