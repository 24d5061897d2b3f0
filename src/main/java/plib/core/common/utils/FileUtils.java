/*
 * Reads an asset file whole into a string.
 */
package plib.core.common.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads asset files.
 */
public class FileUtils {

    /**
     * The asset as UTF-8 text, or null when it cannot be read.
     */
    public static String readAssetsJsonFile2String(Context context, String path) {
        // try-with-resources closes the stream on every path. A read failure, a missing asset or a
        // runtime error such as a null context ends in null, while an empty asset gives an empty
        // string.
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
