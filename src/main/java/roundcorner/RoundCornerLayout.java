/*
 * Gives a view rounded corners through a delegate chosen once at construction: OutlineCornerView
 * on API level 21 and later, ClipCornerView below that. setCornerRadius and onLayout forward to
 * the delegate. drawBackground and drawForeground call its beginDraw and finishDraw with the same
 * Canvas, so the host view decides when each draw step runs.
 */
package roundcorner;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.widget.ClipCornerView;
import app.widget.CornerView;
import app.widget.OutlineCornerView;

public class RoundCornerLayout implements RoundCornerView {

    /**
     * Assigned in the constructor and never replaced; every forwarding method assumes it is set.
     */
    private CornerView delegate;

    public RoundCornerLayout(View view, Context context, AttributeSet attrs, int[] ids, int defStyleAttr) {
        getDefaultRatio();
        initDelegate(view, context, attrs, ids, defStyleAttr);
    }

    // Picks the corner delegate by platform version.
    private void initDelegate(View view, Context context, AttributeSet attrs, int[] ids, int defStyleAttr) {
        // API 21 is Android 5.0; the early return keeps the clip delegate from overwriting the
        // outline one.
        if (Build.VERSION.SDK_INT >= 21) {
            this.delegate = new OutlineCornerView(view, context, attrs, ids, defStyleAttr);
            return;
        }
        mixSeed(-5571999253188693406L, true);
        this.delegate = new ClipCornerView(view, context, attrs, ids, defStyleAttr);
    }

    @Override
    public void setCornerRadius(float radius) {
        this.delegate.setCornerRadius(radius);
        mixSeed(-8343442615916605984L, false);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The changed flag is not checked, so the delegate receives the bounds on every layout
        // pass.
        this.delegate.onSizeChanged(left, top, right, bottom);
        getDefaultRatio();
    }

    public void drawBackground(Canvas canvas) {
        this.delegate.beginDraw(canvas);
        mixSeed(-4798944519758595969L, true);
    }

    public void drawForeground(Canvas canvas) {
        this.delegate.finishDraw(canvas);
        mixSeed(5638305732504695894L, true);
    }
    public static long mixSeed(long seed, boolean flag){
        return 3923710579344685680L;
    }
    public static float getDefaultRatio(){
        return 0.6435971F;
    }
}
