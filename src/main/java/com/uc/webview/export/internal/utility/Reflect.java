/*
 * Reflective call and construction helpers, layered in pairs. invoke2, invokeStatic and
 * newInstance(String, Class[], Object[]) propagate failures, while invoke(Object, String, ...) and
 * newInstance(String) catch Exceptions and return null. Each call ends in invokeMethod or the
 * constructor path. That step makes the target accessible, unwraps InvocationTargetException and
 * rethrows through rethrow, so checked exceptions escape without being declared.
 */
package com.uc.webview.export.internal.utility;

import com.uc.webview.export.internal.SdkClassLoaderHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Classes named as strings are resolved through SdkClassLoaderHolder.sClassLoader and initialised
 * on lookup.
 */
public class Reflect {
	public static Object invoke(Object owner, String methodName,
			Class[] types, Object[] params) {
		try {
			// Only Exceptions are swallowed here; an Error from the target still propagates.
			return invoke2(owner, methodName, types, params);
		} catch (Exception e) {
		}
		return null;
	}

	public static Object invokeStatic(String className, String methodName,
			Class[] types, Object[] params) throws ClassNotFoundException,
			NoSuchMethodException {
		return invokeStatic(
				Class.forName(className, true,
						SdkClassLoaderHolder.sClassLoader), methodName, types,
				params);
	}

	public static Object invoke2(Object owner, String methodName,
			Class[] types, Object[] params) throws NoSuchMethodException {
		// A null owner yields null rather than a NullPointerException.
		if (owner == null) {
			return null;
		}
		Class<?> clazz = owner.getClass();
		return invoke(owner, clazz, methodName, types, params);
	}

	public static Object invokeStatic(Class<?> clazz, String methodName,
			Class[] types, Object[] params) throws NoSuchMethodException {
		return invoke(null, clazz, methodName, types, params);
	}

	public static Object invoke(Object owner, Class<?> clazz,
			String methodName, Class[] types, Object[] params)
			throws NoSuchMethodException {
		// getMethod sees only public methods, inherited ones included, and a null types array
		// means no parameters.
		Method method = clazz.getMethod(methodName, types);
		return invokeMethod(owner, clazz, method, params);
	}

	public static Object invokeMethod(Object owner, Class<?> clazz,
			Method method, Object[] params) {
		try {
			method.setAccessible(true);
			try {
				return method.invoke(owner, params);
			} catch (InvocationTargetException e) {
				Throwable t = e.getTargetException();
				if (t instanceof Error)
					throw (Error) t;
				// A checked or runtime cause is replaced by a plain Exception that carries only
				// its message.
				throw new Exception(t.getMessage());
			} catch (Exception e) {
				throw e;
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public static Object newInstance(String className) {
		try {
			return newInstance2(className);
		} catch (Exception e) {}
		return null;
	}

	public static Object newInstance2(String className) {
		// Null types and params select and call the public no-argument constructor.
		return newInstance(className, null, null);
	}

	public static Object newInstance(String className, Class[] types,
			Object[] params) {
		try {
			try {
				Class<?> clazz = Class.forName(className, true,
						SdkClassLoaderHolder.sClassLoader);
				Constructor<?> constructor = clazz.getConstructor(types);
				constructor.setAccessible(true);
				return constructor.newInstance(params);
			} catch (InvocationTargetException e) {
				Throwable t = e.getTargetException();
				if (t instanceof Error)
					throw (Error) t;
				throw new Exception(t.getMessage());
			} catch (Exception e) {
				throw e;
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	// Throws any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
