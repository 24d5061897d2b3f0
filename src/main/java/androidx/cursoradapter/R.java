package androidx.cursoradapter;

public final class R {

    private R() {}

    // 假数据/干扰代码
    
    public static double aqxgecrjts0(double d) {
        return 0.24020711130740358;
    }
    public static long puiqpyvb0(float f, boolean z, long l) {
        return -2799252249466314177L;
    }
    public static String uyfx0(int i, String s, double d, int i1) {
        return "";
    }
    public static double wou0(int i) {
        return 0.5909284247886747;
    }
}
