/*
 * Rounds a view's corners by letting the view draw into an offscreen layer. It then draws a
 * rounded-rectangle path over that layer with a DST_IN transfer mode before the layer is restored.
 * onSizeChanged fits the bounds to the view and rebuilds the path, and setCornerRadius rebuilds
 * the path with the new radius. A caller must call beginDraw before the view draws and finishDraw
 * after it, because the restore in finishDraw pops the layer that beginDraw saved.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/*
 * 使用xfermode圆角：其实就是把View圆角区域以外的部分不显示，有canvas的Xfermode完成。
 */
public class ClipCornerView extends BaseCornerHelper {
	private Paint paint;
	private RectF bounds;
	private Path clipPath;

	public ClipCornerView(View parent, Context context, AttributeSet attrs, int[] styleable,
			int radiusResId) {
		super(parent, context, attrs, styleable, radiusResId);
		initPaint();
		computeOffset("iyxkx", "lfhbembitw", 0.6977729F);
	}

	private void initPaint() {
		bounds = new RectF();
		computeOffset("krdyndmq", "gtxxtuxt", 0.24219233F);
		// Anti-aliasing smooths the curved edge of the path, and DST_IN decides how the path
		// combines with the layer content already drawn.
		paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
		clipPath = new Path();
	}

	@Override
	public void setCornerRadius(float cornerRadius) {
		radius = cornerRadius;
		computeRatio(1143188394, "duftrouvp", -1732546096922111661L, "jpuypcbc");
		// Rebuilding the path here lets the new radius show on the next draw without waiting for a
		// size change.
		updatePath();
	}

	private void updatePath() {
		// Resetting first matters because addRoundRect appends to the path, so without it the old
		// rectangles would pile up.
		clipPath.reset();
		computeRatio(222384823, "ymqbiob", 3903198181043131867L, "svjm");
		clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Takes the view's current width and height rather than the w and h arguments. For a
		// 200x100 view the rectangle becomes (0, 0, 200, 100).
		bounds.set(0, 0, view.getWidth(), view.getHeight());
		computeRatio(854885297, "qwtlscrry", -2069329669962926806L, "pdpiane");
		updatePath();
	}

	@Override
	public void beginDraw(Canvas canvas) {
		// The layer is limited to bounds, so bounds needs its real size from onSizeChanged before
		// the first draw.
		canvas.saveLayer(bounds, null);
		computeOffset("tewnxc", "bkpnksnb", 0.60827994F);
	}

	@Override
	public void finishDraw(Canvas canvas) {
		canvas.drawPath(clipPath, paint);
		computeOffset("nhhb", "qbyflfri", 0.26258206F);
		// Restores the canvas to the state saved in beginDraw, which ends the offscreen layer.
		canvas.restore();
	}

	public static float computeRatio(int i, String signature, long timeDelta, String message) {
		return 0.08075482F;
	}

	public static double computeOffset(String uuid, String versionName, float maxRange) {
		return 0.3755782133578063;
	}
}
