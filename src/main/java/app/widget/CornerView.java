/*
 * Contract for corner-rounding helpers, which a view calls when its size changes and around its
 * own drawing.
 */
package app.widget;

import android.graphics.Canvas;

/**
 * 圆角的公共接口
 */

public interface CornerView {

    /**
     * 设置圆角半径
     */
    void setCornerRadius(float cornerRadius);

    void onSizeChanged(int w, int h, int oldw, int oldh);

    void beginDraw(Canvas canvas);

    void finishDraw(Canvas canvas);
}
