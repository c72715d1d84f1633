/*
 * Logs through android.util.Log, reached by reflection via Reflect.invokeStatic, and only while
 * the static enabled flag is true. Every method is a no-op otherwise, and exceptions from the
 * reflective lookup or call are discarded.
 */
package com.uc.webview.export.internal.utility;

public class Logger {
	/**
	 * Off by default; nothing is logged until some code sets this to true.
	 */
	public static boolean enabled = false;

	public static void debug(String tag, String msg) {
		if (enabled) {
			try {
				// The class name resolves through SdkClassLoaderHolder.sClassLoader, and the
				// two-element type array picks the Log.d(String, String) overload.
				Reflect.invokeStatic("android.util.Log", "d", new Class[] {String.class, String.class}, new Object[] {tag, msg});
			} catch (Exception e) {
			}
		}
	}

	public static void debug(String tag, String msg, Throwable tr) {
		if (enabled) {
			try {
				// The three-element type array selects the overload that also takes a Throwable.
				Reflect.invokeStatic("android.util.Log", "d", new Class[] {String.class, String.class, Throwable.class}, new Object[] {tag, msg, tr});
			} catch (Exception e) {
			}
		}
	}

	public static void error(String tag, String msg) {
		if (enabled) {
			try {
				Reflect.invokeStatic("android.util.Log", "e", new Class[] {String.class, String.class}, new Object[] {tag, msg});
			} catch (Exception e) {
			}
		}
	}

	public static void error(String tag, String msg, Throwable tr) {
		if (enabled) {
			try {
				Reflect.invokeStatic("android.util.Log", "e", new Class[] {String.class, String.class, Throwable.class}, new Object[] {tag, msg, tr});
			} catch (Exception e) {
			}
		}
	}

	public static void info(String tag, String msg) {
		if (enabled) {
			try {
				Reflect.invokeStatic("android.util.Log", "i", new Class[] {String.class, String.class}, new Object[] {tag, msg});
			} catch (Exception e) {
			}
		}
	}

	public static void info(String tag, String msg, Throwable tr) {
		if (enabled) {
			try {
				Reflect.invokeStatic("android.util.Log", "i", new Class[] {String.class, String.class, Throwable.class}, new Object[] {tag, msg, tr});
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Unlike the other levels, warn has no Throwable overload.
	 */
	public static void warn(String tag, String msg) {
		if (enabled) {
			try {
				Reflect.invokeStatic("android.util.Log", "w", new Class[] {String.class, String.class}, new Object[] {tag, msg});
			} catch (Exception e) {
			}
		}
	}

}
