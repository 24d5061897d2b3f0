/*
 * Keeps a rounded-rectangle Path that matches the view's size and radii, and clips the canvas with
 * it. The constructor reads the radii and updateBounds supplies the size, and each change rebuilds
 * the path. Drawing then calls clipDraw, or clipBeforeDraw and clipAfterDraw around the children.
 */
package corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import vch.qfq.raise_chickens.R;

/**
 * Clips a view's drawing to rounded corners. The radii come from the view's pub_round_view
 * attributes (pubRadius for all corners, or pubTopLeftRadius ... per corner) or from
 * setCornerRadius; the view passes its size through updateBounds.
 */
public class JsonParser {

    private final View view;
    /**
     * Holds two values (x and y radius) per corner, in the order top-left, top-right,
     * bottom-right, bottom-left that Path.addRoundRect expects.
     */
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF bounds = new RectF();

    public JsonParser(View view, Context context, AttributeSet attrs) {
        this.view = view;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);
            // A per-corner attribute falls back to pubRadius. For example, pubRadius 8px with only
            // pubTopLeftRadius 16px gives 16, 8, 8, 8.
            float all = a.getDimensionPixelSize(R.styleable.pub_round_view_pubRadius, 0);
            setRadii(a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopLeftRadius, (int) all),
                    a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopRightRadius, (int) all),
                    a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomRightRadius, (int) all),
                    a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomLeftRadius, (int) all));
            a.recycle();
        }
    }

    private void setRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        rebuildPath();
    }

    private void rebuildPath() {
        path.reset();
        // Before the first layout the bounds are empty, so the path stays empty and clipDraw does
        // not clip.
        if (bounds.width() > 0 && bounds.height() > 0) {
            path.addRoundRect(bounds, radii, Path.Direction.CW);
        }
    }

    private boolean hasCorners() {
        // Any positive radius counts as a corner; if all radii are zero or negative, clipping is
        // skipped altogether.
        for (float r : radii) {
            if (r > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clips the view's own drawing.
     */
    public void clipDraw(Canvas canvas) {
        if (hasCorners() && !path.isEmpty()) {
            canvas.clipPath(path);
        }
    }

    /**
     * Starts clipping the children's drawing; clipAfterDraw ends it.
     */
    public void clipBeforeDraw(Canvas canvas) {
        // This save must be matched by the restore in clipAfterDraw, or the clip stays on the
        // canvas for whatever is drawn after the children.
        canvas.save();
        clipDraw(canvas);
    }

    public void clipAfterDraw(Canvas canvas) {
        canvas.restore();
    }

    public void updateBounds(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        // Only the size is used. The bounds start at 0,0 because the canvas in onDraw uses the
        // view's own coordinates.
        bounds.set(0, 0, width, height);
        rebuildPath();
    }

    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        setRadii(topLeft, topRight, bottomRight, bottomLeft);
        // Invalidates so the new corners show at once; setRadii alone, as the constructor uses it,
        // does not redraw.
        view.invalidate();
    }
}
