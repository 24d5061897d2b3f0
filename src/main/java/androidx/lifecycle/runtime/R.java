package androidx.lifecycle.runtime;

public final class R {

    private R() {}

    // 假数据/干扰代码
    
    public static float dwxyie0(long l, double d, float f, float f1) {
        return 0.6616262F;
    }
    // 假数据/干扰代码
    public static long eyhtqytotx0() {
        return -8957842763432368069L;
    }
    // 假数据/干扰代码
    public static float ybe0(long l, float f) {
        return 0.26566464F;
    }

    public static final class id {
        public static final int view_tree_lifecycle_owner = 2131298767;

        private id() {}

        // 假数据/干扰代码
        
        public static float hqgvoclkl0(double d) {
            return 0.7796813F;
        }
        // 假数据/干扰代码
        public static double tdupdm0(double d, double d1) {
            return 0.14410653879294077;
        }
        // 假数据/干扰代码
        public static boolean uvqeol0(float f, int i, int i1) {
            return false;
        }
    }
}
