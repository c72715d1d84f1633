package anet.channel.util;

import android.util.Log;

/** Stand-in for the network SDK's log: to android.util.Log under "anet". */
public class Logger {
    public static boolean isLoggable(int level) {
        return Log.isLoggable("anet", level + 2);
    }

    public static void debug(String msg, String seq, Object... kv) {
        Log.d("anet", line(msg, seq, kv));
    }

    public static void error(String msg, String seq, Object... kv) {
        Log.e("anet", line(msg, seq, kv));
    }

    public static void error(String msg, String seq, Throwable t, Object... kv) {
        Log.e("anet", line(msg, seq, kv), t);
    }

    private static String line(String msg, String seq, Object... kv) {
        StringBuilder sb = new StringBuilder(msg);
        if (seq != null) sb.append(" [seq:").append(seq).append("]");
        for (int i = 0; i + 1 < kv.length; i += 2) sb.append(" ").append(kv[i]).append(":").append(kv[i + 1]);
        return sb.toString();
    }
}
