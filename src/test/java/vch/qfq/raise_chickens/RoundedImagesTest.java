package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.security.MessageDigest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.ui.widget.round.RoundedImageView;
import app.core.RoundedCornerTransform;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;
import ui.roundedimage.RoundedBitmapDrawer;

/** Rounded images: the image views that clip their corners, and the drawer of rounded bitmaps. */
@RunWith(RobolectricTestRunner.class)
public class RoundedImagesTest {

    /** The app's start (run for each test) asks for the ad config: start as if it was reset today (see AppStartTest). */
    @Before
    public void countersResetToday() throws Exception {
        TestSetUp.adCountersResetToday();
    }

    /** A canvas that keeps what the drawing asked of it (the host draws no pixels). */
    static class RecordingCanvas extends Canvas {
        Path clip;
        String drawn;
        float radius;

        RecordingCanvas() {
            super(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        }

        @Override
        public boolean clipPath(Path path) {
            clip = new Path(path);
            return super.clipPath(path);
        }

        @Override
        public void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint) {
            drawn = "bitmap " + dst;
        }

        @Override
        public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
            drawn = "round " + rect;
            radius = rx;
        }
    }

    /** Glide keeps the images of the rounded transform apart by radius, from other transforms too, on disk and in memory. */
    @Test
    public void roundedTransformKeysTellTheRadiusApart() throws Exception {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        RoundedCornerTransform ten = new RoundedCornerTransform(context, 10);
        RoundedCornerTransform twenty = new RoundedCornerTransform(context, 20);
        assertNotEquals(diskKey(ten), diskKey(twenty));
        assertNotEquals(diskKey(ten), diskKey(new CenterCrop()));
        assertNotEquals(ten, twenty);
        assertNotEquals(ten, new CenterCrop());
        assertEquals(ten, new RoundedCornerTransform(context));
    }

    private static String diskKey(com.bumptech.glide.load.Key key) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(digest);
        return java.util.Arrays.toString(digest.digest());
    }

    /** The image clips to its rounded outline only when it is larger than its corners. */
    @Test
    public void imageViewClipsOnlyWhenLargerThanItsCorners() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(vch.qfq.raise_chicken_lib.R.attr.default_radius, "8px")
                .addAttribute(vch.qfq.raise_chicken_lib.R.attr.left_top_radius, "20px")
                .build();
        CustomRoundImageView image = new CustomRoundImageView(activity, attrs);

        RecordingCanvas canvas = drawAt(image, 48, 48);
        assertNotNull(canvas.clip);
        RectF bounds = new RectF();
        canvas.clip.computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 48, 48), bounds);
        // 20 + 8 of corners across: 28 wide fits, 28 high does not.
        assertNull(drawAt(image, 28, 28).clip);
        assertNotNull(drawAt(image, 28, 29).clip);
    }

    /** The library's rounded image view clips once it has a radius, to its laid-out size. */
    @Test
    public void libraryImageViewClipsOnceItHasARadius() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoundedImageView image = new RoundedImageView(activity);
        assertNull(drawAt(image, 40, 30).clip);
        image.setCornerRadius(6f);
        RectF bounds = new RectF();
        drawAt(image, 40, 30).clip.computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 40, 30), bounds);
    }

    /** Without a radius the bitmap is stretched into the bounds; with one, a shader maps it onto a rounded rectangle. */
    @Test
    public void bitmapDrawerRoundsThroughAShaderScaledToTheBounds() {
        Bitmap source = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        RoundedBitmapDrawer drawer = new RoundedBitmapDrawer(-3f);
        drawer.setBounds(new Rect(10, 10, 210, 210));
        RecordingCanvas canvas = new RecordingCanvas();
        Paint paint = new Paint();
        drawer.draw(canvas, paint, source);
        assertEquals("bitmap " + new RectF(10, 10, 210, 210), canvas.drawn);
        assertNull(paint.getShader());

        drawer.setCornerRadius(12f);
        drawer.draw(canvas, paint, source);
        assertEquals("round " + new RectF(10, 10, 210, 210), canvas.drawn);
        assertEquals(12f, canvas.radius, 0f);
        assertTrue(paint.getShader() instanceof BitmapShader);
        Matrix matrix = new Matrix();
        paint.getShader().getLocalMatrix(matrix);
        float[] corner = {100, 50};
        matrix.mapPoints(corner);
        assertEquals(210f, corner[0], 0.01f);
        assertEquals(210f, corner[1], 0.01f);
    }

    private static RecordingCanvas drawAt(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        RecordingCanvas canvas = new RecordingCanvas();
        view.draw(canvas);
        return canvas;
    }
}
