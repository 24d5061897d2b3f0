/*
 * Holds the application Context behind a lock-guarded singleton. init creates it once and ignores
 * later calls, and getInstance returns null until init has run.
 */
package storage;

import android.content.Context;

public class AppStorage {
    private static AppStorage instance;
    private static final Object lock=new Object();
    private Context context;
    public AppStorage(Context context){
        // Stores the application context, so no Activity passed in is held.
        this.context=context.getApplicationContext();
    }
    public static void init(Context context){
        synchronized (lock){
            if (null==instance){
                instance=new AppStorage(context);
            }
        }
    }
    public static AppStorage getInstance(){
        synchronized (lock){
            return instance;
        }
    }
    public String getFilesPath(){
        if (null!=this.context&&null!=this.context.getFilesDir()){
            return this.context.getFilesDir().getAbsolutePath();
        }
        // Empty string when no context or files directory is available.
        return "";
    }
    public Context getContext(){
        return context;
    }
}
