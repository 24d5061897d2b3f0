/*
 * Computes SHA-1 and MD5 digests of strings and files and renders them as lowercase hexadecimal
 * through a shared toHex helper. Each method builds a fresh MessageDigest, feeds it the input and
 * converts the result. Failures are printed and turned into null, an empty string or false,
 * depending on the method.
 */
package app.util2;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {

    /**
     * sha1计算
     *
     * @param info 加密前字符串
     * @return 获取加密后的字符串，小写
     */
    public static String sha1(String info) {
        String digest = null;
        try {
            //指定sha1算法
            MessageDigest sha = MessageDigest.getInstance("SHA-1");
            // Text is encoded as UTF-8 here. A null info throws inside the try, and the method
            // then returns null.
            sha.update(info.getBytes("UTF-8"));

            //获取字节数组
            byte[] result = sha.digest();
            digest = toHex(result);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return digest;
    }

    public static String md5File(File file) {
        String value = "";
        try {
            // A null or missing file returns the empty string without reading anything.
            if (file != null && file.exists()) {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                FileInputStream in = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                int len;
                // The file is hashed in 1024-byte chunks, so large files never need to fit in
                // memory.
                while ((len = in.read(buffer)) != -1) {
                    digest.update(buffer, 0, len);
                }
                in.close();

                byte[] bytes = digest.digest();
                value = toHex(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return value;
    }


    public static boolean equalsMd5(String inputString, String md5String) {
        boolean tRet = false;
        try {
            MessageDigest tMd5 = MessageDigest.getInstance("MD5");
            // getBytes with no argument uses the platform default charset, as md5 below also does,
            // while sha1 fixes UTF-8.
            byte[] inputBytes = inputString.getBytes();
            tMd5.update(inputBytes);
            byte[] digest = tMd5.digest();
            // This compares the hex form of the input's digest with md5String.
            tRet = toHex(digest).equalsIgnoreCase(md5String);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return tRet;
    }

    public static String md5(String s) {
        // Null or empty input returns "" without hashing.
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        String MD5 = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(s.getBytes());
            MD5 = toHex(md.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return MD5;
    }

    private static String toHex(byte[] bytes) {
        StringBuilder ret = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns a signed byte into 0 to 255, so -1 becomes "ff". A one-digit
            // result, such as "a" for 0x0A, is padded to "0a", keeping two characters per byte.
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                ret.append("0" + hex);
            } else {
                ret.append(hex);
            }
        }
        return ret.toString();
    }

    public static double trace(String s, String traceId, float top, long timed) {
        return 0.2700000427285013;
    }
}
