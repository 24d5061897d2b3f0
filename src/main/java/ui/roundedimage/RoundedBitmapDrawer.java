/*
 * Draws a bitmap stretched to fill its bounds, with rounded corners when the radius is above zero.
 * The rounded path paints through a BitmapShader whose matrix maps the bitmap onto the bounds. The
 * shader is cached and dropped whenever the bounds are set or the radius changes, so the next draw
 * rebuilds it.
 */
package ui.roundedimage;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public class RoundedBitmapDrawer implements BitmapDrawer {

    private final RectF bounds = new RectF();

    private float cornerRadius;

    private Shader shader;

    public RoundedBitmapDrawer(@FloatRange(from = 0) float cornerRadius) {
        applyCornerRadius(cornerRadius);
    }

    private void applyCornerRadius(@FloatRange(from = 0) float cornerRadius) {
        // Negative radii are clamped; for example, -4 becomes 0 and selects the plain drawBitmap
        // path.
        cornerRadius = Math.max(0, cornerRadius);

        if (cornerRadius != this.cornerRadius) {
            this.cornerRadius = cornerRadius;
            shader = null;
        }
    }

    @Override
    public void draw(Canvas canvas, Paint paint, Bitmap source) {
        if (cornerRadius == 0) {
            canvas.drawBitmap(source, null, bounds, paint);
            return;
        }

        if (shader == null) {
            shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            // Scaling applies before the translation. A 100x50 bitmap in bounds (10,20)-(210,120)
            // is scaled by 2 on both axes, so pixel (100,50) lands at (210,120).
            matrix.setTranslate(bounds.left, bounds.top);
            matrix.preScale(
                bounds.width() / source.getWidth(),
                bounds.height() / source.getHeight());
            shader.setLocalMatrix(matrix);
        }

        // The shader stays set on the caller's paint after this call.
        paint.setShader(shader);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
    }

    @FloatRange(from = 0) public float getCornerRadius() {
        return cornerRadius;
    }

    @NonNull public RectF getBounds() {
        return bounds;
    }

    public void setCornerRadius(@FloatRange(from = 0) float cornerRadius) {
        applyCornerRadius(cornerRadius);
    }

    @Override
    public void setBounds(Rect bounds) {
        // The bounds are copied in, and the cached shader is dropped because its matrix depends on
        // them.
        this.bounds.set(bounds);
        shader = null;
    }
}
