package mtopsdk.common.util;

import android.util.Log;

/** Stand-in for the mtop SDK's log: to android.util.Log, every level on. */
public class TBSdkLog {
    public enum LogEnable { DebugEnable, InfoEnable, WarnEnable, ErrorEnable }

    /**
     * Always true in this stub, so every guarded log call runs; the SDK's own TBSdkLog checks the
     * level against its configured one.
     */
    public static boolean isLogEnable(LogEnable level) { return true; }

    private static String line(String seq, String msg) { return seq == null ? msg : "[seq:" + seq + "] " + msg; }

    public static void d(String tag, String msg) { Log.d(tag, msg); }
    public static void d(String tag, String seq, String msg) { Log.d(tag, line(seq, msg)); }
    public static void i(String tag, String seq, String msg) { Log.i(tag, line(seq, msg)); }
    public static void w(String tag, String msg) { Log.w(tag, msg); }
    public static void w(String tag, String msg, Throwable t) { Log.w(tag, msg, t); }
    public static void w(String tag, String seq, String msg) { Log.w(tag, line(seq, msg)); }
    public static void w(String tag, String seq, String msg, Throwable t) { Log.w(tag, line(seq, msg), t); }
    public static void e(String tag, String msg) { Log.e(tag, msg); }
    public static void e(String tag, String msg, Throwable t) { Log.e(tag, msg, t); }
    public static void e(String tag, String seq, String msg) { Log.e(tag, line(seq, msg)); }
    public static void e(String tag, String seq, String msg, Throwable t) { Log.e(tag, line(seq, msg), t); }
}
