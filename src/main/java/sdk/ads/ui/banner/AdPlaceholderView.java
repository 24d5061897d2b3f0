/*
 * A plain FrameLayout with the four standard view constructors, so it can be built in code or
 * inflated from XML. It adds no layout, drawing or state of its own.
 */
package sdk.ads.ui.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import marker.Marker;
import app.annotation.BundleAnnotation;

public class AdPlaceholderView extends FrameLayout {
    /**
     * Used when building the view in code; unlike the other three constructors it does not call
     * hashKey.
     */
    public AdPlaceholderView(@NonNull @Marker Context context) {
        super(context);
    }

    public AdPlaceholderView(@NonNull @Marker Context context, @Nullable @BundleAnnotation AttributeSet attrs) {
        super(context, attrs);
        hashKey("nwsiplicr", 0.021493852F);
    }

    public AdPlaceholderView(@NonNull @Marker Context context, @Nullable @BundleAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hashKey("ylciqhsh", 0.49964064F);
    }

    public AdPlaceholderView(@NonNull @Marker Context context, @Nullable @BundleAnnotation AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        hashKey("vpn", 0.7484331F);
    }

    /**
     * Returns the same constant for every input, and the three constructors that take attributes
     * discard the result.
     */
    static public long hashKey(String string, float f) {
        return -2793115412554567161L;
    }
}
