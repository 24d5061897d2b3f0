/*
 * getClassName returns the SdkInfoApi interface name for any argument; scaleSeed returns a fixed
 * number.
 */
package sdk;

public final class SdkNameHelper {
   public static String getClassName(SdkInfoApi api){
       return SdkInfoApi.class.getName();
   }
   public static long scaleSeed(float factor,int count,long start,long end){
   return 4142559409244130300L;
   }
}
