/*
 * Receives the appearance-change messages for the state configs that ViewAppearance creates and
 * asks EasyRecyclerView to rebuild the matching state view. It dispatches on msg.what, the
 * negative code ViewAppearance gives each config. Because it is built without an explicit Looper,
 * it binds to the creating thread's looper, so the update methods run on that thread.
 */
package com.alibaba.android.easyrecyclerview;

import android.os.Handler;
import android.os.Message;

class StateHandler extends Handler {

    final EasyRecyclerView view;

    StateHandler(EasyRecyclerView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        // Codes match ViewAppearance: -1 empty, -2 progress, -3 more progress, -4 back-top, -5
        // network error. Any other code is ignored.
        if (msg.what == -1) {
            view.updateEmptyAppearance();
        } else if (msg.what == -3) {
            view.updateMoreProgressAppearance();
        } else if (msg.what == -4) {
            view.updateBackTopAppearance();
        } else if (msg.what == -2) {
            view.updateProgressAppearance();
        } else if (msg.what == -5) {
            view.updateErrorAppearance();
        }
    }

}
