/*
 * Empty marker interface implemented by CountingPeer; it declares no methods.
 */
package com.prirovio.appex.peer;

public interface Listener {
}
