/*
 * Sends byte-array string decryption through one shared StringFogImpl, and offers helpers that
 * return fixed values whatever their arguments.
 */
package app.build2;

import com.github.megatronking.stringfog.xor.StringFogImpl;

/**
 * 全局字符串解密工具
 */
public final class StringDecryptor {
    /**
     * Created once at class load and reused by every decrypt call.
     */
    private static final StringFogImpl decryptor = new StringFogImpl();

    /**
     * 直接解密
     */
    public static String decrypt(byte[] encrypted, byte[] key) {
        return decryptor.decrypt(encrypted, key);
    }

    public static long seedOf(float first, double second, boolean flag, float third) {
        return -8031938775023763295L;
    }

    public static String emptyText() {
        return "";
    }

    public static double weightOf(String text, long id, int count, float factor) {
        return 0.7738528423109151;
    }
}
