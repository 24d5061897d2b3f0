/*
 * A view that draws a ring inside its bounds in one of three states. While Loading it draws a
 * white 270° arc and moves its start angle every frame. After onSuccess, onFail or setStatus it
 * draws a full green or red ring. Each state change calls invalidate, and only the Loading branch
 * asks for the next frame, so the spinning stops once the status leaves Loading.
 */
package app.sdk.core.widget.view.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 加载指示器：加载中画一段转动的圆弧，成功后画满绿色圆环，失败画满红色圆环。
 */
public class ProgressIndicator extends View {

    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * Starts in Loading, so a freshly created indicator spins at once.
     */
    private Status status = Status.Loading;
    /**
     * Start of the spinning arc in degrees, kept within [0, 360) by onDraw.
     */
    private float startAngle;

    public ProgressIndicator(Context context) {
        this(context, null);
    }

    public ProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke width also serves as the inset in onDraw, which keeps the stroke inside the
        // view.
        paint.setStrokeWidth(6f);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
        invalidate();
    }

    /** 成功状态的展示 */
    public void onSuccess() {
        status = Status.LoadSuccess;
        invalidate();
    }

    /** 失败状态的展示 */
    public void onFail() {
        status = Status.LoadFail;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        // Example: a 100 × 100 view gives bounds from 6 to 94 on both axes. The stroke is centred
        // on that line, so its outer half ends at 3 px from the edge.
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        switch (status) {
            case LoadSuccess:
                paint.setColor(Color.rgb(0x43, 0xA0, 0x47));
                canvas.drawArc(bounds, 0, 360, false, paint);
                break;
            case LoadFail:
                paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
                canvas.drawArc(bounds, 0, 360, false, paint);
                break;
            default:
                paint.setColor(Color.WHITE);
                // A 270° sweep leaves a 90° gap that makes the rotation visible.
                canvas.drawArc(bounds, startAngle, 270, false, paint);
                // Each frame adds 8 and wraps with the modulo (356 becomes 4), so one full turn
                // takes 45 frames.
                startAngle = (startAngle + 8) % 360;
                // Schedules the next frame; the success and fail states draw once and stop there.
                postInvalidateOnAnimation();
                break;
        }
    }
}
