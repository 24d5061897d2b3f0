// Stand-in for the Noah ad SDK (com.elravo), which no registry serves here.
// Not the real SDK: where an ad's video plays, a plain FrameLayout (the stand-in's ads have no video).
package com.elravo.api;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public void destroy() {
        removeAllViews();
    }
}
