package com.prirovio.appex.transport;

/**
 * A text channel to a peer.
 */
public interface MessageChannel {
    void send(String message);
}
