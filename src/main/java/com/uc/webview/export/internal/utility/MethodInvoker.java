/*
 * Binds one public Method at construction and calls it reflectively. Lookup and call failures
 * become Errors, so callers handle no checked exceptions. getCached runs the call with no receiver
 * and no arguments once, and keeps the result when it is not null.
 */
package com.uc.webview.export.internal.utility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvoker<T> {
    private Class<?> owner = null;
    private Method method = null;
    private T cached = null;

    public MethodInvoker(Class<?> owner, String name, Class<?>[] types) {
        this.owner = owner;
        try {
            this.method = this.owner.getMethod(name, types);
        } catch (NoSuchMethodException e) {
            throw new NoSuchMethodError(e.getMessage());
        }
    }

    public MethodInvoker(Class<?> owner, String name) {
        this(owner, name, null);
    }

    public final T invoke() {
        return invoke(null, null);
    }

    public final T invoke(Object[] params) {
        return invoke(null, params);
    }

    @SuppressWarnings("unchecked")
    public final T invoke(Object owner, Object[] params) {
        try {
            // A null owner works only for static methods.
            return (T)this.method.invoke(owner, params);
        } catch (InvocationTargetException e) {
            Throwable t = e.getTargetException();
            if (t instanceof Error) {
                throw (Error)t;
            } else {
                // A non-Error cause is rewrapped with only its message, so its type and stack
                // trace are lost.
                throw new Error(t.getMessage());
            }
        } catch (Exception e) {   // IllegalAccessException && IllegalArgumentException
            throw new Error(e.getMessage());
        }
    }

    public final T getCached() {
        // A null result is never cached, so each later call repeats the invocation.
        return (this.cached == null) ? this.load() : this.cached;
    }

    private synchronized T load() {
        if (this.cached == null) {
            this.cached = this.invoke();
        }

        return this.cached;
    }
}
