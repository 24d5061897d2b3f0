/*
 * Declares the string lookup, decoding and formatting calls that StringHelper and TextViewHelper
 * route their work through.
 */
package app.ui.text;

import android.content.res.Resources;

import androidx.annotation.StringRes;

/**
 * Exposes baseline resource and formatting helpers.
 */
public interface ResourceHost {
    String getStringById(@StringRes int resId);

    String formatText(String base64, Object... args);

    String decodeText(String base64);

    Resources getResources4IBase();
}
