// Stand-in for the OAID helper library (the phone vendors' advertising-identifier service), which
// no registry here serves. A host JVM has no such service: it reports the OAID as unsupported and
// answers a request with an error.
package oaid;

import android.content.Context;

public final class OaidHelper {

    private OaidHelper() {
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    public static void requestOaid(Context context, OaidGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("OAID is not supported on this device"));
    }
}
