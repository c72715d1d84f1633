/*
 * Posted by ViewBinder.refresh from other threads so that the binder's field bindings push their
 * values to views on the UI thread.
 */
package com.taobao.pandora.sword;

import com.pnf.dex2jar0;
import com.taobao.pandora.sword.bind.FieldBinder;

class PendingUpdateRunnable implements Runnable
{

    final ViewBinder binder;

    PendingUpdateRunnable(ViewBinder binder)
    {
        this.binder = binder;
    }

    @Override
    public void run()
    {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        for (FieldBinder fieldBinding : binder.bindings)
        {
            fieldBinding.pushToView();
        }
    }
}
