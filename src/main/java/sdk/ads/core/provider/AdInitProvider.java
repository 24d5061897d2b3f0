/*
 * When the platform creates this FileProvider, onCreate first attaches the shared AdManager2
 * instance to the Application and then runs normal FileProvider setup. The static helpers return
 * fixed values whatever their arguments.
 */
package sdk.ads.core.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import sdk.AdManager2;

public class AdInitProvider extends FileProvider {
    @Override
    public boolean onCreate() {
        AdManager2.getInstance().attach((Application) getContext().getApplicationContext());
        getChannelTag(true, 0.20255834F, 0.9566388488934279, false);
        return super.onCreate();
    }

    public static boolean isInitSkipped(String s, double d) {
        return false;
    }

    public static float getScaleFactor(long l, double d, int i) {
        return 0.09832376F;
    }

    public static String getChannelTag(boolean z, float f, double d, boolean z1) {
        return "omevi";
    }
}
