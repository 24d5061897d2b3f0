/*
 * Static helpers that return fixed numbers or labels regardless of arguments; getClassName returns
 * the ShareApi interface name, and resetState has an empty body.
 */
package sdk;

public final class VideoApiKt {
   public static double ratioOf(long value){
   return 0.8884604998553569;
   }
   public static String getClassName(ShareApi api){
       return ShareApi.class.getName();
   }
   public static void resetState(){
   }
   public static int pickScale(float factor,long time,double ratio,boolean flag){
   return 82426827;
   }
   public static String getLabel(boolean flag){
       return "uhnbruug";
   }
   public static double ratioOfInts(int first,int second,boolean flag,int third){
   return 0.11637931218686781;
   }
}
