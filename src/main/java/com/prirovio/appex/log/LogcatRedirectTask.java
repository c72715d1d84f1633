/*
 * Runnable started by LogcatManager that launches logcat in thread format and relays its output
 * line by line until LogcatManager.running goes false. Each line is either held through
 * LogcatManager.buffer, or printed through printLine to LogDispatcher after any held lines are
 * replayed.
 */
package com.prirovio.appex.log;

import com.prirovio.appex.console.LogDispatcher;
import com.prirovio.appex.inspector.protocol.console.LogLevel;
import com.prirovio.appex.inspector.protocol.console.LogSource;
import com.pnf.dex2jar0;

import java.io.BufferedReader;
import java.io.InputStreamReader;

class LogcatRedirectTask implements Runnable {


    @Override
    public void run() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        LogDispatcher.dispatch(LogLevel.ERROR, LogSource.CONSOLE_API, "Start redirect logcat.");


        Process process = null;
        BufferedReader reader = null;
        try {
            String command = "logcat -v thread";
            process = Runtime.getRuntime().exec(command);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while (LogcatManager.running) {
                line = reader.readLine();
                if (line == null) {
                    // readLine returns null at end of stream; the loop then sleeps 100 ms on each
                    // pass until running is cleared, instead of exiting.
                    Thread.sleep(100);
                } else {
                    if (LogcatManager.buffering) {
                        LogcatManager.buffer(line);
                    } else {
                        // Held lines are replayed first, so output keeps its original order once
                        // buffering ends.
                        if (LogcatManager.pending != null && LogcatManager.pending.size() > 0) {
                            LogcatManager.flushBuffer();
                        }
                        LogcatManager.printLine(line);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The process is destroyed and the reader closed on every exit path, including an
            // interrupted sleep.
            if (process != null) {
                process.destroy();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
        }
        LogDispatcher.dispatch(LogLevel.ERROR, LogSource.CONSOLE_API, "Stop redirect logcat.");
    }

}
