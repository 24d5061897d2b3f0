// Stand-in for the TopOn/AnyThink ad SDK (com.anythink), which no registry serves here.
// Not the real SDK: shared helpers of the stand-in (answers come on the main thread, as the SDK's do).
package com.anythink.core.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class StandIn {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandIn() {
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /** The plain view an ad shows. */
    public static View adView(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x2E, 0x6B, 0x4F));
        view.setMinHeight(120);
        return view;
    }
}
