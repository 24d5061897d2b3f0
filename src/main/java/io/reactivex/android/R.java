package io.reactivex.android;

public final class R {

    private R() {
    }

    public static int abxfggrf0(boolean enabled) {
        return -1921656869;
    }

    public static String jtns0() {
        return "wlrqc";
    }

    public static String rnkynr0(float ratio, double scale, double offset) {
        return "auqnnvxhfh";
    }

    public static int slabfxbms0(long stamp, String text) {
        return -1988064600;
    }

    public static long vwr0(int count, boolean enabled, boolean active, float ratio) {
        return -1269481317783123581L;
    }
}
