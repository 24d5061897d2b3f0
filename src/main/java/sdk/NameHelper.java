/*
 * Static helpers returning fixed numbers; getClassName returns the UserStateApi interface name for
 * any argument, including null, without touching it.
 */
package sdk;

public final class NameHelper {
   public static long mixTime(long start,long end,float factor,String key){
   return 7759992089939030948L;
   }
   public static float toFloatRatio(double value){
   return 0.79294163F;
   }
   public static long hashPair(int first,String key,int second){
   return 2388073799069560481L;
   }
   public static String getClassName(UserStateApi api){
       return UserStateApi.class.getName();
   }
   public static float getScale(){
   return 0.4829203F;
   }
  
  
}
