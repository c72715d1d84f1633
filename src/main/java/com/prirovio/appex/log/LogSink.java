package com.prirovio.appex.log;

/**
 * Single-method interface for a destination that accepts log message strings.
 */
public interface LogSink {
    void log(String message);
}
