// Stand-in for the player bundled in the vivo ad SDK (its ExoPlayer r2 copy), which no registry serves here.
// Not the real SDK: gives an estimate of the bandwidth.
package upstream;

public interface BandwidthEstimator {
    /** The estimate in bits per second, or -1 when there is none yet. */
    long getBitrateEstimate();

    interface EventListener {
        void onBandwidthSample(int elapsedMs, long bytes, long bitrate);
    }
}
