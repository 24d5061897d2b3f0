/*
 * Turns transfer callbacks into a bitrate estimate. onTransferStart and onTransferEnd bracket
 * timed intervals, and onBytesTransferred adds up bytes between them. Each end adds a
 * bits-per-second sample, weighted by the square root of its bytes, to a SlidingPercentile whose
 * fields are worked on directly here. Once 2000 ms of transfer or 512 KiB in total has been seen,
 * the weighted median of the retained samples becomes the estimate, which is -1 until then. All
 * callbacks are synchronized on the meter, and each end posts the sample to an optional listener
 * through the given Handler.
 */
package app.media.source;

import android.os.Handler;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;

import upstream.Assertions;
import upstream.BandwidthEstimator;
import upstream.DataSpec;
import upstream.SafeRunnable;
import upstream.SlidingPercentile;
import upstream.TransferListener;

/**
 * Estimates bandwidth by listening to data transfers. The bandwidth estimate is calculated using a
 * {@link SlidingPercentile} and is updated each time a transfer ends.
 * <p>
 *     通过监听数据传输来估算带宽。带宽估计是用一个{@link SlidingPercentile}计算出来的，每次传输结束时都要更新。<br/>
 */
public final class BandwidthMeter implements BandwidthEstimator, TransferListener<Object> {

  /**
   * Cap on the summed sample weight; because weight is sqrt(bytes), 2000 equals four retained
   * samples of 250,000 bytes each (weight 500 each).
   */
  public static final int DEFAULT_MAX_WEIGHT = 2000;

  /**
   * Until either running total reaches its threshold, onTransferEnd still records samples but
   * leaves bitrateEstimate unchanged.
   */
  public static final int ELAPSED_THRESHOLD_MS = 2000;
  public static final int BYTES_THRESHOLD = 512 * 1024;

  public final BandwidthEstimator.EventListener eventListener;
  public final Handler eventHandler;
  public final SlidingPercentile slidingPercentile;

  /**
   * Number of transfers currently open; overlapping transfers share one timing interval and one
   * byte counter.
   */
  public int openCount;
  public long totalBytesTransferred;
  public long bytesInInterval;

  public long totalElapsedMs;
  public long bitrateEstimate;
  public long transferStartTimeMs;

  public BandwidthMeter() {
    this(null, null);
  }

  public BandwidthMeter(Handler eventHandler,
                        BandwidthEstimator.EventListener eventListener) {
    this(eventHandler, eventListener, DEFAULT_MAX_WEIGHT);
  }

  public BandwidthMeter(Handler eventHandler,
                        BandwidthEstimator.EventListener eventListener,
                        int maxWeight) {
    this.eventHandler = eventHandler;
    this.eventListener = eventListener;
    this.slidingPercentile = new SlidingPercentile(maxWeight);
    // -1 stands for no estimate, and getBitrateEstimate returns it until a median has first been
    // taken.
    bitrateEstimate = -1;
  }

  @Override
  public synchronized void onTransferStart(Object source, DataSpec dataSpec) {
    // Only the first of several overlapping transfers starts the clock, so concurrent transfers
    // are timed as one interval.
    if (openCount == 0) {
      transferStartTimeMs = SystemClock.elapsedRealtime();
    }
    openCount++;
  }

  @Override
  public synchronized void onBytesTransferred(Object source, int bytes) {
    bytesInInterval += bytes;
  }

