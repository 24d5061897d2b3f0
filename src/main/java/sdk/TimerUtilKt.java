/*
 * A single static method whose body is empty, so calls have no effect.
 */
package sdk;

public final class TimerUtilKt {
   public static void tickTimer(long time,float factor,boolean first,boolean second){
   }
}
