/*
 * A NestedScrollView that acts as a TextViewHost, so TextViews inside it can be found by id and
 * filled through TextViewHelper. Strings are formatted, decoded or resolved through StringHelper.
 * Every helper call receives this view as host, together with the child id and the text arguments,
 * and the setters return whatever the helper returns. The constructors chain to the three-argument
 * super constructor.
 */
package lanverix.ucdpbkciy7.gdbx3.itr2.lifecycle;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import annotation.BundleAnnotation;
import annotation.Marker;

import app.ui.text.StringHelper;
import app.ui.text.TextViewHelper;
import app.ui.text.TextViewHost;

public class TextScrollView extends NestedScrollView implements TextViewHost {
    public TextScrollView(@NonNull @Marker Context context) {
        this(context, null);
    }

    public TextScrollView(@NonNull @Marker Context context, @Nullable @BundleAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextScrollView(@NonNull @Marker Context context, @Nullable @BundleAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    /**
     * findViewById searches this view and its descendants. It returns null if no view has the id.
     * T is inferred at the call site, so a view of another type fails with a ClassCastException
     * there.
     */
    @Override
    public <T extends View> T findTextView(int viewId) {
        return findViewById(viewId);
    }

    /**
     * The child id and text go to TextViewHelper.setTextSafely, and its TextView result is passed
     * back.
     */
    @Override
    public TextView setTextView(int i, CharSequence sequence) {
        return TextViewHelper.setTextSafely(this, i, sequence);
    }

    @Override
    public TextView setTextFormatted(int i, String s, Object... os) {
        return TextViewHelper.setFormattedText(this, i, s, os);
    }

    @Override
    public String formatText(String s, Object... os) {
        return StringHelper.formatString(this, s, os);
    }

    @Override
    public TextView setTextDecoded(int i, String s) {
        return TextViewHelper.setDecodedText(this, i, s);
    }

    @Override
    public String decodeText(String s) {
        return StringHelper.decodeString(this, s);
    }

    @Override
    public String getStringById(int i) {
        return StringHelper.getResourceText(this, i);
    }

    /**
     * i is the child view id and i1 the string resource id, both forwarded in that order.
     */
    @Override
    public TextView setTextRes(int i, int i1) {
        return TextViewHelper.setTextByRes(this, i, i1);
    }

}
