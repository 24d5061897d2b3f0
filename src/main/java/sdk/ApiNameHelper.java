/*
 * Static helpers whose numeric methods each return a fixed value regardless of their arguments.
 */
package sdk;

public final class ApiNameHelper {
   public static double scoreOf(String first,String second){
   return 0.5333559897626736;
   }
   /**
    * Ignores the argument, even null, and returns the ApiCallbacks interface name.
    */
   public static String getClassName(ApiCallbacks callbacks){
       return ApiCallbacks.class.getName();
   }
   public static long hashOf(String key,double weight,String first,String second){
   return 1089985526521191958L;
   }
   public static long seedOf(boolean flag,long seed,String key,float weight){
   return 3231814961163408005L;
   }
   public static int bucketOf(long value){
   return 1330725;
   }
   public static float weightOf(String key,long value,boolean flag){
   return 0.6925796F;
   }
  
  
}
