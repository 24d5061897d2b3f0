/*
 * Reads metadata samples from its stream, decodes them, and hands each to a MetadataOutput once
 * playback reaches the sample's timestamp. Decoded items wait in a five-slot ring buffer tracked
 * by pendingHead and pendingCount. Each render call reads at most one sample and dispatches at
 * most one item. Delivery goes through a Handler on the given looper when one is supplied;
 * otherwise it runs synchronously on the rendering thread. onStreamChanged must create the decoder
 * before render decodes anything.
 */
package media.metadata;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.vivo.google.android.exoplayer3.Format;
import com.vivo.google.android.exoplayer3.metadata.Metadata;

import java.nio.Buffer;
import java.util.Arrays;

import player.Assertions;
import player.BaseRenderer;
import player.DecoderInputBuffer;
import player.FormatHolder;
import player.MetadataDecoder;
import player.MetadataDecoderFactory;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {

  public interface MetadataOutput {

    void onMetadata(Metadata metadata);
  }

  public static final int MSG_METADATA = 0;
  public static final int MAX_PENDING = 5;

  public final FormatHolder formatHolder;
  public final DecoderInputBuffer buffer;

  public final Metadata[] pendingMetadata;
  public final long[] pendingTimestamps;

  public int pendingHead;
  public int pendingCount;

  public final MetadataOutput output;
  public final MetadataDecoderFactory decoderFactory;
  public final Handler handler;

  public MetadataDecoder metadataDecoder;
  public boolean inputEnded;

  public MetadataRenderer(MetadataOutput output, Looper outputLooper) {
    this(output, outputLooper, MetadataDecoderFactory.DEFAULT);
  }

  public MetadataRenderer(MetadataOutput output, Looper outputLooper,
      MetadataDecoderFactory decoderFactory) {
    super(4);
    this.output = Assertions.checkNotNull(output);
    // A null looper leaves handler null, so dispatchMetadata calls the output directly.
    handler = outputLooper == null ? null : new Handler(outputLooper, this);
    this.decoderFactory = Assertions.checkNotNull(decoderFactory);
    formatHolder = new FormatHolder();
    buffer = new DecoderInputBuffer();
    pendingMetadata = new Metadata[MAX_PENDING];
    pendingTimestamps = new long[MAX_PENDING];
  }

  @Override
  public int supportsFormat(Format format) {
    if (decoderFactory.supportsFormat(format)) {
      return 3;
    } else {
      return 0;
    }
  }

  @Override
  public void onStreamChanged(Format[] formats) {
    // Only the first format of the new stream is used to pick the decoder.
    metadataDecoder = decoderFactory.createDecoder(formats[0]);
  }

  @Override
  public void onPositionReset(long positionUs, boolean joining) {
    clearPending();
    inputEnded = false;
  }

  @Override
  public void render(long positionUs, long elapsedRealtimeUs) {
    // While the ring is full no sample is read, so samples stay in the source until a slot frees.
    if (!inputEnded && pendingCount < MAX_PENDING) {
      buffer.clear();
      int result = readSource(formatHolder, buffer, false);
      // Only result -4 leads to reading the buffer. A set flag 4 ends input without queuing
      // anything, and buffers flagged Integer.MIN_VALUE are skipped.
      if (result == -4) {
        if (buffer.getFlag(4)) {
          inputEnded = true;
        } else if (!buffer.getFlag(Integer.MIN_VALUE)) {
          buffer.subsampleOffsetUs = formatHolder.format.subsampleOffsetUs;
          ((Buffer) buffer.data).flip();
          // Tail slot of the ring, for example head 3 and count 4 give (3 + 4) % 5 = 2.
          int index = (pendingHead + pendingCount) % MAX_PENDING;
          pendingMetadata[index] = metadataDecoder.decode(buffer);
          pendingTimestamps[index] = buffer.timeUs;
          pendingCount++;
        }
      }
    }

    if (pendingCount > 0) {
      long timeUs = pendingTimestamps[pendingHead];
      // Only the oldest item is considered, and only once its timestamp is at or before the
      // position, so items leave in queue order.
      if (timeUs <= positionUs) {
        dispatchMetadata(pendingMetadata[pendingHead]);
        // Clears the slot so the delivered Metadata is no longer held by the ring.
        pendingMetadata[pendingHead] = null;
        pendingHead = (pendingHead + 1) % MAX_PENDING;
        pendingCount--;
      }
    }
  }

  @Override
  public boolean isEnded() {
    // Becomes true as soon as input ends, even if decoded items are still pending.
    return inputEnded;
  }

  @Override
  public boolean isReady() {
    return true;
  }

  @Override
  public void onDisabled() {
    clearPending();
    metadataDecoder = null;
  }

  private void dispatchMetadata(Metadata metadata) {
    if (handler != null) {
      handler.obtainMessage(MSG_METADATA, metadata).sendToTarget();
    } else {
      deliverMetadata(metadata);
    }
  }

  private void deliverMetadata(Metadata metadata) {
    output.onMetadata(metadata);
  }

  private void clearPending() {
    // Empties the ring; called on position reset and on disable, so queued items from before are
    // dropped.
    Arrays.fill(pendingMetadata, null);
    pendingHead = 0;
    pendingCount = 0;
  }

  @Override
  public boolean handleMessage(Message msg) {
    // Runs on the output looper's thread; any message other than MSG_METADATA throws.
    switch (msg.what) {
      case MSG_METADATA: {
        deliverMetadata((Metadata) msg.obj);
        return true;
      }
      default: {
        throw new IllegalStateException();
      }
    }
  }

}
