/*
 * Extends the dex class loader so that when a lookup in its own dex path fails, the class is
 * requested from the parent loader again.
 */
package com.uc.webview.export.loader;

import android.annotation.SuppressLint;

import com.pnf.dex2jar0;

import dalvik.system.DexClassLoader;

public final class DexLoader extends DexClassLoader {
    public DexLoader(String dexPath, String optimizedDirectory,
                     String libraryPath, ClassLoader parent) {
        super(dexPath, optimizedDirectory, libraryPath, parent);
    }

    @SuppressLint("NewApi")
    @Override
    protected final Class<?> findClass(String className)
            throws ClassNotFoundException {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        Class<?> klass = null;
        try {
            klass = super.findClass(className);
        }
        catch (Exception e) {
        }
        // Exceptions from the dex lookup are swallowed, so a class missing from the dex path ends
        // here, and a ClassNotFoundException from the parent reaches the caller.
        return klass == null ? getParent().loadClass(className) : klass;
    }
}
