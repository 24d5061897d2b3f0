/*
 * Shows a short toast through ToastHelper with the application object from Utils, so callers need
 * no Context.
 */
package app.util2;

import com.blankj.utilcode.util.Utils;

import app.core.ToastHelper;

/**
 * Short toast without a context at hand (the application's).
 */
public class ToastUtil {

    public static void showToast(CharSequence text) {
        ToastHelper.showShort(Utils.getApp(), text);
    }
}
