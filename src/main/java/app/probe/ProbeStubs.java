/*
 * Two static helpers with fixed results: probeRatio returns a constant double and probeFlag always
 * returns false.
 */
package app.probe;

public final class ProbeStubs {
   public static double probeRatio(float value, int budget, double weight, long seed) {
      return 0.17496336989906414;
   }

   public static boolean probeFlag(double want, boolean guard) {
      return false;
   }
}
