/*
 * Static helpers for slots, sizes, ratios and seeds that each return a fixed number; the
 * arguments, including size and max in clampSize, are not read.
 */
package sdk;

public final class ImageUtilKt {
   public static long hashSlot(int slot,double ratio,int size,String key){
   return 7410043068802183125L;
   }
   public static double defaultRatio(){
   return 0.17006561723306268;
   }
   public static long defaultSeed(){
   return -7654013511752689960L;
   }
   public static int clampSize(long size,long max){
   return 430749901;
   }
   public static float blendWeight(boolean first,double ratio,long time,boolean second){
   return 0.6567302F;
   }
  
}
