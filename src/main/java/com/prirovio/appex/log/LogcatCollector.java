/*
 * Starts and stops a background LogcatThread that feeds logcat lines into LogBuffer, turning each
 * line's first letter into an Android priority.
 */
package com.prirovio.appex.log;

import android.util.Log;

public class LogcatCollector {

    private static LogcatThread reader;

    static boolean enabled = true;


    public static void start() {
        // Stopping first means a restart clears the old reader's flag; that thread ends after its
        // current read or pause.
        stop();
        reader = new LogcatThread();
        reader.start();
    }

    public static void stop() {
        if(reader != null) {
            reader.running = false;
        }
    }

    static void parseLine(String line) {
        int level = Log.VERBOSE;
        switch (line.charAt(0)) {
            case 'D':
                level = Log.DEBUG;
                break;
            case 'E':
                level = Log.ERROR;
                break;
            case 'I':
                level = Log.INFO;
                break;
            case 'W':
                level = Log.WARN;
                break;
        }

        LogEntry entry = new LogEntry();
        entry.level = level;
        entry.message = line;
        LogBuffer.addEntry(entry);
    }

}
