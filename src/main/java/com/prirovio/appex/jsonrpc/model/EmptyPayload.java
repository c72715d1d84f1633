/*
 * RpcPayload implementation with no fields or behaviour of its own.
 */
package com.prirovio.appex.jsonrpc.model;

import com.prirovio.appex.jsonrpc.RpcPayload;

public class EmptyPayload implements RpcPayload {
}
