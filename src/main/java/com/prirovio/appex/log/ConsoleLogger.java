/*
 * Static front for one console log sink; setEnabled controls whether log forwards messages, and
 * forwarding starts enabled.
 */
package com.prirovio.appex.log;

public class ConsoleLogger {

    private static boolean enabled = true;

    private static final LogSink logger = new ConsoleLoggerImpl();

    public static void setEnabled(boolean enabled) {
        ConsoleLogger.enabled = enabled;
    }

    public static void log(String message) {
        if (ConsoleLogger.enabled) {
            logger.log(message);
        }
    }
}
