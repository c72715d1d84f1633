/*
 * Sends JSON-RPC style requests over a message channel and keeps track of the handlers that are
 * waiting for replies. send converts the params, and then the whole JsonRpcRequest, to JSONObject
 * through the converter, and hands the string to the channel. When a handler is given, it is first
 * stored under a fresh id, and takeCallback later removes it by that id. nextId and the callbacks
 * map are guarded by the client's own monitor.
 */
package com.prirovio.appex.jsonrpc;

import com.prirovio.appex.util.Preconditions;
import com.prirovio.appex.jsonrpc.model.JsonRpcRequest;
import com.pnf.dex2jar0;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RpcClient {

    private final com.prirovio.appex.json.JsonConverter converter;
    private final com.prirovio.appex.transport.MessageChannel transport;
    private long nextId;

    private final Map<Long, PendingCall> callbacks = new HashMap<>();
    private final RpcPool pool = new RpcPool();

    public RpcClient(com.prirovio.appex.json.JsonConverter converter, com.prirovio.appex.transport.MessageChannel transport) {
        this.converter = converter;
        this.transport = Preconditions.checkNotNull(transport);
    }

    public com.prirovio.appex.transport.MessageChannel getTransport() {
        return this.transport;
    }

    public void send(String method, Object params, ResultHandler callback) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        Preconditions.checkNotNull(method);
        // Stays null when there is no callback, so the request goes out with a null id and no
        // entry is stored.
        Long id = null;

        if (callback != null) {
            id = registerCallback(callback);
        }

        JSONObject jsonParams = converter.convert(params, JSONObject.class);
        JsonRpcRequest req = new JsonRpcRequest(id, method, jsonParams);
        JSONObject json = converter.convert(req, JSONObject.class);
        String message = json.toString();
        transport.send(message);
    }


    public void flush() {
        pool.drain();
    }


    /**
     * Ids start at 0 and rise by one under the client's lock, so concurrent sends never share an
     * id; for example, the third handler registered gets id 2.
     */
    private long registerCallback(ResultHandler callback) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        synchronized (this) {
            long id = nextId;
            nextId++;
            callbacks.put(id, new PendingCall(id, callback));
            return id;
        }
    }


    /**
     * Returns null for an unknown or already-taken id; because the entry is removed, a second
     * response with the same id finds nothing.
     */
    public synchronized PendingCall takeCallback(long id) {
        return callbacks.remove(id);
    }

}
