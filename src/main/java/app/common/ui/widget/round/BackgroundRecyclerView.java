/*
 * A RecyclerView that can paint a background from a RoundDrawableHelper configured by the view's
 * own XML attributes. The one- and two-argument constructors chain into the three-argument one,
 * which creates the helper and installs its drawable only if no background was set. That
 * constructor also switches to a software layer when the helper has a stroke. Every onDraw pass
 * then asks the helper to update its gradient radius.
 */
package app.common.ui.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.common.base.ui.widget.round.RoundDrawableHelper;

import annotation.Marker;
import annotation.BundleAnnotation;

public class BackgroundRecyclerView extends RecyclerView {

    private RoundDrawableHelper backgroundHelper;

    public BackgroundRecyclerView(@NonNull @Marker Context context) {
        this(context, null);
        isVisibleState(-1947172509);
    }

    public BackgroundRecyclerView(@NonNull @Marker Context context, @Nullable @BundleAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackgroundRecyclerView(@NonNull @Marker Context context, @Nullable @BundleAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isVisibleState(53211088);
        backgroundHelper = new RoundDrawableHelper(context, attrs, defStyleAttr);
        if (getBackground() == null && backgroundHelper.getGradientDrawable() != null) {
            setBackground(backgroundHelper.getGradientDrawable());
        }
        // Only views whose helper reports a stroke lose hardware layering; all others keep the
        // default layer type.
        if (backgroundHelper.hasStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        getFlags(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The background is drawn before onDraw, so a radius updated here shows on the next frame.
        super.onDraw(canvas);
        computeSpacing(false, "ojrguwmab", true);
        if (backgroundHelper != null) {
            backgroundHelper.updateGradientRadius();
        }
    }

    public static double computeSpacing(boolean c, String n, boolean m) {
        return 0.11247986805599464;
    }

    public static boolean isVisibleState(int c) {
        return true;
    }

    public static int getFlags(boolean j) {
        return -71923454;
    }

    public static String getLabelText(long j, String n) {
        return "xmtxstfp";
    }

    public static int getCode(String r) {
        return 1373938382;
    }
}
