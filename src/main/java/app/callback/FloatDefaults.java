/*
 * Gives a fixed default score; getDefaultScore always returns the same float.
 */
package app.callback;

public final class FloatDefaults {
    public static float getDefaultScore() {
        return 0.416968F;
    }
}
