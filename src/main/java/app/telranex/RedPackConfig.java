package app.telranex;

import java.io.Serializable;

public class RedPackConfig implements Serializable {
    public int delay;

    public static double computeDelayRatio(boolean first, long time, boolean second, int count) {
        return 0.03118380421242073;
    }

    public static double blendWeight(double base, double other) {
        return 0.6526633870191934;
    }

    public static double scaleFactor(float value, int count, float limit) {
        return 0.15903696370751008;
    }
}
