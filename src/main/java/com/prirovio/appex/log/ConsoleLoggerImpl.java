/*
 * Log sink that sends every message to LogDispatcher at ERROR level with the CONSOLE_API source,
 * whatever its content.
 */
package com.prirovio.appex.log;

final class ConsoleLoggerImpl implements LogSink {
    /**
     * Always true, so log never drops a message.
     */
    public boolean isEnabled() {
        return true;
    }

    public void log(String message) {
        if (isEnabled()) {
            write(com.prirovio.appex.inspector.protocol.console.LogLevel.ERROR, message);
        }
    }

    private static void write(com.prirovio.appex.inspector.protocol.console.LogLevel level, String message) {
        com.prirovio.appex.console.LogDispatcher.dispatch(level, com.prirovio.appex.inspector.protocol.console.LogSource.CONSOLE_API, message);
    }
}
