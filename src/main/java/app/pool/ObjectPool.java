/*
 * Pool of reusable holders for float, int, Object and String values, with one free list per type
 * inside a lazily created singleton. Each obtain method takes the oldest free holder and
 * overwrites its value, or allocates a new one when that list is empty; each recycle method
 * appends a holder for later reuse.
 */
package app.pool;

import java.util.LinkedList;
import java.util.List;

public class ObjectPool {
    private static ObjectPool instance = null;
    private List<FloatHolder> floatHolders = new LinkedList<>();
    private List<IntHolder> intHolders = new LinkedList<>();
    private List<ObjectHolder> objectHolders = new LinkedList<>();
    private List<StringHolder> stringHolders = new LinkedList<>();

    private ObjectPool() {
    }

    /**
     * Created on first call, with no locking.
     */
    public static ObjectPool getInstance() {
        if (instance == null) {
            instance = new ObjectPool();
        }
        return instance;
    }

    /**
     * Reuse is first in, first out: remove(0) takes the earliest recycled holder. For example,
     * after recycling a then b, obtainFloat(2f) returns a with value 2f.
     */
    public FloatHolder obtainFloat(float f) {
        if (this.floatHolders.size() > 0) {
            FloatHolder remove = this.floatHolders.remove(0);
            remove.value = f;
            return remove;
        }
        return new FloatHolder(f);
    }

    public IntHolder obtainInt(int i) {
        if (this.intHolders.size() > 0) {
            IntHolder remove = this.intHolders.remove(0);
            remove.value = i;
            return remove;
        }
        return new IntHolder(i);
    }

    public ObjectHolder obtainObject(Object obj) {
        if (this.objectHolders.size() > 0) {
            ObjectHolder remove = this.objectHolders.remove(0);
            remove.value = obj;
            return remove;
        }
        return new ObjectHolder(obj);
    }

    public StringHolder obtainString(String str) {
        if (this.stringHolders.size() > 0) {
            StringHolder remove = this.stringHolders.remove(0);
            remove.value = str;
            return remove;
        }
        return new StringHolder(str);
    }

    /**
     * There is no duplicate or null check, here or in the other recycle methods. A holder recycled
     * twice can be handed to two callers, and a recycled null makes the next obtain of that type
     * throw NullPointerException.
     */
    public void recycleFloat(FloatHolder floatHolder) {
        this.floatHolders.add(floatHolder);
    }

    public void recycleInt(IntHolder intHolder) {
        this.intHolders.add(intHolder);
    }

    public void recycleObject(ObjectHolder objectHolder) {
        this.objectHolders.add(objectHolder);
    }

    public void recycleString(StringHolder stringHolder) {
        this.stringHolders.add(stringHolder);
    }
}
