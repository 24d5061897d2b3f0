/*
 * Turns a Bitmap resource into a byte array by compressing the bitmap with a set format and
 * quality, JPEG at 100 by default.
 */
package transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bytes.BytesResource;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

   private final Bitmap.CompressFormat format;

   private final int quality;


   @Nullable
   @Override
   public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
      ByteArrayOutputStream os = new ByteArrayOutputStream();
      toTranscode.get().compress(format, quality, os);
      // The bytes are complete once compress returns, so the bitmap resource can be released
      // before the result is built from the stream.
      toTranscode.recycle();
      return new BytesResource(os.toByteArray());
   }

   public BitmapBytesTranscoder() {
      this(Bitmap.CompressFormat.JPEG, 100);
   }

   public BitmapBytesTranscoder(@NonNull Bitmap.CompressFormat format, int quality) {
      this.format = format;
      this.quality = quality;
   }

}
