/*
 * Holds one reflective change to ValueAnimator's global duration scale, made only when the scale
 * is exactly zero.
 */
package vch.qqf.common.utils;

import android.animation.ValueAnimator;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Animation helpers.
 */
public final class AnimationUtil {

    private static final String TAG = "AnimationUtil";

    private AnimationUtil() {
    }

    /**
     * Makes animators run at normal speed even when the device's animator duration scale is 0
     * (animations off), so the timed progress animations still take their time and end.
     */
    public static void fixDurationScale() {
        try {
            // Looked up by reflection because the public getter exists only from API 26. Older
            // devices throw here and are left unchanged.
            Method getScale = ValueAnimator.class.getMethod("getDurationScale");
            float scale = (float) getScale.invoke(null);
            // Any non-zero scale, for example 0.5 or 2, is kept as it is.
            if (scale != 0f) {
                return;
            }
            // The hidden static field is written directly. Platforms that block non-SDK access
            // throw here, and the catch logs it.
            Field field = ValueAnimator.class.getDeclaredField("sDurationScale");
            field.setAccessible(true);
            field.setFloat(null, 1f);
        } catch (Throwable t) {
            Log.w(TAG, "duration scale not changed: " + t);
        }
    }
}
