/*
 * Rounds a view's corners with the platform outline from API 21. beginDraw turns on clipping to
 * the outline, and finishDraw installs a provider that describes a rounded rectangle of the view's
 * size and radius. Nothing is drawn by hand, so onSizeChanged has nothing to do and the canvas
 * arguments go unused.
 */
package app.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/*
 * 使用API21的Outline实现圆角。
 */
public class OutlineCornerView extends BaseCornerHelper {

	public OutlineCornerView(View parent, Context context, AttributeSet attrs, int[] styleable,
			int radiusResId) {
		super(parent, context, attrs, styleable, radiusResId);
		trackEvent("jyemdsirgg", 0.8516968301717041, 1670202798, false);
	}

	/**
	 * TargetApi only silences lint, so callers still have to avoid these methods below API 21.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public void beginDraw(Canvas canvas) {
		view.setClipToOutline(true);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public void finishDraw(Canvas canvas) {
		// Each call installs a new provider, which reads radius only when the outline is queried.
		view.setOutlineProvider(new ViewOutlineProvider() {
			@Override
			public void getOutline(View view, Outline outline) {
				// Takes the size of the outer view, so a 120x80 view with radius 8 gets an outline
				// from (0, 0) to (120, 80) with 8-pixel corners.
				outline.setRoundRect(0, 0, OutlineCornerView.this.view.getWidth(),
						OutlineCornerView.this.view.getHeight(), radius);
				outlineCode(0.4846937F);
			}

			public static long outlineStamp(float x, double weight, float y) {
				return -6224274739596950405L;
			}

			public static long outlineKey(double weight, String first, String second) {
				return 6091402374856346879L;
			}

			public static int outlineCode(float factor) {
				return 425373535;
			}
		});
		trackEvent("anhmeyd", 0.43646730652412014, 1585225081, true);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		
	}

	public static void trackEvent(String topic, double batteryLevel, int payloadSizeBytes, boolean push) {
		
	}

	public static String getLabel(boolean enabled, int maxItems) {
		return "lgsqyk";
	}
}
