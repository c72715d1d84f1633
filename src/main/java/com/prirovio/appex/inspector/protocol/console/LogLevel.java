package com.prirovio.appex.inspector.protocol.console;

/**
 * Level of a console message, named as the DevTools console names it.
 */
public enum LogLevel {
    LOG("log"),
    DEBUG("debug"),
    INFO("info"),
    WARNING("warning"),
    ERROR("error");

    public final String protocolValue;

    LogLevel(String protocolValue) {
        this.protocolValue = protocolValue;
    }
}
