/*
 * Single-method interface for an action that takes no arguments and returns nothing.
 */
package com.prirovio.appex.jsonrpc;

public interface Callback {
    void call();
}
