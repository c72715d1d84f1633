/*
 * Background thread for LogcatCollector that runs logcat in thread format and passes each line to
 * LogcatCollector.parseLine, which stores it in LogBuffer. Its running flag is set when run begins
 * and cleared by LogcatCollector.stop, which ends the loop.
 */
package com.prirovio.appex.log;

import com.pnf.dex2jar0;

import java.io.BufferedReader;
import java.io.InputStreamReader;

class LogcatThread extends Thread {

    protected boolean running = false;

    @Override
    public void run() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        running = true;
        Process process = null;
        BufferedReader reader = null;
        try {
            String command = "logcat -v thread";
            process = Runtime.getRuntime().exec(command);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while (running) {
                line = reader.readLine();
                // While collection is disabled, lines are still read but discarded, with a 100 ms
                // pause after each one.
                if (line == null || LogcatCollector.enabled == false) {
                    Thread.sleep(100);
                } else {
                    LogcatCollector.parseLine(line);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                process.destroy();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        running = false;
        com.prirovio.appex.console.LogDispatcher.log( "STOP");
    }
}
