/*
 * Picks a transcoder for a data class and a wanted resource class. It uses the identity transcoder
 * when the data class already is the wanted class or a subtype of it. Otherwise it uses the first
 * handling entry in registration order. getTranscodeClasses lists each distinct resource class
 * reachable that way. Every method is synchronized on the registry, so registration and lookups
 * never overlap.
 */
package transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {

   private final List<Entry<?, ?>> transcoders = new ArrayList<>();

   @NonNull
   public synchronized <Z, R> List<Class<R>> getTranscodeClasses(@NonNull Class<Z> dataClass, @NonNull Class<R> resourceClass) {
      List<Class<R>> transcodeClasses = new ArrayList<>();
      // For example, BitmapDrawable data wanted as Drawable gives just [Drawable], with no entries
      // consulted.
      if (resourceClass.isAssignableFrom(dataClass)) {
         transcodeClasses.add(resourceClass);
         return transcodeClasses;
      }
      for (Entry<?, ?> entry : transcoders) {
         if (entry.handles(dataClass, resourceClass) && !transcodeClasses.contains(entry.resourceClass)) {
            transcodeClasses.add((Class<R>) entry.resourceClass);
         }
      }
      return transcodeClasses;
   }

   public synchronized <Z, R> void register(@NonNull Class<Z> dataClass,
                                            @NonNull Class<R> resourceClass,
                                            @NonNull ResourceTranscoder<Z, R> transcoder) {
      // Duplicates are kept, and get always returns the earliest matching entry.
      transcoders.add(new Entry<>(dataClass, resourceClass, transcoder));
   }


   @NonNull
   public synchronized <Z, R> ResourceTranscoder<Z, R> get(@NonNull Class<Z> dataClass, @NonNull Class<R> resourceClass) {
      if (resourceClass.isAssignableFrom(dataClass)) {
         return (ResourceTranscoder<Z, R>) IdentityTranscoder.get();
      }

      for (Entry<?, ?> entry : transcoders) {
         if (entry.handles(dataClass, resourceClass)) {
            return (ResourceTranscoder<Z, R>) entry.transcoder;
         }
      }
      throw new IllegalArgumentException("No transcoder registered to transcode from " + dataClass + " to "
            + resourceClass);
   }


   public static final class Entry<Z, R> {
      public final Class<Z> sourceClass;
      public final Class<R> resourceClass;
      public final ResourceTranscoder<Z, R> transcoder;

      public Entry(@NonNull Class<Z> dataClass, @NonNull Class<R> resClass,
                   @NonNull ResourceTranscoder<Z, R> transcoder) {
         this.sourceClass = dataClass;
         this.resourceClass = resClass;
         this.transcoder = transcoder;
      }

      /**
       * True when the entry's source is the data class or a supertype of it, and its resource
       * class is the wanted class or a subtype of it. For example, an entry from Bitmap to
       * BitmapDrawable handles Bitmap data wanted as Drawable.
       */
      public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
         return sourceClass.isAssignableFrom(dataClass)
               && resourceClass.isAssignableFrom(this.resourceClass);
      }
   }

}
