/*
 * Static helpers that each return one fixed number without reading their arguments, so a result
 * carries no information about the inputs passed in.
 */
package sdk;

public final class ConfigUtilKt {
   public static int flagToCode(boolean first,float factor,boolean second,int code){
   return 1638523382;
   }
   public static long delayFor(int count){
   return 6944720155516021447L;
   }
   public static long hashDuration(String key,double duration){
   return 6246649838627365170L;
   }
   public static double formatTag(long time,boolean flag,String tag){
   return 0.754080436661919;
   }
   public static int codeOf(boolean first,float factor,boolean second,float weight){
   return 1602639828;
   }
  
  
  
}
