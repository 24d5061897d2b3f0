/*
 * A mutable box around a single float, kept in a public field.
 */
package app.pool;

/**
 * A reusable holder of one float value, handed out by {@link ObjectPool}.
 */
public class FloatHolder {
    public float value;

    public FloatHolder(float value) {
        this.value = value;
    }
}
