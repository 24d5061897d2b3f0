/*
 * A mutable box around a single String, kept in a public field.
 */
package app.pool;

/**
 * A reusable holder of one String value, handed out by {@link ObjectPool}.
 */
public class StringHolder {
    public String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
