// Stand-in for the player bundled in the vivo ad SDK (its ExoPlayer r2 copy), which no registry serves here.
// Not the real SDK: the weighted samples a bandwidth meter keeps (the meter does the computing).
package upstream;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Unlike ExoPlayer's SlidingPercentile, this stub has no addSample or getPercentile, and its
 * fields are public rather than private.
 */
public final class SlidingPercentile {
    public static final Comparator<Sample> INDEX_COMPARATOR = (a, b) -> Integer.compare(a.index, b.index);
    public static final Comparator<Sample> VALUE_COMPARATOR = (a, b) -> Float.compare(a.value, b.value);

    public final int maxWeight;
    public final ArrayList<Sample> samples = new ArrayList<>();
    public final Sample[] recycledSamples = new Sample[5];
    /** -1: not sorted; 0: by value; 1: by index. */
    public int currentSortOrder = -1;
    public int nextSampleIndex;
    public int totalWeight;
    public int recycledSampleCount;

    public SlidingPercentile(int maxWeight) {
        this.maxWeight = maxWeight;
    }

    public static class Sample {
        public int index;
        public int weight;
        public float value;
    }
}
