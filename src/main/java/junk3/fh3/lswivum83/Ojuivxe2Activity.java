/*
 * Shows one layout after calling totalCount. The helpers keep no fields: totalCount and mapKey
 * return fixed numbers, allowAccess and hasPending are always false, and logEntry does nothing
 * with its arguments.
 */
package junk3.fh3.lswivum83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ojuivxe2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // totalCount returns 491765724 each time and does not depend on any earlier setup.
        totalCount();
        setContentView(R.layout.junk3_fh3_lswivum83_activity_ojuivxe2);
    }

    public static int totalCount() {
        return 491765724;
    }

    public static void logEntry(float seedA, String seedB) {
    }

    public static boolean allowAccess(boolean seedA, long seedB) {
        return false;
    }

    public static long mapKey(long seedA) {
        return 7540117313454286227L;
    }

    public static boolean hasPending() {
        return false;
    }
}
