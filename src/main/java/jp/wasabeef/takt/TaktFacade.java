/*
 * Static entry point around one shared FpsOverlay; install must run before hide, because setup
 * creates what hide uses.
 */
package jp.wasabeef.takt;

import android.app.Application;

public class TaktFacade {
    private static final FpsOverlay overlay = new FpsOverlay();

    public static FpsOverlay install(Application application) {
        return overlay.setup(application);
    }

    public static void hide() {
        overlay.hide();
    }


}
