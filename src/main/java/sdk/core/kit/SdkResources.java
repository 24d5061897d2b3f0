/*
 * Mirrors the two drawable ids this package needs from the app's generated R, so code here reads
 * them through SdkResources.drawable.
 */
package sdk.core.kit;

import vch.qfq.raise_chickens.R;

/**
 * The app's resource ids under the name this package's code reads them by: each value is the one of
 * the aapt-generated R (only the resources the code uses).
 */
public final class SdkResources {
    private SdkResources() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int user_coin_person_info = R.drawable.user_coin_person_info;
        public static final int user_coin_sdk = R.drawable.user_coin_sdk;
    }
}
