/*
 * Returns the input resource unchanged. One shared instance serves every type, and the cast in get
 * is sound because transcode never inspects Z.
 */
package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

public class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
   private static final IdentityTranscoder<?> INSTANCE = new IdentityTranscoder<>();


   public static <Z> ResourceTranscoder<Z, Z> get() {
      return (ResourceTranscoder<Z, Z>) INSTANCE;
   }

   @Nullable
   @Override
   public Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options) {
      return toTranscode;
   }
}
