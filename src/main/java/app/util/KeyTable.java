/*
 * Interface of string constants, each set by a StringDecoder.decode call when its interface is
 * first initialised. They are split into a top-level group and nested groups for extras,
 * preferences and tags.
 */
package app.util;

import u1a0e.StringDecoder;

public interface KeyTable {
    /**
     * These are not compile-time constants, so reading one triggers the decode calls for every
     * field of this interface.
     */
    String KEY_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_TERTIARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_QUATERNARY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * A nested interface is initialised on its own, so its decode calls run only when one of its
     * fields is first read.
     */
    interface Extras {
        String KEY_EXTRA = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface Prefs {
        String KEY_PREF_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_PREF_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_PREF_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface Tags {
        String TAG_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TAG_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
