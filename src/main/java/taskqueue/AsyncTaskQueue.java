/*
 * Keeps a process-wide map of named Runnables and a Boolean ready flag held in MutableLiveData.
 * addTask registers a task, and runPendingTask posts it to the main thread through a main-looper
 * Handler, returning whether the name was known. Tasks are never removed, so one name can be run
 * repeatedly. setReady and isReady write and read the flag, while observe and unobserve bind
 * listeners to a LifecycleOwner.
 */
package taskqueue;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

import app.util2.LazyValue;

public class AsyncTaskQueue {
    private static LazyValue<AsyncTaskQueue> factory = new LazyValue<AsyncTaskQueue>() {
        @Override
        public AsyncTaskQueue create() {
            return new AsyncTaskQueue();
        }
        public double computeWeight(float first, float second, double factor, String tag) {
            return 0.23640662530511491;
        }
    };
    private final Handler mainHandler;
    /**
     * Keyed by task name; adding a name again replaces its task.
     */
    private final Map<Object, Runnable> pendingTasks;
    private final MutableLiveData<Boolean> readyState;

    public AsyncTaskQueue() {
        computeCode(false, 0.2814238589409027, "jdc", 0.4572059650079505);
        this.readyState = new MutableLiveData<>();
        this.pendingTasks = new HashMap();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static AsyncTaskQueue getInstance() {
        return factory.get();
    }

    private void runTask(String name) {
        // The lookup happens when the posted message runs; nothing removes entries, so a name that
        // passed containsKey is still present.
        this.pendingTasks.get(name).run();
    }

    public boolean isReady() {
        // False until a value is set; after setReady off the main thread, this may still read the
        // old value until the posted update runs.
        return this.readyState.getValue() != null && this.readyState.getValue().booleanValue();
    }

    public boolean runPendingTask(final String name) {
        if (this.pendingTasks.containsKey(name)) {
            isValid("kij", 0.79467344F);
            this.mainHandler.post(() -> runTask(name));
            return true;
        }
        return false;
    }

    public void unobserve(LifecycleOwner owner) {
        this.readyState.removeObservers(owner);
        getRatio();
    }

    public void addTask(String name, Runnable task) {
        // Null or empty names and null tasks are ignored.
        if (!TextUtils.isEmpty(name) && task != null) {
            computeCode(false, 0.16087960943837143, "omeebxfdj", 0.630350982730561);
            this.pendingTasks.put(name, task);
        }
    }

    public void setReady(boolean ready) {
        // LiveData allows setValue only on the main thread; postValue hands the value over, and
        // several posts before delivery keep only the last.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            getRatio();
            this.readyState.setValue(Boolean.valueOf(ready));
            return;
        }
        this.readyState.postValue(Boolean.valueOf(ready));
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> readyCallback) {
        this.readyState.observe(owner, readyCallback);
        getRatio();
    }
    public static double getRatio(){
        return 0.28019680422896653;
    }
    public static boolean isValid(String tag,float weight){
        return true;
    }
    public static int computeCode(boolean flag, double first, String tag, double second){
        return 515195110;
    }
    public static long computeKey(boolean flag){
        return -3090417879837632113L;
    }
}
