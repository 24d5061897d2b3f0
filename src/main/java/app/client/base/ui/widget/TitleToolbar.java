/*
 * Inflates a title-bar layout into this frame layout and applies the title text, color, size and
 * style from the XML attributes to the title TextView. The android:layout attribute can swap the
 * default layout, so every method looks its views up by id on each call and skips the step when a
 * view is missing. When the layout holds a Toolbar, the back button and menu go through it.
 * Otherwise a plain iv_page_back view acts as the back button. All constructors chain to the
 * four-argument one, which does the inflation.
 */
package app.client.base.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.client.base.ResourceIds;
import lanverix.ucdpbkciy7.gdbx3.itr2.lifecycle.LifecycleFrameLayout;

public class TitleToolbar extends LifecycleFrameLayout {

    public TitleToolbar(Context context) {
        this(context, null);
    }


    /**
     * Nothing is cached, so this returns null whenever the inflated layout has no view with that
     * id.
     */
    public TextView getTitleTv() {
        return findViewById(ResourceIds.id.toolbar_title);
    }

    /**
     * The listener is set before the menu is inflated. A resId of 0 only swaps the listener.
     * Toolbar.inflateMenu adds items to the current menu, so each nonzero call adds its items
     * again. Without a Toolbar in the layout, nothing happens.
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int resId) {
        Toolbar toolbar = findViewById(ResourceIds.id.toolbar);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(listener);
            if (resId != 0) {
                toolbar.inflateMenu(resId);
            }
        }
    }

    /**
     * On the Toolbar path the icon and listener go to its navigation button. On the fallback path
     * backIconResId is ignored and the view is only made visible and clickable.
     */
    public void setBackButton(@DrawableRes int backIconResId, OnClickListener listener) {
        Toolbar toolbar = findViewById(ResourceIds.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(backIconResId);
            toolbar.setNavigationOnClickListener(listener);
        } else {
            // 非toolbar的布局时 通过id获取 更灵活
            View ivPageBack = findViewById(ResourceIds.id.iv_page_back);
            if (ivPageBack != null) {
                ivPageBack.setVisibility(VISIBLE);
                ivPageBack.setOnClickListener(listener);
            }
        }
    }

    /**
     * The fallback uses INVISIBLE, which keeps the view's space in the layout and leaves its click
     * listener attached.
     */
    public void clearBackButton() {
        Toolbar toolbar = findViewById(ResourceIds.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            View ivPageBack = findViewById(ResourceIds.id.iv_page_back);
            if (ivPageBack != null) {
                ivPageBack.setVisibility(INVISIBLE);
            }
        }
    }

    public TitleToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Inflation must happen before the attribute handling below, because that code reads the title
     * view out of the inflated children.
     */
    public TitleToolbar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // without attributes (created from code) the default layout is used
        int layoutId = attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", ResourceIds.layout.pub_toolbar_view)
                : ResourceIds.layout.pub_toolbar_view;
        // Passing this as the root attaches the layout's views directly as children of this frame
        // layout.
        LayoutInflater.from(getContext()).inflate(layoutId, this);
        TextView mTvTitle = getTitleTv();
        // Attributes are applied only when the view comes from XML and the layout has a title
        // view.
        if (mTvTitle != null && attrs != null) {
            // The -1 default marks a text that is not a resource reference. That text is then read
            // as a literal string, and setText(null) shows empty text if the attribute is absent.
            int attributeResourceValue = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            if (attributeResourceValue != -1) {
                mTvTitle.setText(attributeResourceValue);
            } else {
                mTvTitle.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }

            // A literal color such as #FF336699 comes back as its ARGB int. Otherwise the
            // attribute is tried as a color resource and resolved through Context.getColor.
            int textColor = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            if (textColor != -1) {
                mTvTitle.setTextColor(textColor);
            } else {
                textColor = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
                if (textColor != -1) {
                    mTvTitle.setTextColor(context.getColor(textColor));
                }
            }

            // Reading through styled attributes resolves units such as 16sp or 12dp to pixels. The
            // array is recycled right after the single read.
            TypedArray array = context.obtainStyledAttributes(attrs,
                    ResourceIds.styleable.pub_round_view,
                    defStyleAttr, 0);
            int textSize = array.getDimensionPixelSize(ResourceIds.styleable.pub_round_view_android_textSize, -1);
            array.recycle();
            if (textSize != -1) {
                // The size is already in pixels, so PX avoids scaling it a second time.
                mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            // The textSize variable is reused for the textStyle flags (normal 0, bold 1, italic 2,
            // bold|italic 3). A null typeface keeps the default family in that style.
            textSize = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
            if (textSize != -1) {
                mTvTitle.setTypeface(null, textSize);
            }
        }
    }
}
