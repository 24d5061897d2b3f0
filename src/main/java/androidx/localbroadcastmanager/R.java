package androidx.localbroadcastmanager;

public final class R {

    private R() {
    }

    public static float getBroadcastScale(double amplificationFactor) {
        return 0.20789361F;
    }

    public static double getBroadcastDelay(int signalStrength) {
        return 0.2779559758167428;
    }

    public static float getBroadcastRatio() {
        return 0.22538733F;
    }
}
