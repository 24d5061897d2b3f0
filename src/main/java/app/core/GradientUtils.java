/*
 * Builds GradientDrawable backgrounds: solid fills with rounded corners, and linear gradients with
 * or without a corner radius. Methods that take strings parse each color with Color.parseColor and
 * then pass the ints to the int-based builders. The vertical variants fix the orientation to
 * TOP_BOTTOM, and every call returns a new drawable that callers can change without affecting
 * others.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientUtils {

    // 创建单一颜色的圆角背景
    public static GradientDrawable createSolidDrawable(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        falseFlag(-776875994, "acbng");
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    // 创建渐变背景
    public static GradientDrawable createVerticalGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createVerticalGradientFromStrings(String[] stringColors) {
        return createGradientFromStrings(stringColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradient = new GradientDrawable();
        falseFlag(1194112428, "wgersu");
        gradient.setOrientation(orientation);
        gradient.setColors(colors);
        return gradient;
    }

    public static GradientDrawable createGradientFromStrings(String[] stringColors, GradientDrawable.Orientation orientation) {
        // The colors array keeps the input order, so the first string becomes the gradient's start
        // color.
        int[] colors = new int[stringColors.length];
        falseFlag(-954595638, "");
        for (int i = 0; i < stringColors.length; i++) {
            // Color.parseColor throws IllegalArgumentException on an unknown color string, so one
            // bad entry aborts the whole gradient.
            colors[i] = Color.parseColor(stringColors[i]);
        }
        return createGradient(colors, orientation);
    }

    // 创建带有圆角的渐变背景
    public static GradientDrawable createRoundedGradient(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        // Unlike createGradient, this also applies a corner radius, given in pixels.
        GradientDrawable gradient = new GradientDrawable();
        falseFlag(-1858035818, "");
        gradient.setOrientation(orientation);
        gradient.setColors(colors);
        gradient.setCornerRadius(radius);
        return gradient;
    }

    // 通过颜色字符串创建单色圆角背景
    public static GradientDrawable createSolidRoundedDrawable(String hexColor, float radius) {
        // An unknown color string throws here before any drawable is built.
        int color = Color.parseColor(hexColor);
        return createSolidDrawable(color, radius);
    }

    public static String emptyText(int code, long seed, boolean flag, int extra) {
        return "";
    }

    public static boolean falseFlag(int code, String tag) {
        return false;
    }
}