  @Override
  public synchronized void onTransferEnd(Object source) {
    Assertions.checkState(openCount > 0);
    long nowMs = SystemClock.elapsedRealtime();
    int sampleElapsedTimeMs = (int) (nowMs - transferStartTimeMs);
    totalElapsedMs += sampleElapsedTimeMs;
    totalBytesTransferred += bytesInInterval;
    // A zero-length interval adds no sample, which avoids dividing by zero, but it is still
    // reported to the listener.
    if (sampleElapsedTimeMs > 0) {
      // The product is computed as a long before the float conversion; for example, 100,000 bytes
      // in 400 ms gives 8000*100000/400 = 2,000,000 bps with weight 316.
      float bitsPerSecond = 8000L * bytesInInterval / sampleElapsedTimeMs;
      int weight = (int) Math.sqrt(bytesInInterval);
      // Add the sample, ordering the samples by index first.
      if (slidingPercentile.currentSortOrder != 1) {
        Collections.sort(slidingPercentile.samples, SlidingPercentile.INDEX_COMPARATOR);
        slidingPercentile.currentSortOrder = 1;
      }
      SlidingPercentile.Sample newSample;
      // Reuses up to five trimmed Sample objects before allocating new ones.
      if (slidingPercentile.recycledSampleCount > 0) {
        newSample = slidingPercentile.recycledSamples[--slidingPercentile.recycledSampleCount];
      } else {
        newSample = new SlidingPercentile.Sample();
      }
      newSample.index = slidingPercentile.nextSampleIndex++;
      newSample.weight = weight;
      newSample.value = bitsPerSecond;
      slidingPercentile.samples.add(newSample);
      slidingPercentile.totalWeight += weight;
      // Trim the oldest samples until the total weight fits the maximum weight.
      while (slidingPercentile.totalWeight > slidingPercentile.maxWeight) {
        int excessWeight = slidingPercentile.totalWeight - slidingPercentile.maxWeight;
        SlidingPercentile.Sample oldestSample = slidingPercentile.samples.get(0);
        if (oldestSample.weight <= excessWeight) {
          slidingPercentile.totalWeight -= oldestSample.weight;
          slidingPercentile.samples.remove(0);
          if (slidingPercentile.recycledSampleCount < 5) {
            slidingPercentile.recycledSamples[slidingPercentile.recycledSampleCount++] = oldestSample;
          }
          continue;
        }
        // When the oldest sample outweighs the excess, only part of its weight is removed and it
        // stays, so the total lands exactly on maxWeight; with total 2300, max 2000 and an oldest
        // weight of 500, that weight drops to 200.
        oldestSample.weight -= excessWeight;
        slidingPercentile.totalWeight -= excessWeight;
      }
      if (totalElapsedMs >= ELAPSED_THRESHOLD_MS || totalBytesTransferred >= BYTES_THRESHOLD) {
        // Take the median, ordering the samples by value first.
        if (slidingPercentile.currentSortOrder != 0) {
          Collections.sort(slidingPercentile.samples, SlidingPercentile.VALUE_COMPARATOR);
          slidingPercentile.currentSortOrder = 0;
        }
        // The value-sorted samples are walked, adding up weight until half the total is reached,
        // and that sample's value is the weighted median; for 1M (w100), 2M (w300) and 3M (w200),
        // half of 600 is 300, which is reached at 2M.
        float desiredWeight = 0.5f * slidingPercentile.totalWeight;
        int accumulatedWeight = 0;
        int index = 0;
        float bitsPerSecondEstimate;
        while (true) {
          // If the walk runs past the end, the last and highest value is used; an empty list gives
          // NaN, which is stored as -1 below.
          if (index >= slidingPercentile.samples.size()) {
            if (slidingPercentile.samples.isEmpty()) {
              bitsPerSecondEstimate = Float.NaN;
            } else {
              ArrayList<SlidingPercentile.Sample> samples = slidingPercentile.samples;
              bitsPerSecondEstimate = samples.get(samples.size() - 1).value;
            }
            break;
          }
          SlidingPercentile.Sample currentSample = slidingPercentile.samples.get(index);
          accumulatedWeight += currentSample.weight;
          if (accumulatedWeight >= desiredWeight) {
            bitsPerSecondEstimate = currentSample.value;
            break;
          }
          index++;
        }
        bitrateEstimate = Float.isNaN(bitsPerSecondEstimate) ? -1 : (long) bitsPerSecondEstimate;
      }
    }
    // Reported even when no sample was added, together with the current estimate, which may still
    // be -1.
    notifyBandwidthSample(sampleElapsedTimeMs, bytesInInterval, bitrateEstimate);
    // While other transfers remain open, the next interval starts now; the byte counter is reset
    // in either case.
    if (--openCount > 0) {
      transferStartTimeMs = nowMs;
    }
    bytesInInterval = 0;
  }

  @Override
  public synchronized long getBitrateEstimate() {
    return bitrateEstimate;
  }

  private void notifyBandwidthSample(final int elapsedMs, final long bytes,
                                     final long bitrate) {
    // The handler and the listener must both be set, so a meter built with the no-argument
    // constructor posts no events.
    if (eventHandler != null && eventListener != null) {
      eventHandler.post(new SafeRunnable() {
        @Override
        public void safeRun() {
          eventListener.onBandwidthSample(elapsedMs, bytes, bitrate);
        }
      });
    }
  }

}
