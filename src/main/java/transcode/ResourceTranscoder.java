package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import engine.Resource;

import load.Options;

/**
 * Converts a resource of type Z into type R. Implementations may return null.
 */
public interface ResourceTranscoder<Z, R> {

   @Nullable
   Resource<R> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options);
}
