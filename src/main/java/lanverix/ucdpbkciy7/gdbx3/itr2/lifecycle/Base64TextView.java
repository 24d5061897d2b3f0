/*
 * A TextView whose text setters build their string through StringHelper, with this view passed as
 * the ResourceHost. There are three setText4Base64 overloads. A plain string goes through
 * decodeString, a string with arguments through formatString, and a string resource id through
 * getResourceText. Each overload passes the result to setText. All constructors chain to the
 * four-argument one, which only calls super.
 */
package lanverix.ucdpbkciy7.gdbx3.itr2.lifecycle;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import annotation.BundleAnnotation;
import annotation.Marker;

import app.ui.text.ResourceHost;
import app.ui.text.StringHelper;

public class Base64TextView extends TextView implements ResourceHost {
    public Base64TextView(@NonNull @Marker Context context) {
        this(context, null);
    }


    public Base64TextView(@NonNull @Marker Context context, @Nullable @BundleAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Base64TextView(@NonNull @Marker Context context, @Nullable @BundleAnnotation AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public Base64TextView(Context context, @Nullable @BundleAnnotation AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * This hands the view's own Resources to the ResourceHost interface that every StringHelper
     * call here receives.
     */
    @Override
    public Resources getResources4IBase() {
        return getResources();
    }





    public void setText4Base64(String text) {
        String decodeS = decodeText(text);
        setText(decodeS);
    }



    /**
     * In this overload the text comes from formatText, not decodeText, and args are forwarded
     * unchanged as varargs.
     */
    public void setText4Base64(String arg, Object... args) {
        String s = formatText(arg, args);
        setText(s);
    }



    /**
     * The string is resolved from the resource id through getStringById before being set.
     */
    public void setText4Base64(@StringRes int stringRes) {
        String s = getStringById(stringRes);
        setText(s);
    }

    @Override
    public String formatText(String s, Object... os) {
        return StringHelper.formatString(this, s, os);
    }

    @Override
    public String decodeText(String s) {
        return StringHelper.decodeString(this, s);
    }

    @Override
    public String getStringById(int i) {
        return StringHelper.getResourceText(this, i);
    }

}
