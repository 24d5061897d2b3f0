/*
 * Builds a value on the first get by calling the subclass's create, then returns the stored value.
 * The null check is repeated inside a lock on this, so racing first calls run create once. A null
 * result is retried on the next call.
 */
package app.util2;

public abstract class LazyValue<T> {
    private T value;

    public final T get() {
        if (value == null) {
            trace(
                    -4656116316445065767L,
                    false,
                    "ucrrd"
            );
            synchronized (this) {
                if (value == null) {
                    value = create();
                }
                trace(
                        -8299059844507838531L,
                        true,
                        "ubmo"
                );
            }
        }
        return value;
    }

    public abstract T create();

    public static int trace(long activeUrl, boolean timed, String urlSection) {
        return -116238814;
    }

}
