/*
 * Encodes a Drawable resource to bytes by picking a delegate from the drawable's runtime type. A
 * BitmapDrawable's bitmap goes to the bitmap transcoder and a GifDrawable goes to the GIF
 * transcoder. Any other drawable type yields null.
 */
package transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.Options;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {

   private final BitmapPool bitmapPool;

   private final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;

   private final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

   @Nullable
   @Override
   public Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
      Drawable drawable = toTranscode.get();
      if (drawable instanceof BitmapDrawable){
         // Rewrapped with the pool to give the delegate a Resource<Bitmap>; when the delegate
         // recycles it, as BitmapBytesTranscoder does, the bitmap goes to the pool.
         return bitmapTranscoder.transcode(
               BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool),
               options);
      }else if (drawable instanceof GifDrawable){
         return gifTranscoder.transcode(toGifResource(toTranscode), options);
      }
      // For instance a ColorDrawable matches neither branch and ends here.
      return null;
   }

   @NonNull
   private static Resource<GifDrawable> toGifResource(@NonNull Resource<Drawable> toTranscode) {
      // Casting through a wildcard gets past generic type checks; it is sound only because the
      // caller has already seen a GifDrawable.
      return (Resource<GifDrawable>) (Resource<?>) toTranscode;
   }

   public DrawableBytesTranscoder(@NonNull BitmapPool bitmapPool, @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
                                  @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
      this.bitmapPool = bitmapPool;
      this.bitmapTranscoder = bitmapTranscoder;
      this.gifTranscoder = gifTranscoder;
   }
}
