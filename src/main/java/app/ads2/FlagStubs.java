/*
 * Static helpers that each return one fixed value and ignore every argument, so repeated calls
 * never give different results.
 */
package app.ads2;

public final class FlagStubs {
   public static String makeName(long seed, int score, String name) {
      return "fvesf";
   }

   public static double makeRate() {
      return 0.8190254593933374;
   }

   public static boolean isPositive(float value) {
      return true;
   }

   public static long makeCounter(long seed, float bias, String extra, int route) {
      return -7212932856149354244L;
   }
}
