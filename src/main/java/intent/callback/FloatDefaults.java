/*
 * Supplies a fixed float: getDefaultAlpha ignores its four arguments and returns one constant.
 */
package intent.callback;

public final class FloatDefaults {
    public FloatDefaults() {
    }

    public static float getDefaultAlpha(int value, long first, boolean flag, long second) {
        return 0.9744571F;
    }
}
