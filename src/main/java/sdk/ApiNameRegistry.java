/*
 * Static helpers returning fixed values; getClassName ignores its argument and returns the
 * ConfigApi interface name.
 */
package sdk;

public final class ApiNameRegistry {
   public static String getClassName(ConfigApi api){
       return ConfigApi.class.getName();
   }
   public static boolean isEnabled(boolean flag,int code,String key,long time){
   return false;
   }
   public static String labelFor(int code){
       return "npeuslpv";
   }
  
}
