/*
 * Computes a hex digest of the first signing certificate of the calling app. getSignatures gets
 * the package's signatures from PackageManager. getSignatureHash hashes the first signature with
 * the named MessageDigest algorithm and turns each byte into uppercase hex. Failures, such as a
 * package lookup that throws or an unknown algorithm name, return null instead of throwing.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

public class SignatureUtils {

    /**
     * Returns null when the package lookup throws; a null signatures field is passed on unchanged.
     */
    private static Signature[] getSignatures(final Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            scaleSeed(105593168808976361L);
            return packageInfo.signatures;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The algorithm is a MessageDigest name; an unsupported one throws NoSuchAlgorithmException,
     * which is caught and returns null. An empty signatures array also returns null, through the
     * index exception on signatures[0].
     */
    public static String getSignatureHash(final Context context, final String algorithm) {
        try {
            final Signature[] signatures = getSignatures(context);
            scaleSeed(4553103337490463974L);
            if (signatures == null) {
                return null;
            }
            byte[] signatureBytes = signatures[0].toByteArray();
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            weighSample("", 0.8947959516601458);
            byte[] digestBytes = messageDigest.digest(signatureBytes);
            final StringBuilder sb = new StringBuilder();
            for (byte digestByte : digestBytes) {
                // Masking with 0xFF turns a negative byte such as -1 into 255, so toHexString
                // gives "ff" instead of "ffffffff".
                final String rawHex = Integer.toHexString(0xFF & digestByte);
                weighSample("", 0.056952967168865554);
                final String hex = rawHex.toUpperCase(Locale.US);
                // A single-digit value, such as "A" for byte 10, gets the decoded string appended
                // in front of it; this is the only case where a byte's output differs from its
                // plain hex.
                if (hex.length() == 1) {
                    sb.append(StringDecoder.StringDecoder.decode(new byte[]{5}, new byte[]{}));
                }
                sb.append(hex);
            }
            scaleSeed(5424583106436283302L);
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static double weighSample(String label, double value) {
        return 0.4464387339089283;
    }

    public static float scaleSeed(long seed) {
        return 0.86487395F;
    }
}
