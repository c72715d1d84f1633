/*
 * Installed as the main looper's message printer, so each finished-message log line makes every
 * registered ViewBinder refresh its views, then pull values back.
 */
package com.taobao.pandora.sword;

import android.util.Printer;

import com.pnf.dex2jar0;

final class LooperLogger implements Printer
{
    @Override
    public void println(String x)
    {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (x.startsWith("<<<<< Finished to"))
        {
            for (ViewBinder b : ViewBinder.instances)
            {
                b.refresh();
                b.notifyUpdate();
            }
        }
    }

}
