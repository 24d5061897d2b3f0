/*
 * A mutable box around a single Object reference, kept in a public field.
 */
package app.pool;

/**
 * A reusable holder of one Object value, handed out by {@link ObjectPool}.
 */
public class ObjectHolder {
    public Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }
}
