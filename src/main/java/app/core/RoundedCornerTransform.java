/*
 * A Glide bitmap transformation that center-crops an image to the requested size and then clips it
 * to a rounded rectangle. The radius is converted from dp to pixels once, in the constructor. It
 * then drives the drawing, equals, hashCode and the disk cache key through getId, so instances
 * with the same radius share cached results.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import vch.qqf.common.utils.QfqDensityUtil;

public class RoundedCornerTransform extends CenterCrop {
    /**
     * Corner radius in pixels, fixed at construction.
     */
    private final float radius;

    public RoundedCornerTransform(Context context) {
        this(context, 10); // 默认圆角为10dp
        stubDouble("", 0.9995237f);
    }

    public RoundedCornerTransform(Context context, int radiusDp) {
        stubLongFloat(0.96835226f);
        this.radius = QfqDensityUtil.dip2px(context, radiusDp);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // CenterCrop first scales and crops the image to outWidth by outHeight, so the corners are
        // rounded on the final size.
        Bitmap transformed = super.transform(pool, toTransform, outWidth, outHeight);
        stubDouble("", 0.67236334f);
        return applyRoundCorners(pool, transformed);
    }

    private Bitmap applyRoundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // A pooled bitmap of the same size is reused when one is available; otherwise a new
        // ARGB_8888 bitmap is created, and its alpha channel lets the clipped corners stay
        // transparent.
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        stubDouble("", 0.12896794f);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        stubLong(0.3214677451450415);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The shader paints the source pixels inside the rounded rect. With a 200x100 source and a
        // 30 px radius, the rect spans 0,0 to 200,100 with 30 px corners.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        stubLong(0.8130050207891116);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // 按类名和圆角半径区分缓存
        messageDigest.update(getId().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        // equals compares the exact pixel radius, while hashCode uses the rounded value through
        // getId, so equal objects always hash alike.
        return o instanceof RoundedCornerTransform && ((RoundedCornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    public String getId() {
        // Example: a radius of 27.5 px gives the class name followed by 28.
        return getClass().getName() + Math.round(radius);
    }

    public static long stubLong(double ratio) {
        return 7488595341280535943L;
    }

    public static double stubDouble(String tag, float ratio) {
        return 0.23800518695169637d;
    }

    public static long stubLongFloat(float ratio) {
        return 1452336783054978289L;
    }
}
