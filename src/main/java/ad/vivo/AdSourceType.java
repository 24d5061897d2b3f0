/*
 * Shared constant groups: AdSourceStatus runs from none through loading and ready to shown and
 * adds a GDT source, ModeConstants gives single and dual mode, and FlagConstants first and second.
 */
package ad.vivo;

public class AdSourceType {

    public static final class AdSourceStatus {
        /**
         * These values are boxed Integers, so compare them with equals.
         */
        public static Integer STATE_NONE = 0;
        public static Integer STATE_LOADING = 1;
        public static Integer STATE_READY = 2;
        public static Integer STATE_SHOWN = 3;
        /** The source GDT, in the results and reports of app.ad.nativeads.NativeAdLoader. */
        public static Integer GDT = 4;
    }

    public static final class ModeConstants {
        public static int singleMode = 1;
        public static int dualMode = 2;
    }

    public static final class FlagConstants {
        public static int first = 0;
        public static int second = 1;
    }

}
