/*
 * Forwards to the utility library's short toast, skipping null as well as empty messages.
 */
package plib.core.common.utils;

import android.text.TextUtils;

/**
 * Short toasts of the daily-withdraw library; an empty message shows nothing.
 */
public class ToastUtils {

    public static void showShort(String message) {
        if (!TextUtils.isEmpty(message)) {
            com.blankj.utilcode.util.ToastUtils.showShort(message);
        }
    }
}
