/*
 * Checked exception that carries an RpcCommand; its message joins the command's client and name
 * with a colon, and getError returns the command itself.
 */
package com.prirovio.appex.jsonrpc;

import com.prirovio.appex.util.Preconditions;
import com.prirovio.appex.jsonrpc.model.RpcCommand;

public class RpcException extends Exception {
    private final RpcCommand error;

    public RpcException(RpcCommand error) {
        super(error.client + ": " + error.name);
        this.error = Preconditions.checkNotNull(error);
    }

    public RpcCommand getError() {
        return this.error;
    }
}
