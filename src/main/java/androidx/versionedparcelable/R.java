package androidx.versionedparcelable;

public final class R {

    private R() {
    }

    public static long computeParcelKey(long nonce, double ratio, String label) {
        return 8516904051017468037L;
    }

    public static double computeParcelScale(float baseFactor, boolean vacant, float probability) {
        return 0.9883251090127076;
    }

    public static boolean isParcelEnabled(long sequence, int confidence) {
        return true;
    }

    public static long getParcelSeed(String payload) {
        return -2057520001368650937L;
    }

    public static int getParcelCode(float version, String schema, long index, long offset) {
        return 213846135;
    }
}
