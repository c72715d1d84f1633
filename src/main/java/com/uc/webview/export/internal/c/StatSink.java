/*
 * Records a statistics event by name, optionally with one extra string key.
 */
package com.uc.webview.export.internal.c;

public interface StatSink {
	public void stat(String event);
	public void stat(String event, String key);
}
