/*
 * Assigns stable integer ids to objects and looks them up in both directions. Two maps, one keyed
 * by object identity and one by id, are updated together under a shared lock. Subclasses get
 * onRegistered and onUnregistered hooks, which run after the lock is released.
 */
package com.prirovio.appex.peer;

import android.util.SparseArray;

import java.util.IdentityHashMap;
import java.util.Map;

public class ObjectIdRegistry {
    protected final Object lock = new Object();
    /**
     * Ids start at 1 and only increase, so an id is not handed out again after it is unregistered.
     */
    private int nextId = 1;
    /**
     * Keys are compared by identity, so two equal but distinct objects receive separate ids.
     */
    private final Map<Object, Integer> idsByObject = new IdentityHashMap<>();
    private SparseArray<Object> objectsById = new SparseArray<>();

    public ObjectIdRegistry() {
    }

    public void clear() {
        SparseArray<Object> objects;
        synchronized (this.lock) {
            // A new array is swapped in under the lock, and each removed entry is notified outside
            // it.
            objects = this.objectsById;
            this.idsByObject.clear();
            this.objectsById = new SparseArray<>();
        }

        int count = objects.size();

        for (int i = 0; i < count; ++i) {
            int id = objects.keyAt(i);
            Object object = objects.valueAt(i);
            this.onUnregistered(object, id);
        }

    }

    public boolean contains(Object object) {
        synchronized (this.lock) {
            return this.idsByObject.containsKey(object);
        }
    }

    public Object getObject(int id) {
        synchronized (this.lock) {
            return this.objectsById.get(id);
        }
    }

    public Integer getId(Object object) {
        synchronized (this.lock) {
            return this.idsByObject.get(object);
        }
    }

    public int register(Object object) {
        Integer id;
        synchronized (this.lock) {
            id = this.idsByObject.get(object);
            // Registering an object a second time returns its existing id and skips onRegistered.
            if (id != null) {
                return id;
            }

            id = this.nextId++;
            this.idsByObject.put(object, id);
            this.objectsById.put(id, object);
        }

        this.onRegistered(object, id);
        return id;
    }

    public Integer unregister(Object object) {
        Integer id;
        synchronized (this.lock) {
            id = this.idsByObject.remove(object);
            // An unknown object returns null without calling the hook.
            if (id == null) {
                return null;
            }
            this.objectsById.remove(id);
        }

        this.onUnregistered(object, id);
        return id;
    }

    public int getFirstId() {
        synchronized (this.lock) {
            // SparseArray keeps its keys sorted, so this is the lowest registered id.
            return this.objectsById.keyAt(0);
        }
    }

    protected void onRegistered(Object object, int id) {
    }

    protected void onUnregistered(Object object, int id) {
    }
}
