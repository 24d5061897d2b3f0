/*
 * Static helpers that return fixed values whatever their arguments are; touch accepts a double and
 * does nothing with it.
 */
package app.ads2;

public final class ValueStubs {
   public static float makeRatio(long seed, boolean flag, double value, float ratio) {
      return 0.5734989F;
   }

   public static String makeLabel(long seed, long extra, long pass) {
      return "rqxvo";
   }

   public static long makeId(double value, long seed, String name) {
      return 6863135211700949605L;
   }

   public static void touch(double value) {
   }
}
