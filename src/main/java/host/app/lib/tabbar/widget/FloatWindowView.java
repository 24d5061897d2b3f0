/*
 * Builds one white-text label on an oval red background and places it in this frame at a fixed
 * square size.
 */
package host.app.lib.tabbar.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The floating button shown over the app's screens: a round red-packet badge; a tap goes to the
 * click listener.
 */
public class FloatWindowView extends FrameLayout {

    public FloatWindowView(Context context) {
        super(context);
        TextView badge = new TextView(context);
        badge.setText("红包");
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(13);
        badge.setGravity(Gravity.CENTER);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0xFFE53935);
        badge.setBackground(circle);
        // 56 dp in pixels, truncated: a density of 2.75 gives 154 px.
        int size = (int) (56 * context.getResources().getDisplayMetrics().density);
        addView(badge, new LayoutParams(size, size));
    }

    /**
     * The listener is set on the frame itself. The label sets none, so a tap on the label reaches
     * the frame.
     */
    public void setClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}
