/*
 * Observer that LogcatManager.observeSettings registers on RemoteSettings. Changing
 * allow_remote_log to true starts the logcat relay and changing it to false stops it; other keys
 * are ignored. If the relay is already in the requested state, LogcatManager logs an error
 * instead.
 */
package com.prirovio.appex.log;

import com.prirovio.appex.config.SettingChange;
import com.pnf.dex2jar0;

import java.util.Observable;
import java.util.Observer;

public class SettingsObserver implements Observer {

    @Override
    public void update(Observable o, Object arg) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (arg instanceof SettingChange) {
            if (((SettingChange) arg).key.equals("allow_remote_log")) {
                if (((SettingChange) arg).value == true) {
                    LogcatManager.startLogcat();
                } else {
                    LogcatManager.stopLogcat();
                }
            }
        }
    }
}
