/*
 * Marker interface with no methods; EmptyPayload implements it.
 */
package com.prirovio.appex.jsonrpc;

public interface RpcPayload {
}
