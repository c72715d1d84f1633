/*
 * Static entry points that forward statistics events to the shared WaStatImpl.instance. When no
 * instance exists they log a warning. Any throwable raised while sending is dropped, so neither
 * method ever throws to its caller.
 */
package com.uc.webview.export.internal.c;

import com.uc.webview.export.internal.SdkClassLoaderHolder;
import com.uc.webview.export.internal.coreloader.crypto.StatTask;
import com.uc.webview.export.internal.coreloader.crypto.WaStatImpl;
import com.uc.webview.export.internal.utility.Logger;

public class WaStats {
	public static void send(String key) {
		try {
			WaStatImpl instance = WaStatImpl.instance;
			if (instance != null) {
				instance.send(key);
			} else {
				Logger.warn("SDKWaStat", "stat>>WaStatImp not inited");
			}
		} catch (Throwable e) {
		}
	}
	
	public static void sendWithCount(String eventId, int count) {
		try {
			WaStatImpl instance = WaStatImpl.instance;
			if (instance != null) {
				// only record when the "stat" switch is on
				if (SdkClassLoaderHolder.getBoolean("stat", true)) {
					// Marks the event as pending in pendingStats, with a null value, before the
					// StatTask carrying the count is posted to the instance's handler.
					instance.pendingStats.put(eventId, null);
					instance.handler.post(new StatTask(instance, eventId, count, false));
				}
			} else {
				Logger.warn("SDKWaStat", "stat>>WaStatImp not inited");
			}
		} catch (Throwable e) {
		}
	}
}
