/*
 * Keeps the set of connected RPC peers and broadcasts messages to all of them. send passes a
 * method name and params to every peer with no result handler. NotYetConnectedException is caught
 * per peer, so one unready peer does not stop delivery to the rest.
 */
package com.prirovio.appex.peer;

import com.prirovio.appex.jsonrpc.Callback;
import com.prirovio.appex.jsonrpc.ResultHandler;
import com.prirovio.appex.jsonrpc.RpcClient;
import com.prirovio.appex.util.Log2;

import java.nio.channels.NotYetConnectedException;
import java.util.HashMap;
import java.util.Map;

public class ChromePeerManager {

    private final Map<RpcClient, Callback> peers;
    /**
     * Snapshot array of the peers, built lazily from the map keys and reused while it is non-null.
     */
    private RpcClient[] cachedPeers;
    private Listener delegate;

    public ChromePeerManager() {
        this.peers = new HashMap<>();
    }

    public synchronized void setDelegate(Listener delegate) {
        this.delegate = delegate;
    }

    public synchronized boolean hasPeers() {
        return !peers.isEmpty();
    }

    private RpcClient[] getPeers() {
        synchronized (this) {

            if (cachedPeers == null) {
                RpcClient[] tempCachedPeers = peers.keySet().toArray(new RpcClient[peers.size()]);
                cachedPeers = tempCachedPeers;
            }

            return cachedPeers;
        }
    }

    public void send(String method, Object params) {
        dispatch(method, params, null);
    }

    private void dispatch(String method, Object params, ResultHandler onResult) {
        // The array is fetched under the lock, but the sends run outside it.
        for (RpcClient peer : getPeers()) {
            try {
                peer.send(method, params, onResult);
            } catch (NotYetConnectedException e) {
                Log2.debugTagged("ChromePeerManager", "Error delivering data to Chrome", e);
            }
        }
    }


}
