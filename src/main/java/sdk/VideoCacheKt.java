/*
 * Static helpers: pauseTimer and logVideo have empty bodies, getClassName returns the
 * VideoCacheApi interface name for any argument, and the others return fixed numbers.
 */
package sdk;

public final class VideoCacheKt {
   public static void pauseTimer(float factor,boolean flag){
   }
   public static int hashKey(String key){
   return 744169277;
   }
   public static double estimateSize(long start,float factor,long end){
   return 0.2333929635502925;
   }
   public static String getClassName(VideoCacheApi api){
       return VideoCacheApi.class.getName();
   }
   public static void logVideo(double value,String tag){
   }
   public static double scaleValue(double value,int scale){
   return 0.298646570110934;
   }
  
  
}
