/*
 * Static helpers: the two metric methods have empty bodies, getClassName returns the PayProvider
 * interface name whatever it is given, and the rest return fixed values.
 */
package sdk;

public final class AuthUtilKt {
   public static void flushMetric(double value){
   }
   public static String getClassName(PayProvider provider){
       return PayProvider.class.getName();
   }
   public static long mixSeed(float factor,long seed){
   return -3729673642983249509L;
   }
   public static void trackMetric(double value){
   }
   public static float defaultWeight(){
   return 0.51434577F;
   }
   public static int hashIdentifier(int id,String key){
   return 1260888639;
   }
  
  
}
