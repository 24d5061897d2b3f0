/*
 * Reads a config value from a text file under the external storage root and returns its trimmed
 * UTF-8 text. Any failure gives an empty string.
 */
package app.prefs;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Config values kept as files on the shared storage: the text of a file under its root.
 */
public final class LocalConfigFile {

    private LocalConfigFile() {
    }

    /** The text of the file at {@code relativePath} under the shared storage ("" if it cannot be read). */
    public static String read(String relativePath) {
        File file = new File(Environment.getExternalStorageDirectory(), relativePath);
        // A missing path or a directory gives "" without opening anything.
        if (!file.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length taken before reading, so bytes appended
            // after this point are not read.
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            // read may return fewer bytes than asked for, so the loop keeps filling from off. An
            // early end of stream (-1) leaves a shorter result.
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            // Only the off bytes actually read are decoded, and leading and trailing whitespace
            // such as a final newline is stripped.
            return new String(data, 0, off, StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            return "";
        }
    }
}
