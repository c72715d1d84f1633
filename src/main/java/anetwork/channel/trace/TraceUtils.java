/*
 * Forwards TraceRecord data to an optional trace-log class that it finds by reflection at run
 * time. The first call to writeTraceLog or getParamsMap tries once to resolve both static methods.
 * After that, a missing class or method makes writing a silent no-op and makes getParamsMap return
 * null. trace() logs the record at debug level, drops records with no URL, and writes the record's
 * fields as a map under business type "MTOP". isNeedTrace and isNeedColor read the shared
 * TraceConfig switches.
 */
package anetwork.channel.trace;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import mtopsdk.common.util.StringUtils;
import mtopsdk.common.util.TBSdkLog;
import mtopsdk.common.util.TBSdkLog.LogEnable;

/**
 * trace utils
 */
@SuppressWarnings("rawtypes")
public final class TraceUtils {
    private static final String TAG = "ANet.TraceUtils";
    private static final String METHOD_WRITE = "write";

    private static final String METHOD_GET_PARAMS = "getEagleEyeParamsMap";

    /**
     * Stays null until resolution succeeds; it remains null for good if the lookup failed.
     */
    private static Method writeMethod = null;

    private static Method getParamsMethod = null;
    /**
     * Cleared after the first lookup attempt, whether it succeeded or not, so a failed lookup is
     * never retried.
     */
    private static boolean isFirst = true;

    /**
     * Captures the singleton when the class is loaded, which is valid because TraceConfig keeps
     * all its state static.
     */
    private static TraceConfig traceConfig = TraceConfig.getInstance();

    private TraceUtils() {
    }

    public static boolean isValidTrace(TraceRecord traceRecord) {
        return (traceRecord != null)//
                && StringUtils.isNotBlank(traceRecord.url);
    }

    /**
     * Does not look at the URL or at the configured trace hosts. It relies on the caller having
     * set isMatchHost.
     */
    public static boolean isNeedTrace(TraceRecord traceRecord) {
        return traceConfig.isTraceOpen()//
                && (traceRecord != null)//
                && traceRecord.isMatchHost;
    }

    public static boolean isNeedColor(String host) {
        return traceConfig.isColorOpen() && traceConfig.isMatchColorHost(host);
    }

    /**
     * do trace
     */
    public static void trace(TraceRecord traceRecord) {
        if (TBSdkLog.isLogEnable(LogEnable.DebugEnable)) {
            TBSdkLog.d(TAG, "[TraceRecord] ---   " + traceRecord);
        }
        if (!isValidTrace(traceRecord)) {
            return;
        }
        // Bodies are passed as raw byte arrays and the status code as a boxed Integer under the
        // key "responseCode".
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("url", traceRecord.url);
        params.put("requestHeaders", traceRecord.requestHeaders);
        params.put("requestBody", traceRecord.requestBody);
        params.put("responseCode", traceRecord.statusCode);
        params.put("responseHeaders", traceRecord.responseHeaders);
        params.put("responseBody", traceRecord.responseBody);
        writeTraceLog("MTOP", params);
    }

    /**
     * write eagleeye log
     */
    public static void writeTraceLog(String bizType, Map<String, Object> map) {
        // Both conditions are checked, so once isFirst is false a null writeMethod stays null and
        // every later write is skipped.
        if (isFirst && writeMethod == null) {
            getTraceLogMethod();
        }
        if (writeMethod != null) {
            try {
                // The null receiver means the resolved method must be static. Any failure is
                // logged instead of being thrown to the request path.
                writeMethod.invoke(null, bizType, map);
            } catch (Throwable e) {
                TBSdkLog.w(TAG, "invoke write(String,Map<String,Object>) error --" + e.toString());
            }
        }
    }

    /**
     * get eagleeye params
     */
    @SuppressWarnings("unchecked")
    public static Map<String, String> getParamsMap() {
        if (isFirst && getParamsMethod == null) {
            getTraceLogMethod();
        }
        if (getParamsMethod != null) {
            try {
                // Only the raw Map type is checked at run time. A non-map result throws
                // ClassCastException, which is caught below and leads to returning null.
                return (Map<String, String>) getParamsMethod.invoke(null);
            } catch (Throwable e) {
                TBSdkLog.w(TAG, "invoke getEagleEyeParamsMap() error --" + e.toString());
            }
        }
        return null;
    }

    private static void getTraceLogMethod() {
        ClassLoader classLoader = TraceUtils.class.getClassLoader();
        try {
            Class clazz = classLoader.loadClass("com.taobao.tao.log.trace.TraceLog");

            if (clazz != null) {
                // If write(String, Map) is missing, the exception skips the next line, so
                // getParamsMethod also stays null. If only the second method is missing,
                // writeMethod stays set and writing still works.
                writeMethod = clazz.getDeclaredMethod(METHOD_WRITE, String.class, Map.class);
                getParamsMethod = clazz.getDeclaredMethod(METHOD_GET_PARAMS);
            }
        } catch (ClassNotFoundException e) {

            TBSdkLog.w(TAG, "[getTraceLogMethod]  can't load class [com.taobao.tao.log.trace.TraceLog]");
        } catch (NoSuchMethodException e) {
            TBSdkLog.w(TAG, "[getTraceLogMethod]  can't get method TraceLog write(String,Map)." + e);
        } catch (Throwable e) {
            TBSdkLog.w(TAG, "[getTraceLogMethod]  get method TraceLog write(String,Map) error ." + e);
        }
        // Placed after the catch blocks so the lookup is marked as done on every outcome.
        isFirst = false;
    }
}
