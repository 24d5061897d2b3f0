/*
 * Two static context fields, set at class load from utilcode's Utils.getApp.
 */
package jalravel.tom3.jwlul3;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The application context for code that has none at hand (server URLs, ad views, web
 * providers). Both fields hold the same Application; they start as the running Application, and
 * the application class may set them itself when it starts.
 */
public class AppContextHolder {

    public static Context context = Utils.getApp();

    /**
     * Copies the reference once; assigning context later does not change appContext.
     */
    public static Context appContext = context;
}
