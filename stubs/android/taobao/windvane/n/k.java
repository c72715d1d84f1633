package android.taobao.windvane.n;

import android.util.Log;

/**
 * Stand-in for WindVane's log helper: b logs at debug level.
 */
public class k {
    public static void b(String tag, String msg) {
        Log.d(tag, msg);
    }
}
