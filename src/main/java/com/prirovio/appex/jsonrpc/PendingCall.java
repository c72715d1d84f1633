/*
 * Pairs a request id with the handler to run for its response; both fields are final.
 */
package com.prirovio.appex.jsonrpc;

public class PendingCall {
    public final long id;
    public final ResultHandler callback;

    public PendingCall(long id, ResultHandler callback) {
        this.id = id;
        this.callback = callback;
    }
}
