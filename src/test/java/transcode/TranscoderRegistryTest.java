/*
 * Checks that transcoders registered in a TranscoderRegistry are found by source and target class
 * and turn bitmaps and drawables into bytes. The drawable-to-bytes transcoder reuses the bitmap
 * one, so the two must agree on format. The lookups also cover supertype matching, the identity
 * transcoder for equal types, and an error when no entry exists.
 */
package transcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.robolectric.RuntimeEnvironment;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Transcoders found through the registry turn bitmaps and drawables into image bytes. */
@RunWith(RobolectricTestRunner.class)
public class TranscoderRegistryTest {

    @Test
    public void registryTranscodesBitmapsAndDrawablesToBytes() {
        TranscoderRegistry registry = new TranscoderRegistry();
        // Produces PNG output at quality 100, which BitmapFactory decodes back at the same size.
        BitmapBytesTranscoder bitmapBytes = new BitmapBytesTranscoder(Bitmap.CompressFormat.PNG, 100);
        registry.register(Bitmap.class, byte[].class, bitmapBytes);
        registry.register(Bitmap.class, BitmapDrawable.class,
                new BitmapDrawableTranscoder(RuntimeEnvironment.getApplication()));
        // The drawable transcoder is given the same bitmap transcoder instance that was registered
        // above, plus a GIF one and a pool adapter.
        registry.register(Drawable.class, byte[].class,
                new DrawableBytesTranscoder(new BitmapPoolAdapter(), bitmapBytes, new GifDrawableBytesTranscoder()));

        // The 6 by 4 bitmap comes back as 6 by 4, which shows the full image was encoded and not a
        // scaled copy.
        Bitmap bitmap = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        byte[] bytes = registry.get(Bitmap.class, byte[].class)
                .transcode(BitmapResource.obtain(bitmap, new BitmapPoolAdapter()), new Options()).get();
        Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(6, decoded.getWidth());
        assertEquals(4, decoded.getHeight());

        Drawable drawable = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(),
                Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888));
        // A BitmapDrawable takes the bitmap path and yields a non-empty byte array.
        Resource<byte[]> fromDrawable = registry.get(Drawable.class, byte[].class)
                .transcode(new SimpleResource<>(drawable), new Options());
        assertTrue(fromDrawable.get().length > 0);
        // Drawables that are neither bitmaps nor GIFs give no bytes.
        assertEquals(null, registry.get(Drawable.class, byte[].class)
                .transcode(new SimpleResource<Drawable>(new ColorDrawable(Color.BLUE)), new Options()));

        // Asking for a supertype finds the entry producing its subtype; same type needs no entry.
        assertEquals(Collections.singletonList(BitmapDrawable.class),
                registry.getTranscodeClasses(Bitmap.class, Drawable.class));
        // Equal source and target classes return the shared IdentityTranscoder without any
        // registration.
        assertSame(IdentityTranscoder.get(), registry.get(Bitmap.class, Bitmap.class));
        try {
            // Nothing converts Drawable to Bitmap, so get must throw IllegalArgumentException.
            // Reaching fail() means it did not.
            registry.get(Drawable.class, Bitmap.class);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
