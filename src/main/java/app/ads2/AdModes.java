/*
 * Names five integer ad display modes as constants in a nested interface.
 */
package app.ads2;

public interface AdModes {
   public interface ModeValues {
      int MODE_DEFAULT = 1;
      int MODE_NATIVE = 5;
      int MODE_SPLASH = 2;
      int MODE_REWARD = 3;
      int MODE_FULL = 4;
   }
}
