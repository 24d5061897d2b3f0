/*
 * Wraps a Bitmap resource as a BitmapDrawable resource using the Resources held here. All three
 * constructors end in the Resources one: the Context form takes the context's Resources, and the
 * deprecated form drops its BitmapPool.
 */
package transcode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import com.bumptech.glide.load.Options;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap,BitmapDrawable> {

   private final Resources resources;

   @Override
   @Nullable
   public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
      // obtain returns null for a null bitmap resource, hence the @Nullable result.
      return LazyBitmapDrawableResource.obtain(this.resources, toTranscode);
   }

   /**
    * @deprecated The bitmap pool is not used.
    */
   @Deprecated
   public BitmapDrawableTranscoder(@NonNull Resources resources, BitmapPool bitmapPool) {
      this(resources);
   }

   public BitmapDrawableTranscoder(@NonNull Context context) {
      this(context.getResources());
   }

   public BitmapDrawableTranscoder(@NonNull Resources resources) {
      // A null Resources fails here at construction instead of later during transcode.
      this.resources = Preconditions.checkNotNull(resources);
   }
}
