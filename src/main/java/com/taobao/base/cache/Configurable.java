/*
 * Empty marker type that put uses to tell configs apart from callbacks.
 */
package com.taobao.base.cache;

public interface Configurable {}
