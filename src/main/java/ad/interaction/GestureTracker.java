/*
 * Contract for collecting touch points, computing a maximum distance from them, and checking a
 * distance against a settable threshold.
 */
package ad.interaction;

import android.util.Pair;

import com.vivo.ad.model.d;

public interface GestureTracker {
    boolean isInRange(double distance);

    void setThreshold(double threshold);

    double computeMaxDistance(d adInfo);

    void reset();

    void addPoint(Pair<Float, Float> point);
}
