/*
 * Static helpers with no effect: the two log methods have empty bodies and the others return fixed
 * values whatever the arguments.
 */
package sdk;

public final class AnalyticsKt {
   public static void logEvent(String name,boolean first,boolean second,int count){
   }
   public static void logMetric(String name,float value){
   }
   public static boolean isConnected(int code,String key,int type){
   return false;
   }
   public static double rateOf(boolean flag,int count,double total){
   return 0.4724892868987485;
   }
}
