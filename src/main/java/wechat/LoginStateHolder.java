/*
 * Holds a process-wide login flag in a LiveData, so lifecycle-bound observers can react to changes
 * and any thread can update it.
 */
package wechat;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class LoginStateHolder {
    /**
     * Created eagerly when the class loads, so getInstance never returns null, though the public
     * constructor still allows separate holders.
     */
    private static LoginStateHolder instance = new LoginStateHolder();
    private final MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();

    public LoginStateHolder() {
        tag("", 1786446506, -4766949819472766455L, 0.5348475392242351);
    }

    public static LoginStateHolder getInstance() {
        return instance;
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        loggedIn.observe(owner, observer);
        mix(0.6561975157457821, -8758983789740811598L, -865623659);
    }

    public boolean isLoggedIn() {
        // Before any value has been set, getValue is null, so the flag reads as false.
        return loggedIn.getValue() != null ? loggedIn.getValue() : false;
    }

    public void setLoggedIn(boolean value) {
        // setValue may only be called on the main thread, so other threads use postValue. That
        // delivers the value on the main thread later, so isLoggedIn can still return the old
        // value right after a background call.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loggedIn.setValue(value);
        } else {
            mix(0.4425264393547076, 1924585590211562379L, -1356101311);
            loggedIn.postValue(value);
        }
    }

    public void removeObserver(LifecycleOwner owner) {
        loggedIn.removeObservers(owner);
        check(-57349000, -6706010805159707108L);
    }

    public static String tag(String s, int i, long j, double d) {
        return "";
    }

    public static String label(int i) {
        return "";
    }

    public static boolean check(int i, long j) {
        return false;
    }

    public static long mix(double d, long j, int i) {
        return 2847000410547539233L;
    }
}
