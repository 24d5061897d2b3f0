/*
 * Static helpers that return fixed numbers or a fixed code string, whatever their arguments.
 */
package sdk;

public final class EventUtilKt {
   public static double computeRatio(float offset,float index,double total){
   return 0.9275942534064928;
   }
   public static float defaultAlpha(){
   return 0.0010115504F;
   }
   public static String codeFor(float alpha,String title){
       return "eob";
   }
  
  
}
