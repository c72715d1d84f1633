package com.prirovio.appex.core;

import com.prirovio.appex.AppexSdk;

import jp.wasabeef.takt.TaktFacade;

/**
 * Shows and hides the frame rate overlay.
 */
public class FpsMonitor {

    public static void start() {
        TaktFacade.install(AppexSdk.getApplication()).show();
    }

    public static void stop() {
        TaktFacade.hide();
    }
}
