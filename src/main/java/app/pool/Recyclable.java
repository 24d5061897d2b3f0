/*
 * Abstract value-holder contract for clone, copy, type and value access, sharing the ObjectPool
 * singleton.
 */
package app.pool;

public abstract class Recyclable {
    public static ObjectPool pool = ObjectPool.getInstance();

    @Override
    public abstract Recyclable clone();

    public abstract void copyFrom(Recyclable recyclable);

    public abstract Class<?> getType();

    public abstract Object getValue();
}
