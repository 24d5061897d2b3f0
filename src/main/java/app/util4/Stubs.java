/*
 * Both methods have empty bodies, so calling them has no effect.
 */
package app.util4;

public final class Stubs {

    public static void noop() {
        // 空方法，填充占位
    }

    public static void logStub(float value, String text) {
        // 空方法，填充占位
    }
}
