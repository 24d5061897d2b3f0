/*
 * Text view that always reports itself as focused, so the TextView marquee scroll runs even when
 * the view does not hold input focus.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import annotation.Marker;
import annotation.BundleAnnotation;

/**
 * 功能为：跑马灯
 */
public class MarqueeTextView extends androidx.appcompat.widget.AppCompatTextView {

    public MarqueeTextView(@NonNull
                           @Marker Context context) {
        this(context, null);
    }

    public MarqueeTextView(@NonNull
                           @Marker Context context, @Nullable
                           @BundleAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeTextView(@NonNull
                           @Marker Context context, @Nullable
                           @BundleAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning true regardless of the real focus state is what keeps the marquee running; no
     * focus is requested or taken.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
