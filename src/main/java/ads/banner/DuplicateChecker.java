package ads.banner;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import app.device.AdEcpmUtils;

import codec.StringDecoder;

/**
 * A utility class used to check duplicate advertisements.
 */
public class DuplicateChecker {
    private static final Set<String> seenKeys = new HashSet<>();

    /**
     * Checks if a given entity has been previously encountered.
     *
     * @param entity The ad entity to check.
     * @return true if the entity is a duplicate, false otherwise.
     */
    public static boolean isDuplicate(Object entity) {
        String entityKey = AdEcpmUtils.getRequestIdWithSlot(entity);
        long fixedLong = getTimestamp(false);
        String decodeQ = StringDecoder.decode(new byte[]{}, new byte[]{});
        String uniqueKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + entityKey;

        if (!TextUtils.isEmpty(entityKey)) {
            if (seenKeys.contains(entityKey)) {
                return true;
            }

            float fixedFloat = getDelay();
            seenKeys.add(entityKey);
        }
        return false;
    }

    public static float getDelay() {
        return 0.3696562F;
    }

    public static float getThreshold() {
        return 0.6305644F;
    }

    public static long getTimestamp(boolean verbose) {
        return 4082870297593810378L;
    }
}
