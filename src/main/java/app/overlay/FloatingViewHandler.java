/*
 * Contract for managing one floating view across activities: implementations create it from a
 * context, move it between activity windows as lifecycle events arrive, and route its clicks.
 */
package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public abstract interface FloatingViewHandler {

    void attachFloatingView(Context context);

    public abstract void trackActivity(Activity activity);

    public abstract void attachToActivity(Activity activity);
  
    public abstract void removeFromActivity(Activity activity);

    public abstract void clearActivity(Activity activity);

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void remove();

}
