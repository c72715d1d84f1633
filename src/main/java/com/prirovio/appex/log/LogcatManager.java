/*
 * Controls a second logcat reader, LogcatRedirectTask, which forwards each line to the console
 * LogDispatcher instead of LogBuffer. startLogcat runs the task on a new thread, and stopLogcat
 * clears the shared running flag that the task polls. The allow_remote_log setting drives both,
 * through startIfEnabled at startup and through SettingsObserver afterwards. While buffering is
 * true, lines collect in pending, capped at the newest 100, and flushBuffer replays them before
 * the next line is printed.
 */
package com.prirovio.appex.log;

import com.prirovio.appex.config.RemoteConfig;
import com.prirovio.appex.config.RemoteSettings;
import com.prirovio.appex.console.LogDispatcher;
import com.prirovio.appex.inspector.protocol.console.LogLevel;
import com.prirovio.appex.inspector.protocol.console.LogSource;

import java.util.ArrayList;
import java.util.List;

public class LogcatManager {
    /**
     * While true, LogcatRedirectTask stores lines with buffer instead of printing them.
     */
    static boolean buffering = false;
    /**
     * Polled by LogcatRedirectTask's loop; clearing it stops the reader after its current read.
     */
    static boolean running = false;
    static List<String> pending;

    public static void observeSettings() {
        SettingsObserver observer = new SettingsObserver();
        RemoteSettings.getInstance().addObserver(observer);
    }

    public static void startIfEnabled() {
        if (RemoteConfig.getBoolean("allow_remote_log")) {
            startIfNotRunning();
        }
    }

    public static void startIfNotRunning() {
        if (!running) {
            startLogcat();
        }
    }

    public static void stopIfRunning() {
        if (running) {
            stopLogcat();
        }
    }

    public static synchronized void startLogcat() {
        if (running) {
            logError("Logcat is already running, you can't start it again.");
            return;
        }
        new Thread(new LogcatRedirectTask()).start();
        running = true;
    }

    public static synchronized void stopLogcat() {
        if (running) {
            running = false;
        } else {
            logError("Logcat is not running so you can't stop it.");
        }
    }

    static void printLine(String line) {
        // Maps the first letter to a console level; an unmatched letter stays LOG, as V does
        // explicitly.
        char start = line.charAt(0);
        LogLevel level = LogLevel.LOG;
        switch (start) {
            case 'D':
                level = LogLevel.DEBUG;
                break;
            case 'I':
                level = LogLevel.INFO;
                break;
            case 'W':
                level = LogLevel.WARNING;
                break;
            case 'E':
                level = LogLevel.ERROR;
                break;
            case 'V':
                level = LogLevel.LOG;
                break;
        }
        LogDispatcher.dispatch(level, LogSource.CONSOLE_API, line);
    }

    static synchronized void buffer(String line) {
        if (pending == null) {
            pending = new ArrayList<String>();
        }
        pending.add(line);

        // Keeps only the newest 100 lines; for example, the 101st line evicts the first.
        while (pending.size() > 100) {
            pending.remove(0);
        }
    }

    static synchronized void flushBuffer() {
        if (pending != null) {
            for (String line : pending) {
                printLine(line);
            }
            pending.clear();
        }
    }

    private static synchronized void logError(String log) {
        LogDispatcher.dispatch(LogLevel.ERROR, LogSource.CONSOLE_API, log);
    }
}
