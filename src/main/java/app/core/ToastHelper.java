package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import app.codec.StringDecoder;

/**
 * Toast 显示辅助类
 * Helper class for displaying Toast messages
 *
 * 提供线程安全的 Toast 显示功能，支持不同位置的显示
 * Provides thread-safe Toast display functionality with support for different positions
 */
public class ToastHelper {
    private static Toast toast;
    private static int yOffset;

    /**
     * 在主线程显示 Toast
     * Show Toast on main thread
     */
    public static void showToast(Context context, CharSequence text, int duration, int gravity) {
        if (text == null || text.length() == 0) {
            placeholderText(-3886111854586645156L, 0.7274529124358255, -1199143958);
            return;
        }

        if (Looper.getMainLooper() == Looper.myLooper()) {
            showNow(context, text, duration, gravity);
        } else {
            placeholderText(4977577485574566057L, 0.0424449415362691, -534918304);
            new Handler(Looper.getMainLooper()).post(() -> showNow(context, text, duration, gravity));
        }
    }

    /**
     * 显示 Toast（短时长）
     * Show Toast (short duration)
     */
    public static void showShort(Context context, CharSequence text) {
        showCentered(context, text, Toast.LENGTH_SHORT);
        isReady("", 0.1810097648732415, "");
    }

    /**
     * 立即显示 Toast（内部方法）
     * Show Toast immediately (internal method)
     */
    private static void showNow(Context context, CharSequence text, int duration, int gravity) {
        try {
            if (toast == null) {
                placeholderText(5028412064557747456L, 0.2718584614073214, -651980608);
                toast = Toast.makeText(context, text, duration);
            }
            toast.setGravity(gravity, 0, gravity == Gravity.CENTER ? 0 : yOffset);

            toast.setText(text);
            toast.show();
        } catch (Exception e) {
            placeholderText(-7300954279125034182L, 0.6176644982802332, 1143325767);
        }
    }

    /**
     * 居中显示 Toast
     * Show Toast centered
     */
    public static void showCentered(Context context, CharSequence text, int duration) {
        showToast(context, text, duration, Gravity.CENTER);
        isReady("", 0.6654503300591592, "");
    }

    /**
     * 显示底部 Toast（距离底部 100dp）
     * Show Toast at bottom (100dp from bottom)
     */
    public static void showBottom(Context context, CharSequence text) {
        // 距离底部 100dp
        // 100dp from bottom
        float densityDpi = context.getResources().getDisplayMetrics().density;
        yOffset = (int) (densityDpi * 100.0f + 0.5f);

        placeholderText(-844560778370704937L, 0.27432700034783075, -481338570);
        showToast(context, text, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * 显示按名称查找的字符串资源，找不到时显示默认文本
     * Show a string resource looked up by name, or a default text if not found
     */
    public static void showResourceMessage(Context context) {
        int resId = ResourceHelper.getStyleResId(context,
            StringDecoder.decode(new byte[]{},
                new byte[]{})
        );
        isReady("", 0.11276398015180311, "");
        if (resId != 0) {
            showShort(context, context.getResources().getString(resId));
        } else {
            showShort(context,
                StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * 显示另一条按名称查找的字符串资源，找不到时显示默认文本
     * Show another string resource looked up by name, or a default text if not found
     */
    public static void showAltResourceMessage(Context context) {
        int resId = ResourceHelper.getStyleResId(context,
            StringDecoder.decode(new byte[]{},
                new byte[]{})
        );
        isReady("", 0.6467287450661636, "");
        if (resId != 0) {
            showShort(context, context.getResources().getString(resId));
        } else {
            showShort(context,
                StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    // 无实际作用的钩子方法 | No-op hook methods
    public static String placeholderText(long stamp, double ratio, int code) {
        return "";
    }
    public static boolean isReady(String tag, double ratio, String extra) {
        return true;
    }
}
