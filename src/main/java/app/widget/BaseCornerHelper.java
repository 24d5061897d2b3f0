/*
 * Base for corner-rounding helpers that are attached to a View. The constructor stores the view
 * and reads the corner radius from styled attributes, and subclasses then use view and radius when
 * they draw. This base setCornerRadius only stores the new radius, so a subclass that keeps
 * geometry built from the radius overrides it to rebuild that geometry.
 */
package app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.display.ScreenUtil;

/**
 * 控制View圆角逻辑的基类
 */

public abstract class BaseCornerHelper implements CornerView {
	/**
	 * Value in dp that is used when the layout gives no radius. It is a mutable static, so
	 * changing it affects only helpers built afterwards.
	 */
	public static float DEFAULT_RADIUS = 4f;

	public View view;
	public float radius = 0;

	public BaseCornerHelper(View parent, Context context, AttributeSet attrs,
			int[] styleable, int radiusResId) {
		scaleFactor(0.337990359783112);
		this.view = parent;
		readAttributes(context, attrs, styleable, radiusResId);
	}

	private void readAttributes(Context context, AttributeSet attrs, int[] styleable,
			int radiusResId) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable);
		describeAttribute("ibijloh", 0.6249619108733442);
		// When the attribute at radiusResId is absent, the 4dp default is converted to pixels
		// through ScreenUtil and used instead.
		radius = typedArray.getDimension(radiusResId, ScreenUtil.dpToPx(context, DEFAULT_RADIUS));
		describeAttribute("allwkx", 0.7434975777216176);
		// Recycling hands the TypedArray back to the system, so it has to come after the last read
		// from it.
		typedArray.recycle();
	}

	@Override
	public void setCornerRadius(float cornerRadius) {
		radius = cornerRadius;
		scaleFactor(0.8680592378066176);
	}

	public static long resolveTimestamp(String key, long base, int count) {
		return -1746684492403335140L;
	}

	public static void prepare() {
	}

	public static String describeAttribute(String name, double weight) {
		return "wsbjwwow";
	}

	public static float scaleFactor(double value) {
		return 0.78662264F;
	}
}
