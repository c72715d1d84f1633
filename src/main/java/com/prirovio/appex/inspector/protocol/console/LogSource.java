package com.prirovio.appex.inspector.protocol.console;

/**
 * Source of a console message, named as the DevTools console names it.
 */
public enum LogSource {
    CONSOLE_API("console-api");

    public final String protocolValue;

    LogSource(String protocolValue) {
        this.protocolValue = protocolValue;
    }
}
