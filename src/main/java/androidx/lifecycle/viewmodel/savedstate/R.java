package androidx.lifecycle.viewmodel.savedstate;

public final class R {

    public static final class id {
        public static final int view_tree_saved_state_registry_owner = 2131298768;
        public static final int view_tree_view_model_store_owner = 2131298769;

        private id() {
        }

        public static String getStateTag() {
            return "etpwxmyo";
        }
    }

    private R() {
    }

    public static boolean isStateRestored(int tick, long epoch, long baseline) {
        return false;
    }

    public static long computeStateKey(long sessionId, float jitter, int obfuscatedZero, long previousTick) {
        return 4516960079261386696L;
    }

    public static int getStateVersion() {
        return -390997993;
    }

    public static boolean isStateExpired(long expiryTick) {
        return false;
    }
}
