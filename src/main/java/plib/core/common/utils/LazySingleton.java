/*
 * Double-checked locking: the volatile field lets later gets skip the lock, and a create that
 * returns null is simply tried again on the next get.
 */
package plib.core.common.utils;

/**
 * Holds one instance, made by create() on the first get().
 */
public abstract class LazySingleton<T> {

    private volatile T instance;

    public abstract T create();

    public T get() {
        T result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    instance = result = create();
                }
            }
        }
        return result;
    }
}
