/*
 * Static helpers that return a fixed label and the AdManager3 interface name.
 */
package sdk;

public final class AdApiKt {
   public static String labelOf(double value){
       return "uqwwvbydsq";
   }
   public static String getClassName(AdManager3 manager){
       return AdManager3.class.getName();
   }
  
  
}
