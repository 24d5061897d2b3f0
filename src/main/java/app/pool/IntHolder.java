/*
 * A mutable box around a single int, kept in a public field.
 */
package app.pool;

/**
 * A reusable holder of one int value, handed out by {@link ObjectPool}.
 */
public class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
