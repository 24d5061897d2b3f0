/*
 * Subclasses FileProvider without overriding anything, so it keeps FileProvider's behaviour under
 * a class of its own.
 */
package app.update.provider;

import androidx.core.content.FileProvider;

public class UpdateFileProvider extends FileProvider {

    // 假数据/干扰代码
    public static float brightness(boolean flag) {
        return 0.82313097F;
    }
    public static double scaleFactor(float f) {
        return 0.17987862549045563;
    }
    public static boolean isReady(double d, int i) {
        return false;
    }
}
