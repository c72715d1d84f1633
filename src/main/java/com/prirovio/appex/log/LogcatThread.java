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
        try {
            String command = "logcat -v thread";
            Process process = Runtime.getRuntime().exec(command);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            // A stop request takes effect only between reads; a blocked readLine holds the loop
            // until the next line.
            while (running) {
                line = reader.readLine();
                // At end of stream, or while collection is paused, it sleeps 100 ms instead of
                // spinning.
                if (line == null || LogcatCollector.enabled == false) {
                    Thread.sleep(100);
                } else {
                    LogcatCollector.parseLine(line);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        running = false;
        com.prirovio.appex.console.LogDispatcher.log( "STOP");
    }
}
