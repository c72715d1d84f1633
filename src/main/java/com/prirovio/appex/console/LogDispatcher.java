/*
 * Echoes a line to the local debug log, then, if any DevTools peer is linked, wraps it as a
 * Console.messageAdded event and sends it to them.
 */
package com.prirovio.appex.console;

import com.prirovio.appex.inspector.protocol.console.LogLevel;
import com.prirovio.appex.inspector.protocol.console.LogSource;
import com.prirovio.appex.peer.SharedPeerManager;
import com.prirovio.appex.util.Log2;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends a message to the console of every linked DevTools peer.
 */
public class LogDispatcher {

    public static void log(String text) {
        dispatch(LogLevel.LOG, LogSource.CONSOLE_API, text);
    }

    public static void dispatch(LogLevel level, LogSource source, String text) {
        Log2.debug(text);
        SharedPeerManager peers = SharedPeerManager.getInstance();
        // Without peers the map is never built; the text already went to the local log.
        if (!peers.hasPeers()) {
            return;
        }
        // Nested as params.message carrying source, level and text, each enum as its protocol
        // value.
        Map<String, Object> message = new HashMap<>();
        message.put("source", source.protocolValue);
        message.put("level", level.protocolValue);
        message.put("text", text);
        Map<String, Object> params = new HashMap<>();
        params.put("message", message);
        peers.send("Console.messageAdded", params);
    }
}
