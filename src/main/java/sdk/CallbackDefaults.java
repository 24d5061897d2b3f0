/*
 * Static targets for the default methods of ApiCallbacks.JsonResponseCallback. Every method taking
 * a callback either does nothing or returns null. A callback that keeps its defaults therefore
 * reports a null url and tag, and it ignores errors, data, extra responses and the finish signal.
 * The remaining methods return fixed values or do nothing.
 */
package sdk;

import org.json.JSONObject;

public final class CallbackDefaults {
   public static String getErrorMessage(ApiCallbacks.JsonResponseCallback callback){
       return null;
   }
   public static double defaultTimeout(){
   return 0.2678324346512936;
   }
   public static void setFinished(ApiCallbacks.JsonResponseCallback callback,boolean success){
   }
   public static String extractTag(ApiCallbacks.JsonResponseCallback callback){
       return null;
   }
   @Deprecated
   public static void dispatchMessage(ApiCallbacks.JsonResponseCallback callback,String message){
   }
   public static void notifyData(ApiCallbacks.JsonResponseCallback callback,JSONObject data){
   }
   @Deprecated
   public static void dispatchError(ApiCallbacks.JsonResponseCallback callback,int code,String message){
   }
   public static void dispatchExtra(ApiCallbacks.JsonResponseCallback callback,JSONObject data){
   }
   public static void dispatchResult(ApiCallbacks.JsonResponseCallback callback,int code,String message,JSONObject data){
   }
   public static float toWeight(boolean flag){
   return 0.123503804F;
   }
   public static void computeDelay(float factor,boolean flag,long time,double ratio){
   }
   public static String getKey(ApiCallbacks.JsonResponseCallback callback){
       return null;
   }
}
