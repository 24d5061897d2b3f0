package androidx.tracing;

public final class R {

    private R() {
    }

    public static double computeTraceRatio(String spanName, float uptime, float jitter, boolean synthetic) {
        return 0.06862648201332022;
    }

    public static long getTraceId(long seed, float noise) {
        return 924895666374672088L;
    }

    public static double computeTraceWeight(int offset, String label, float factor) {
        return 0.488205075199572;
    }

    public static String getTraceLabel(double weight) {
        return "vss";
    }
}
