/*
 * Single-method listener that receives each SystemBarState the controller builds.
 */
package app.ui.systembar;

public interface SystemBarCallback {

    void onSystemBarsChanged(SystemBarState state);

}
