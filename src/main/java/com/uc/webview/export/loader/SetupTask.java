/*
 * Finds, checks, loads and initializes an external WebView core on a background looper thread.
 * startSetup gives the options to SdkClassLoaderHolder. In system WebView mode it stops there;
 * otherwise it starts a LooperThread with this task, or queues the task if a setup thread is
 * already alive. run calls loadCore, which builds an ordered candidate list from the load policy
 * and tries each candidate in turn: finish, signature, build-type, excluded-version, reflective
 * tryLoadUCCore and class-load checks, until one yields a DexLoader. run then publishes that
 * loader and native library path, and initCore runs the core's init through a posted InitTask.
 * Outcome state is static and shared by all tasks: sLock guards the published result and the load
 * and init steps, and sWaitQueue's monitor guards the thread hand-off from one finished task to
 * the next queued one.
 */
package com.uc.webview.export.loader;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.webkit.ValueCallback;

import com.uc.webview.export.CoreInfo;
import com.uc.webview.export.SdkInfo;
import com.uc.webview.export.internal.BreakpadHelper;
import com.uc.webview.export.internal.SdkClassLoaderHolder;
import com.uc.webview.export.internal.coreloader.CoreBridge;
import com.uc.webview.export.internal.c.WaStats;
import com.uc.webview.export.internal.utility.Logger;
import com.uc.webview.export.internal.utility.Reflect;
import com.uc.webview.export.internal.utility.SignatureChecker;
import com.uc.webview.export.internal.utility.UCMPackageInfo;
import com.uc.webview.export.loader.download.ExtractChecker;
import com.uc.webview.export.update.ProgressListener;
import com.uc.webview.export.update.UpdateInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Each instance holds its own options and callbacks, but the setup outcome is static, so every
 * task in a process shares one loaded core.
 */
public class SetupTask implements Runnable {
    // Local static variables
    private static HashMap<String, Object> sSetupResult = null;
    /**
     * Guards publication of sSetupResult, the load step in run and all of initCore; loadCore's
     * search also holds the SetupTask.class monitor.
     */
    private static Object sLock = new Object();
    /**
     * Set by initCore to the InitTask it posts, and returned by getPendingTask; nothing here
     * clears it.
     */
    private static Runnable sPendingTask = null;
    /**
     * Becomes true once run has published a class loader, or at once when CoreFactoryImpl is
     * already on the classpath; later tasks then skip the load step.
     */
    private static boolean sLoaded = false;
    /**
     * Set after the first initCore attempt that saw sLoaded true, whether that init succeeded or
     * threw, so init is tried at most once per process.
     */
    private static boolean sInitDone = false;
    /**
     * Tasks whose startSetup ran while a setup thread was alive; this list's monitor also guards
     * creating, handing off and quitting sSetupThread.
     */
    private final static LinkedList<Runnable> sWaitQueue = new LinkedList<Runnable>();
    /**
     * Non-null only while a setup thread is running; run clears it when the wait queue is empty.
     */
    private static HandlerThread sSetupThread = null;
    static final boolean sIcsOrLater = Build.VERSION.SDK_INT >= 14;

    // Local variables
    private HashMap<String, Object> mOptions = new HashMap<String, Object>();
    /**
     * Indexed by the mapping in setEventCallback: 0 setup, 1 load, 2 init, 3 switch, 4 exception.
     */
    @SuppressWarnings("unchecked")
    ValueCallback<SetupTask>[] mEventCallbacks = new ValueCallback[5];
    /**
     * Holds the last error from loadCore, the load step in run or initCore, so an exception
     * callback can read it through getError.
     */
    private final Object[] mErrorHolder = new Object[1];

    public SetupTask() {
    }

    /**
     * Copies the options into this task's own map and clones the callback array, so later
     * putOption or setEventCallback calls on either task don't reach the other; the option values
     * and callback objects themselves stay shared.
     */
    public SetupTask(SetupTask task) {
        mOptions.putAll(task.mOptions);
        mEventCallbacks = (ValueCallback<SetupTask>[]) task.mEventCallbacks.clone();
    }

    /**
     * Resolves the name under the app-private directory that Context.getDir creates for "ucmsdk";
     * a mkdirs failure is ignored, so the returned File may not exist.
     */
    public static File getOrCreateDir(Context context, String dirName) {
        File dir = new File(context.getDir("ucmsdk", Context.MODE_PRIVATE), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    // Writes the embedded sdk_shell patch jar (a zip holding classes.dex) to the cache dir.
    private static File prepareShellJar(Context context) {
        byte[] jarBytes = new byte[] {
                0x50, 0x4b, 0x03, 0x04, 0x14, 0x00, 0x00, 0x00,
                0x08, 0x00, (byte) 0xd6, 0x78, 0x36, 0x47, 0x0c, 0x51,
                (byte) 0xba, 0x5c, 0x03, 0x01, 0x00, 0x00, (byte) 0xcc,
                0x01, 0x00, 0x00, 0x0b, 0x00, 0x1c, 0x00, 0x63,
                0x6c, 0x61, 0x73, 0x73, 0x65, 0x73, 0x2e, 0x64,
                0x65, 0x78, 0x55, 0x54, 0x09, 0x00, 0x03, 0x04,
                (byte) 0xfe, 0x00, 0x56, 0x04, (byte) 0xfe, 0x00, 0x56, 0x75,
                0x78, 0x0b, 0x00, 0x01, 0x04, (byte) 0xe9, 0x03, 0x00,
                0x00, 0x04, (byte) 0xe9, 0x03, 0x00, 0x00, 0x4b, 0x49,
                (byte) 0xad, (byte) 0xe0, 0x32, 0x30, 0x36, 0x65, (byte) 0xe0, 0x34,
                (byte) 0xc9, (byte) 0xde, (byte) 0xec, 0x6f, (byte) 0xfb, (byte) 0xe8,
                0x5d, 0x46, (byte) 0xa7, (byte) 0xf5, 0x5c, 0x51, (byte) 0xe5, (byte) 0xf2,
                (byte) 0xf0, (byte) 0xf7, (byte) 0x97, 0x77, (byte) 0xcd, 0x2a, 0x10, (byte) 0xe9,
                0x10, 0x3b, (byte) 0xc3, (byte) 0xc8, (byte) 0xc0, 0x50, (byte) 0xc0, (byte) 0xc0,
                (byte) 0xc0, 0x50, 0x11, 0x66, 0x22, (byte) 0xc4, 0x00, 0x05,
                0x2e, 0x40, 0x31, 0x36, 0x06, (byte) 0x88, 0x38, 0x33,
                0x10, 0x77, 0x00, 0x31, 0x50, (byte) 0x88, 0x61, 0x0a,
                0x03, 0x02, 0x30, 0x01, (byte) 0xf1, 0x02, (byte) 0xa8, (byte) 0xf8,
                0x06, 0x20, (byte) 0xfe, 0x03, (byte) 0xc4, 0x17, (byte) 0x80, (byte) 0xf8,
                0x05, 0x10, 0x7f, 0x00, 0x62, 0x4e, (byte) 0xa0, (byte) 0x84,
                0x2c, 0x10, 0x2b, 0x00, (byte) 0xb1, 0x1e, 0x23, 0x44,
                0x1d, 0x13, (byte) 0xd4, 0x3c, 0x66, 0x28, 0x1b, 0x19,
                0x30, (byte) 0xa2, (byte) 0xb1, 0x61, 0x7c, 0x16, 0x28, 0x6d,
                (byte) 0xc9, 0x08, (byte) 0x93, 0x63, 0x04, (byte) 0xcb, (byte) 0x99,
                0x30, 0x42, (byte) 0xe4, 0x0a, 0x04, 0x40, 0x3c, 0x3e,
                0x06, 0x36, (byte) 0x9b, (byte) 0xcc, (byte) 0xbc, (byte) 0xcc,
                0x12, 0x3b, 0x06, 0x71, (byte) 0x9f, (byte) 0xe4, (byte) 0xfc, 0x5c,
                (byte) 0xfd, (byte) 0xd2, 0x64, (byte) 0xfd, (byte) 0xf2, (byte) 0xd4, (byte) 0xa4,
                (byte) 0xec, (byte) 0xcc, 0x12, (byte) 0xfd, (byte) 0xf0, (byte) 0xd4, (byte) 0xa4,
                (byte) 0xb0, (byte) 0xcc, (byte) 0xd4, 0x72, 0x6b, 0x06, 0x21, (byte) 0x9f,
                (byte) 0xac, (byte) 0xc4, (byte) 0xb2, 0x44, (byte) 0xfd, (byte) 0x9c, (byte) 0xc4, (byte) 0xbc,
                0x74, 0x7d, (byte) 0xff, (byte) 0xa4, (byte) 0xac, (byte) 0xd4, (byte) 0xe4, 0x12,
                0x6b, 0x06, (byte) 0xc6, 0x30, 0x06, 0x1e, (byte) 0xa8, 0x02,
                0x3d, (byte) 0x90, 0x2c, 0x03, 0x4b, 0x49, 0x46, 0x66,
                0x31, (byte) 0xd0, (byte) 0xef, (byte) 0xec, 0x7c, 0x10, 0x27, 0x34,
                0x36, (byte) 0xb0, 0x5c, 0x60, 0x64, (byte) 0xe0, 0x46, 0x73,
                0x23, (byte) 0x88, (byte) 0x86, (byte) 0x85, 0x0f, (byte) 0xcc, 0x4f, 0x1d,
                0x50, 0x1a, 0x16, 0x4e, (byte) 0xac, 0x48, 0x61, (byte) 0xc4,
                (byte) 0x86, 0x14, 0x4e, (byte) 0x8c, 0x0a, 0x10, 0x36, 0x28,
                (byte) 0xac, (byte) 0x98, 0x14, 0x20, 0x72, (byte) 0xa0, 0x30, 0x63,
                (byte) 0x86, (byte) 0x8a, (byte) 0x83, (byte) 0xfc, (byte) 0xc5, 0x00,
                0x65, (byte) 0x83, (byte) 0xfd, 0x2c, 0x00, 0x61,
                (byte) 0x83, (byte) 0xe2, 0x04, 0x00, 0x50, 0x4b, 0x01,
                0x02, 0x1e, 0x03, 0x14, 0x00, 0x00, 0x00, 0x08,
                0x00, (byte) 0xd6, 0x78, 0x36, 0x47, 0x0c, 0x51, (byte) 0xba,
                0x5c, 0x03, 0x01, 0x00, 0x00, (byte) 0xcc, 0x01, 0x00,
                0x00, 0x0b, 0x00, 0x18, 0x00, 0x00, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00, 0x00, (byte) 0xb4, (byte) 0x81,
                0x00, 0x00, 0x00, 0x00, 0x63, 0x6c, 0x61, 0x73,
                0x73, 0x65, 0x73, 0x2e, 0x64, 0x65, 0x78, 0x55,
                0x54, 0x05, 0x00, 0x03, 0x04, (byte) 0xfe, 0x00, 0x56,
                0x75, 0x78, 0x0b, 0x00, 0x01, 0x04, (byte) 0xe9, 0x03,
                0x00, 0x00, 0x04, (byte) 0xe9, 0x03, 0x00, 0x00, 0x50,
                0x4b, 0x05, 0x06, 0x00, 0x00, 0x00, 0x00, 0x01,
                0x00, 0x01, 0x00, 0x51, 0x00, 0x00, 0x00, 0x48,
                0x01, 0x00, 0x00, 0x00, 0x00 };
        // The jar lives in the app cache dir and is rewritten only when its length differs from
        // the embedded array; a file of matching length is taken as current without comparing its
        // bytes.
        File jarFile = new File(context.getCacheDir(), "sdk_shell_patch.jar");
        try {
            if (!jarFile.exists()) {
                jarFile.createNewFile();
            }
            if (jarFile.length() == jarBytes.length) {
                return jarFile;
            }
        } catch (Throwable e) {
            // If creating or measuring the file throws, the file is deleted and still returned;
            // loadCore checks exists() before adding it to the dex path.
            jarFile.delete();
            return jarFile;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(jarFile);
            fos.write(jarBytes);
        } catch (Throwable e) {
            // A failed write deletes the partial file, so loadCore leaves it out of the dex path
            // and the next call writes it again.
            jarFile.delete();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Throwable e) {
                }
            }
        }
        return jarFile;
    }

    //==========================================
    //          Life Cycle API
    //==========================================

    /**
     * Put an option to SDK setup progress.
     *
     * @param option key of option
     * @param value the option value.
     */
    public SetupTask putOption(String option, Object value) {
        // Null values and null or empty keys are dropped silently, so passing null cannot remove
        // an option that was set earlier.
        if (value == null || option == null || option.length() == 0) {
            return this;
        }
        mOptions.put(option, value);

        return this;
    }

    /**
     * Keeps one callback per event, and a later call for the same event replaces it; an unknown
     * name throws, and a null event throws a NullPointerException from equals.
     */
    public SetupTask setEventCallback(String event, ValueCallback<SetupTask> callback) {
        if (event.equals("setup")) {
            mEventCallbacks[0] = callback;
        } else if (event.equals("load")) {
            mEventCallbacks[1] = callback;
        } else if (event.equals("init")) {
            mEventCallbacks[2] = callback;
        } else if (event.equals("switch")) {
            mEventCallbacks[3] = callback;
        } else if (event.equals("exception")) {
            mEventCallbacks[4] = callback;
        } else {
            throw new RuntimeException("The given event:" + event + " is unknown.");
        }
        return this;
    }

    public Throwable getError() {
        // The holder only ever receives Throwables, so the cast holds; the result is null when no
        // step has failed.
        return (Throwable) mErrorHolder[0];
    }

    public static UCMPackageInfo getUCMPackage() {
        // Null until some task's loadCore has published a result; run sets it back to null if its
        // load step then fails.
        return sSetupResult != null ? (UCMPackageInfo) sSetupResult.get("UCMPackage") : null;
    }

    /**
     * Returns null when the key is absent; otherwise accepts a Boolean or a case-insensitive
     * "true" or "false" string, so "TRUE" gives true, while "yes" or an Integer throws.
     */
    private static final Boolean getBooleanOption(HashMap<String, Object> options, String key) {
        Boolean valueBool = null;
        Object acObj = options.get(key);
        if (acObj != null) {
            if (acObj instanceof Boolean) {
                valueBool = (Boolean) acObj;
            } else if (acObj instanceof String) {
                // 兼容String类型的值
                valueBool = "true".equalsIgnoreCase((String) acObj);
                if (!valueBool) {
                    if (!"false".equalsIgnoreCase((String) acObj)) {
                        throw new RuntimeException("String \"true\" or \"false\" or boolean value expected with key:" + key);
                    }
                }
            } else {
                throw new RuntimeException("String \"true\" or \"false\" or boolean value expected with key:" + key);
            }
        }
        return valueBool;
    }

    public void startSetup() {
        // A global "swv" option overrides any SYSTEM_WEBVIEW value the caller put.
        if (SdkClassLoaderHolder.hasGlobalOption("swv")) {
            boolean useSW = SdkClassLoaderHolder.getGlobalBoolean("swv", false);
            mOptions.put("SYSTEM_WEBVIEW", useSW);
        }
        SdkClassLoaderHolder.setupCalled = true;

        // The CONTEXT option should be put before this call, since it is given to the holder here;
        // run is the first place that rejects a missing context.
        SdkClassLoaderHolder.setContext((Context)mOptions.get("CONTEXT"));
        SdkClassLoaderHolder.setOptions(mOptions);

        Boolean asw = getBooleanOption(mOptions, "SYSTEM_WEBVIEW");
        // System WebView mode sets flag 1 and core type 2 and starts no setup thread, so none of
        // this task's callbacks fire.
        if (asw != null && asw == true) {
            SdkClassLoaderHolder.setFlag(1L);
            SdkClassLoaderHolder.setCoreType(2);
        } else {
            // WEBVIEW_POLICY must be an Integer; any other type throws ClassCastException out of
            // startSetup.
            Integer policy = (Integer) mOptions.get("WEBVIEW_POLICY");
            if (policy != null)
                SdkClassLoaderHolder.webViewPolicy = policy;

            Boolean cs = getBooleanOption(mOptions, "MULTI_CORE_TYPE");
            if (cs != null)
                SdkClassLoaderHolder.multiCoreType = cs;

            synchronized(sWaitQueue) {
                // Only one setup thread exists at a time: the first caller starts it with itself
                // as the task, and later callers wait in the queue until run posts them one by one
                // onto the same looper.
                if (sSetupThread == null) {
                    sSetupThread = new LooperThread("ucsdk_setup", this);
                    sSetupThread.start();
                } else {
                    sWaitQueue.add(this);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void loadCore(HashMap<String, Object> setupResult, boolean isCTest) {
        // When CoreFactoryImpl is already loadable, no search runs and no setup or exception
        // callback fires.
        if (isCTest)
            return;

        ValueCallback<SetupTask> setupCallback = mEventCallbacks[0];
        ValueCallback<SetupTask> exceptionCallback = mEventCallbacks[4];
        int scase = 0;
        Throwable error = null;
        List<UCMPackageInfo> listSource = null;
        // The class monitor serializes the search between tasks, and the callbacks in the finally
        // block run while it is still held.
        synchronized (SetupTask.class) {
            try {

                // Create setup result and init options
                HashMap<String, Object> options = new HashMap<String, Object>();
                // tryLoadUCCore receives this copy, so anything it adds to the map never reaches
                // mOptions.
                options.putAll(mOptions);
                for (Map.Entry<String, Object> option : options.entrySet()) {
                    Logger.debug("SetupTask", "setup: option (" + option.getKey() + "," + option.getValue() + ")");
                }

                // Context
                Context context = (Context) options.get("CONTEXT");
                setupResult.put("CONTEXT", context);
                Logger.debug("SetupTask", "setup: CONTEXT=" + context);

                // Setup engine
                String loadPolicy = (String) options.get("loadPolicy");
                // With no loadPolicy given, installed-package candidates are tried before those
                // from the specified directory.
                if (loadPolicy == null)
                    loadPolicy = "UCMOBILE_OR_SPECIFIED";
                setupResult.put("loadPolicy", loadPolicy);

                String dexPath = (String) options.get("dexFilePath");
                String libPath = (String) options.get("soFilePath");
                // Checked before any search. Only a "/sdcard" prefix after trimming and
                // lower-casing is rejected, so " /SDCard/x" fails with case 1, while other
                // external-storage paths pass.
                if (isOnSdcard(dexPath) || isOnSdcard(libPath)) {
                    scase = 1;
                    throw new RuntimeException("dexFilePath or soFilePath can't be in sdcard ");
                }
                // The specified directory is not searched under UCMOBILE_ONLY, or when dexFilePath
                // is null or empty.
                if ("UCMOBILE_ONLY".equals(loadPolicy) || (dexPath == null || dexPath.length() == 0)) {
                    listSource = null;
                } else {
                    Logger.debug("SetupTask", "setup: Searching specified dir=" + dexPath);
                    listSource = UCMPackageInfo.listFromDir(context, new File(dexPath), libPath, null);
                }
                // Except under SPECIFIED_ONLY, installed-package candidates are appended after
                // directory ones for SPECIFIED_OR_UCMOBILE, put in front of them for any other
                // policy, or used alone when no directory was searched. This order decides which
                // core wins.
                if (!"SPECIFIED_ONLY".equals(loadPolicy)) {
                    Logger.debug("SetupTask", "setup: Searching UCMobile");
                    List<UCMPackageInfo> listUCM = UCMPackageInfo.listFromPackage(context, "com.UCMobile");
                    if (listSource != null) {
                        if ("SPECIFIED_OR_UCMOBILE".equals(loadPolicy)) {
                            listSource.addAll(listUCM);
                        } else {
                            // UCMOBILE_OR_SPECIFIED
                            listSource.addAll(0, listUCM);
                        }
                    } else {
                        listSource = listUCM;
                    }
                }
                if (listSource != null)
                for (UCMPackageInfo uccore : listSource) {
                    Logger.debug("SetupTask", "setup: UCMPackageInfo item: {" + uccore.pkgName + ","
                            + uccore.coreImplDex.first + "," + uccore.coreImplDex.second + ","
                            + uccore.soDirPath + "}");
                }

                // Policy
                Integer policy = (Integer) options.get("VERIFY_POLICY");
                // The default of 7 turns on all three signature checks: bit 1 the shell dex before
                // loading, bit 2 the core dex and bit 4 the core impl dex after tryLoadUCCore
                // succeeds.
                if (policy == null)
                    policy = 1 | 2 | 4;
                setupResult.put("VERIFY_POLICY", policy);

                // Case 2 means no list was built and case 3 an empty list. In the loop, each
                // rejected candidate overwrites scase, so only the last reason is reported.
                if (listSource == null) {
                    scase = 2;
                } else if (listSource.size() <= 0) {
                    scase = 3;
                } else {
                    Logger.debug("SetupTask", "setup: selecting ucmobile from list.");

                    String excludeRules = (String)options.get("core_ver_excludes");
                    ClassLoader parent = SetupTask.class.getClassLoader();
                    for (UCMPackageInfo ucmInfo : listSource) {
                        try {
                            Logger.debug("SetupTask", "setup: check package: {" + ucmInfo.pkgName + ","
                                    + ucmInfo.coreImplDex.first + "," + ucmInfo.coreImplDex.second + ","
                                    + ucmInfo.soDirPath + "}");

                            // A "specified" candidate is rejected with case 4 unless
                            // ExtractChecker reports core.jar finished in the shell dex's parent
                            // directory.
                            File finishFile = new File(ucmInfo.shellDex.first).getParentFile();
                            if ("specified".equals(ucmInfo.pkgName)) {
                                if (!ExtractChecker.isFinished(finishFile, "core.jar")) {
                                    Logger.debug("SetupTask", "setup: check finish download and extract = false.");
                                    scase = 4;
                                    continue;
                                }
                            }
                            if ((policy & 1) != 0) {
                                boolean isSign = SignatureChecker.verify(ucmInfo.shellDex.first, context, context, "com.UCMobile", null);
                                if (!isSign) {
                                    Logger.debug("SetupTask", "setup: check sdk_shell signature = false.");
                                    scase = 5;
                                    continue;
                                }
                            }

                            // The patch jar is joined after the shell dex only if it exists; for
                            // example, shell "/x/shell.jar" gives
                            // "/x/shell.jar:<cache>/sdk_shell_patch.jar".
                            File patchJar = prepareShellJar(context);
                            String dexPath2 = ucmInfo.shellDex.first + (patchJar.exists() ? ":" + patchJar.getAbsolutePath() : "");
                            ClassLoader loader1= new DexLoader(dexPath2, ucmInfo.shellDex.second, ucmInfo.soDirPath, parent);
                            // The fields are read without running the class's static initializer.
                            // If any is missing, shellApiLevel falls back to 1, and fields already
                            // set keep their values for this candidate.
                            try {
                                Class<?> build = Class.forName("com.uc.webview.browser.shell.Build$Version", false, loader1);
                                String version = build.getField("NAME").get(null).toString();
                                String minSdkVer = build.getField("SUPPORT_SDK_MIN").get(null).toString();
                                CoreInfo.shellName = version;
                                CoreInfo.shellSupportSdkMin = minSdkVer;
                                SdkInfo.shellApiLevel = build.getField("API_LEVEL").getInt(null);
                            } catch (Exception e) {
                                SdkInfo.shellApiLevel = 1; //如果找不到就设为1
                            }
                            try{
                                Class<?> build = Class.forName("com.uc.webview.browser.shell.Build", false, loader1);
                                String coreVer = build.getField("CORE_VERSION").get(null).toString();
                                CoreInfo.coreVersion = coreVer;
                            } catch (Exception e) {}

                            Boolean grantAll = false;
                            // The package name is checked first, so in that app the
                            // grant_all_builds option is ignored.
                            if (context.getPackageName().equals("com.ucsdk.cts")) {
                                // 强制设置允许任何类型加载
                                grantAll = true;
                            } else {
                                Object type = options.get("grant_all_builds");
                                if (type != null) {
                                    if (type instanceof String) {
                                        grantAll = Boolean.parseBoolean((String) type);
                                    } else if (type instanceof Boolean) {
                                        grantAll = ((Boolean) type).booleanValue();
                                    } else {
                                        // This throw is caught by the per-candidate catch below,
                                        // which replaces case 6 with a class-name hash and moves
                                        // on to the next candidate.
                                        scase = 6;
                                        throw new RuntimeException("The value: " + type + " of key: grant_all_builds is error");
                                    }
                                }
                            }

                            //允许任何包类型加载
                            if (!grantAll) {
                                // Without a grant, the candidate passes only if its package info
                                // allows all builds or Build.TYPE starts with "ucrelease" or
                                // "ucpatch"; a null TYPE throws into the per-candidate catch.
                                Class<?> bclazz = Class.forName("com.uc.webview.browser.shell.Build", false, loader1);
                                String buildType = (String) bclazz.getField("TYPE").get(null);
                                if (!(ucmInfo.allowAllBuilds || buildType.startsWith("ucrelease") || buildType.startsWith("ucpatch"))) {
                                    Logger.debug("SetupTask", "setup: check build type buildType = " + buildType);
                                    scase = 7;
                                    continue;
                                }
                            }

                            // Runs against the shell loader, so the exclusion rules are matched
                            // against the shell's reported core version.
                            boolean exclude = isExcludedVersion(excludeRules, loader1);
                            if (exclude) {
                                Logger.debug("SetupTask", "setup: check excluded version = false.");
                                scase = 8;
                                continue;
                            }

                            Object result = null;
                            int lastErrorCode = 0;
                            Class<?> sauth = loader1.loadClass("com.uc.webview.browser.shell.SdkAuthentication");
                            Method m = null;
                            try {
                                // The three-argument form is preferred because it also passes the
                                // options map; if it is missing, the lookup failure is swallowed
                                // and the two-argument form is called.
                                m = sauth.getMethod("tryLoadUCCore",
                                        Context.class, UCMPackageInfo.class, HashMap.class);
                            } catch (Exception e) {
                                // falls back to the two-argument form below
                            }
                            if (m != null) {
                                try {
                                    result = Reflect.invokeMethod(null, sauth, m, new Object[]{context, ucmInfo, options});
                                } catch (Exception e) {
                                    try {
                                        // A message that begins with four digits gives an error
                                        // code; for example "9102 ..." gives 9102. A null, shorter
                                        // or non-numeric message leaves the code at 0.
                                        String strCode = e.getMessage().substring(0, 4);
                                        lastErrorCode = Integer.parseInt(strCode);
                                    } catch (Exception exp) {
                                    }
                                    Logger.debug("SetupTask", "setup: tryLoadUCCore(" + ucmInfo.pkgName + ")=" + e.getMessage());
                                    result = null;
                                }
                            } else {
                                Class<?>[] paramClss = new Class<?>[]{Context.class, UCMPackageInfo.class};
                                // The two-argument call has no local catch, so its failure goes to
                                // the per-candidate catch.
                                result = Reflect.invokeStatic(sauth, "tryLoadUCCore", paramClss, new Object[]{context, ucmInfo});
                            }
                            // A null or false result rejects the candidate: a parsed code above
                            // 9000 becomes the case (9102 stays 9102), and anything else,
                            // including 0, gives case 9.
                            if (result == null || !(Boolean) result) {
                                Logger.debug("SetupTask", "setup: tryLoadUCCore(" + ucmInfo.pkgName + ")=" + result);
                                if (lastErrorCode > 9000) {
                                    scase = lastErrorCode;
                                    continue;
                                }
                                scase = 9;
                                continue;
                            }
                            // Core signatures are checked only after tryLoadUCCore succeeded, each
                            // one only when its policy bit is set; either failure gives case 10.
                            if (((policy.intValue() & 2) != 0
                                    && !SignatureChecker.verify(ucmInfo.coreDex.first, context, context, "com.UCMobile", null))
                                    || ((policy.intValue() & 4) != 0
                                    && !SignatureChecker.verify(ucmInfo.coreImplDex.first, context, context, "com.UCMobile", null))) {
                                Logger.debug("SetupTask", "setup: check core signature = false.");
                                scase = 10;
                                continue;
                            }


                            // The core loader is separate from the shell loader: it joins the core
                            // and core-impl dex files, with the core dex's second path as its
                            // output dir and the same native dir and parent.
                            String dexPath_3 = ucmInfo.coreDex.first + ":" + ucmInfo.coreImplDex.first;
                            ClassLoader loader = new DexLoader(dexPath_3, ucmInfo.coreDex.second, ucmInfo.soDirPath, parent);
                            // Class.forName throws ClassNotFoundException when the class is
                            // absent, and the per-candidate catch handles it.
                            Class<?> c = Class.forName("com.uc.webkit.WebView", false, loader);
                            if (c == null) {
                                Logger.debug("SetupTask", "setup: check dynamic load result = false");
                                scase = 11;
                                continue;
                            }

                            // The archive inside the native dir is extracted only when a native
                            // dir is known; extractCore returns early if it is already extracted,
                            // and deletes the archive afterwards.
                            if (ucmInfo.soDirPath != null && ucmInfo.soDirPath.length() > 0) {
                                extractCore(context, ucmInfo.soDirPath + "/libWebViewCore7z_UC.so", ucmInfo.soDirPath, true);
                            }

                            // A ClassLoader entry in setupResult is what marks success below;
                            // break ends the search at this first passing candidate.
                            setupResult.put("ClassLoader", loader);
                            setupResult.put("UCMPackage", ucmInfo);
                            break;
                        } catch (Throwable e) {
                            // Any throw rejects only this candidate, and the case becomes the hash
                            // of the exception's class name.
                            scase = e.getClass().getName().hashCode();
                            Logger.error("SetupTask", "setup", e);
                        }
                    }
                }
                // On failure the holder's handler gets what 0, with arg1 1 when no candidate list
                // existed or it was empty and 2 when candidates existed but none passed; then the
                // throw carries the last case, e.g. "5: Available ...".
                if (!setupResult.containsKey("ClassLoader")) {
                    int reason = 1;
                    if (listSource != null && listSource.size() != 0)
                        reason = 2;
                    Message msg = Message.obtain();
                    msg.what = 0;
                    msg.arg1 = reason;
                    SdkClassLoaderHolder.getHandler().sendMessage(msg);
                    throw new RuntimeException(scase + ": Available UCMobile core not found for setup.");
                }
                // Reached only on success, so the progress listener is dropped only after a core
                // was chosen.
                SdkClassLoaderHolder.setProgressListener((ProgressListener) null);

                // 崩溃收集配置
                UpdateInfo upInfo = ((UpdateInfo) options.get("BREAKPAD_CONFIG"));
                setupResult.put("BREAKPAD_CONFIG", upInfo);
                Logger.debug("SetupTask", "setup: BREAKPAD_CONFIG=" + upInfo);

                Boolean ac = getBooleanOption(options, "AC");
                setupResult.put("AC", ac);
                Logger.debug("SetupTask", "setup: AC=" + ac);

                synchronized (sLock) {
                    // Only the first successful result is published; a later task that also
                    // succeeds leaves it in place, and run spots this by comparing object
                    // identity.
                    if (sSetupResult == null) {
                        sSetupResult = setupResult;
                    }
                }
            } catch (Throwable e) {
                error = e;
            } finally {
                // Exactly one of the exception and setup callbacks runs, and anything it throws is
                // swallowed; the error and its case also go to WaStats and the holder's stats.
                if (error != null) {
                    WaStats.sendWithCount("sdk_stp_le", scase);
                    SdkClassLoaderHolder.stats.put("sdk_eci", scase);
                    mErrorHolder[0] = error;
                    if (exceptionCallback != null) {
                        try {
                            exceptionCallback.onReceiveValue(this);
                        } catch (Throwable e) {
                        }
                    }
                } else if (setupCallback != null) {
                    try {
                        setupCallback.onReceiveValue(this);
                    } catch (Throwable e) {
                    }
                }
            }
        }

        // Runs after failure as well: flag 2 is set if any candidate, passing or not, came from
        // the specified directory, and cleared otherwise.
        boolean hasWebView = false;
        if (listSource != null) {
            for (UCMPackageInfo item : listSource) {
                if ("specified".equals(item.pkgName)) {
                    hasWebView = true;
                    break;
                }
            }
        }
        if (hasWebView) {
            SdkClassLoaderHolder.setFlag(2L);
        } else {
            SdkClassLoaderHolder.clearFlag(2L);
        }
    }

    /**
     * 将7z文件解压到so所在目录
     * @param strAssertFileName 7z文件路径
     * @param strVersion so所在的目录
     * @param becall 是否在解压后删除7z文件
     * */
    public static void extractCore(Context context, String strAssertFileName, String strVersion, boolean becall) throws Exception {
        // Counts as already extracted when libWebCore_UC.so exists and either neither of the first
        // two named files exists or one of the last two does. A call interrupted during extraction
        // leaves the start file without the done file, so the next call extracts again.
        File file = new File(strVersion);
        //判断是否已经解压
        boolean decompressed = new File(file, "libWebCore_UC.so").exists() && ((!new File(file, "0ec41bd4a70f6449cf48c0bdb8f02b9a").exists() && !new File(file, "e3218dcadfd5601476f8c642ca5fe0c1").exists()) || new File(file, "4e806c4c57a605e6977d9d6ac045f133").exists() || new File(file, "5b5b38fc6526f5ea41ab996c22506dad").exists());
        if (decompressed) {
            return;
        }
        File assertFile = new File(strAssertFileName);
        // With no prior extraction, a missing archive throws; loadCore's per-candidate catch then
        // rejects that candidate.
        if (!assertFile.exists()) {
            throw new Exception("7Z file:" + assertFile.getAbsolutePath() + " not exists.");
        }
        // The done file is removed and the start file created before extraction, and the done file
        // is created again only after extractArchive returns without throwing.
        new File(file, "4e806c4c57a605e6977d9d6ac045f133").delete();
        new File(file, "0ec41bd4a70f6449cf48c0bdb8f02b9a").createNewFile();
        WebViewUtils.extractArchive(true, context, strAssertFileName, strVersion);
        new File(file, "4e806c4c57a605e6977d9d6ac045f133").createNewFile();
        if (becall)
            assertFile.delete();
    }

    /**
     * Tries native library sources in order: the given path, then the app's plugin or lib
     * directory, then loading by name. The result is true whenever it returns, since the last load
     * by name either succeeds or throws; breakpad is set up first when a config is given.
     */
    private static boolean prepareNativeLibs(UpdateInfo info, String apkPath, Context context) {
        // 初始化breakpad
        if (info != null) {
            BreakpadHelper.init(context, apkPath, info);
        }

        boolean complete = false;
        // 优先从指定目录加载so，指定目录可能是文件所在目录，也可能是具体目录
        try {
            // A directory is used directly and an existing file stands for its parent directory; a
            // path that does not exist falls through to the fallbacks.
            if (apkPath != null && apkPath.length() != 0) {
                File f = new File(apkPath);
                if (f.isDirectory()) {
                    // The source counts as complete whenever hasSdkFeature returns without
                    // throwing, whatever it returns.
                    CoreBridge.hasSdkFeature(context, apkPath);
                    complete = true;
                } else if (f.exists()) {
                    CoreBridge.hasSdkFeature(context, f.getParent());
                    complete = true;
                }
            }
        } catch (Throwable e) {
        }

        // 如果没有获取成功，尝试加载so包
        if (!complete) {
            // Uses app_plugins_lib under the data dir if its library exists, else lib under the
            // data dir if that exists, else loads the library by name.
            try {
                final String soPath = context.getApplicationInfo().dataDir
                        + "/app_plugins_lib/libWebCore_UC.so";
                final File soLib = new File(soPath);
                File apkLib = null;
                if (!soLib.exists()) {
                    final String apkLibPath = context.getApplicationInfo().dataDir
                            + "/lib/libWebCore_UC.so";
                    apkLib = new File(apkLibPath);
                }
                if (apkLib == null || apkLib.exists()) {
                    CoreBridge.hasSdkFeature(context,
                            apkLib == null ? soLib.getParent() : apkLib.getParent());
                    complete = true;
                } else {
                    System.loadLibrary("WebCore_UC");
                    complete = true;
                }
            } catch (Exception e) {
            }
        }

        // 不成功再加载一次
        if (!complete) {
            // Reached only after an Exception in the fallback block; a failure here propagates to
            // run's load catch.
            System.loadLibrary("WebCore_UC");
            complete = true;
        }
        return complete;
    }

    /**
     * Uses this class's own loader and initializes the class if found; its presence puts setup in
     * the mode where loadCore does nothing and run marks the core loaded with type 1. Only
     * Exceptions are caught, so a linkage Error propagates.
     */
    private static boolean isCoreFactoryPresent() {
        try {
            Class.forName("com.uc.webkit.sdk.CoreFactoryImpl");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static Runnable getPendingTask() {
        // Null until initCore has posted an InitTask.
        return sPendingTask;
    }

    private static boolean isOnSdcard(String path) {
        boolean onSdcard = false;
        if (path != null && path.trim().toLowerCase().startsWith("/sdcard")) {
            onSdcard = true;
        }
        return onSdcard;
    }

    /**
     * Reads the first line of the other package's private "sdk_1" file and returns it trimmed,
     * only if that path exists. A missing package, a missing file or a read error gives null.
     */
    private static String getSoPathFromFile(Context context, String packageName) {
        String result = null;
        try {
            Context otherContext = context.createPackageContext(packageName,
                    Context.CONTEXT_IGNORE_SECURITY);
            final File sdk1Infor = otherContext.getFileStreamPath("sdk_1");

            if (!sdk1Infor.exists()) {
                return result;
            }
            FileReader fr = null;
            BufferedReader br = null;
            try {
                fr = new FileReader(sdk1Infor);
                br = new BufferedReader(fr, 500);
                String soPath = br.readLine();
                if (soPath != null) {
                    soPath = soPath.trim();
                    if (new File(soPath).exists())
                        result = soPath;
                }
            } catch (Exception e) {
            } finally {
                // A close failure here is caught by the outer catch, which logs it; result keeps
                // any path already found.
                if (br != null) {
                    br.close();
                }
                if (fr != null) {
                    fr.close();
                }
            }
        } catch (Exception e) {
            Logger.info("SetupTask", "getSoPathFromFile", e);
        }
        return result;
    }

    /**
     * The first task to get here after a core is loaded runs the init; every other call only
     * forces core type 2 when the holder has not been initialized.
     */
    private void initCore(Context context) {
        ValueCallback<SetupTask> exceptionCallback = mEventCallbacks[4];
        synchronized (sLock) {
            if (!sInitDone && sLoaded) {
                Throwable error = null;
                try {
                    CoreBridge.initCore(context);

                    InitTask task = new InitTask(this, context);
                    sPendingTask = task;
                    SdkClassLoaderHolder.postTask(task);
                    // Polls every 100 ms while holding sLock, with no timeout, so other tasks'
                    // load and init steps block until the InitTask sets finished.
                    while (!task.finished) {
                        Thread.sleep(100);
                    }
                    if (task.error != null) {
                        // Rethrows the error the InitTask captured, so it takes the same failure
                        // path as a CoreBridge.initCore failure.
                        throw task.error;
                    }
                    SdkClassLoaderHolder.onInitFinished();
                    SdkClassLoaderHolder.postInit(context);
                } catch (Throwable e) {
                    error = e;
                    Logger.error("SetupTask", "init", error);
                    WaStats.sendWithCount("sdk_stp_le", error.getClass().getName().hashCode());
                    // A failed init switches to core type 2 and records the error for the
                    // exception callback; sInitDone is still set after this, so init is not
                    // retried.
                    SdkClassLoaderHolder.setCoreType(2);
                    mErrorHolder[0] = error;
                    if (error != null) {
                        if (exceptionCallback != null) {
                            try {
                                exceptionCallback.onReceiveValue(this);
                            } catch (Throwable e1) {
                            }
                        }
                    }
                }
                sInitDone = true;

                // Breakpad starts only when the published result carries a BREAKPAD_CONFIG,
                // whether init succeeded or failed.
                if (sSetupResult != null && sSetupResult.get("BREAKPAD_CONFIG") != null) {
                    BreakpadHelper.start();
                }
            } else if (!SdkClassLoaderHolder.isInitialized()){
                SdkClassLoaderHolder.setCoreType(2);
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        // Setup does file I/O and polls while waiting, so it is refused on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new RuntimeException("Download should not run in UI thread.");
        }

        final Context context = (Context) mOptions.get("CONTEXT");
        // These two throws happen before the try and the hand-off at the end, so they leave
        // sSetupThread set and any queued tasks unposted.
        if (context == null) {
            throw new RuntimeException("OPTION_CONTEXT is required for setup.");
        }

        boolean isCTest = isCoreFactoryPresent();
        try {
            HashMap<String, Object> setupResult = new HashMap<String, Object>();
            // Setup Core
            boolean isFirstSetup = !SdkClassLoaderHolder.isInitialized();
            if (isFirstSetup) {
                WaStats.send("sdk_stp");
            }
            loadCore(setupResult, isCTest);
            // This reads the static result, not this task's own, so a result published by an
            // earlier task also counts here.
            if (isFirstSetup && sSetupResult != null) {
                WaStats.send("sdk_stp_s");
            }

            // Load UCMobile
            if (!sLoaded) {
                ValueCallback<SetupTask> loadCallback = mEventCallbacks[1];
                ValueCallback<SetupTask> exceptionCallback = mEventCallbacks[4];
                if (isCTest) {
                    sLoaded = true;
                    SdkClassLoaderHolder.loadType = 1;
                } else if (sSetupResult != null && sSetupResult == setupResult) {
                    synchronized (sLock) {
                        try {
                            SdkClassLoaderHolder.sClassLoader = (ClassLoader) sSetupResult.get("ClassLoader");
                            Logger.debug("SetupTask", "load,SDKFactory.sClassLoader[" + SdkClassLoaderHolder.sClassLoader.hashCode() + "]");

                            Boolean ac = getBooleanOption(sSetupResult, "AC");
                            SdkClassLoaderHolder.setAcState(ac != null && ac ? 1 : 0);

                            UCMPackageInfo ucmPackageInfo = (UCMPackageInfo) sSetupResult.get("UCMPackage");
                            String libPath = ucmPackageInfo.soDirPath;
                            // For an installed-package core, a path read from that package's sdk_1
                            // file overrides the package's native dir when the path exists.
                            if (!"specified".equals(ucmPackageInfo.pkgName)) {
                                String soPath = getSoPathFromFile(context, ucmPackageInfo.pkgName);
                                Logger.info("SetupTask", "getSoPathFromFile=" + soPath);
                                if (soPath != null) {
                                    libPath = soPath;
                                }
                            }

                            // The boolean result is not checked; failure shows up only as a throw
                            // into the catch below.
                            prepareNativeLibs((UpdateInfo) sSetupResult.get("BREAKPAD_CONFIG"), libPath, context);

                            // setupResult is the same object as sSetupResult here, so this reads
                            // the policy that loadCore stored.
                            String policy = (String) setupResult.get("loadPolicy");
                            StringBuilder buff = new StringBuilder();
                            buff.append("Type:").append(policy);
                            if (ucmPackageInfo.pkgName != null) {
                                buff.append("\nPackage Name:").append(ucmPackageInfo.pkgName);
                            }
                            buff.append("\nSo files path:").append(ucmPackageInfo.soDirPath);
                            buff.append("\nDex files:");
                            buff.append("\n").append(ucmPackageInfo.shellDex.first);
                            buff.append("\n").append(ucmPackageInfo.coreDex.first);
                            buff.append("\n").append(ucmPackageInfo.coreImplDex.first);
                            SdkClassLoaderHolder.setCoreInfo(buff.toString());
                            // Load type 2 marks a core from the specified directory and 3 an
                            // installed package; 1 is set earlier for the CoreFactoryImpl case.
                            if ("specified".equals(ucmPackageInfo.pkgName)) {
                                SdkClassLoaderHolder.loadType = 2;
                            } else {
                                SdkClassLoaderHolder.loadType = 3;
                            }
                            sLoaded = true;
                            if (loadCallback != null) {
                                try {
                                    loadCallback.onReceiveValue(this);
                                } catch (Throwable e1) {
                                }
                            }
                        } catch (Throwable e) {
                            Logger.error("SetupTask", "load", e);
                            // Clearing the published result lets a later task's search publish
                            // again; sLoaded stays false because the failure happens before it is
                            // set.
                            sSetupResult = null;
                            WaStats.sendWithCount("sdk_stp_le", e.getClass().getName().hashCode());
                            mErrorHolder[0] = e;
                            if (exceptionCallback != null) {
                                try {
                                    exceptionCallback.onReceiveValue(this);
                                } catch (Throwable e1) {
                                }
                            }
                        }
                    }
                }
            }
            if (isFirstSetup && sLoaded) {
                WaStats.send("sdk_stp_l");
            }

            // Init Core
            initCore(context);

            // The sdk_stp_i stat is skipped when init fell back to core type 2.
            if (isFirstSetup && SdkClassLoaderHolder.isInitialized()) {
                if (SdkClassLoaderHolder.getCoreType() != 2)
                    WaStats.send("sdk_stp_i");
            }
        } catch (Throwable e1) {
            // exceptions are ignored here
        }

        synchronized(sWaitQueue) {
            // The next queued task is posted to this same looper and runs after this run returns.
            // Only when the queue is empty is the thread quit and cleared, so the next startSetup
            // starts a new thread.
            if (sWaitQueue.size() > 0) {
                if (sSetupThread != null) {
                    new Handler(sSetupThread.getLooper()).post(sWaitQueue.poll());
                }
            } else {
                sSetupThread.quit();
                sSetupThread = null;
            }
        }
    }

    private static final boolean isExcludedVersion(String excludeRules, ClassLoader loader) {
        try {
            if (excludeRules != null && excludeRules.length() > 0) {
                String[] rules = excludeRules.split(",");
                if (rules != null && rules.length > 0) {
                    Class<?> build = Class.forName("com.uc.webview.browser.shell.Build", false, loader);
                    String coreVersion = build.getField("CORE_VERSION").get(null).toString();
                    Logger.debug("SetupTask", "isExcludedVersion: excludeRules=" + excludeRules + ", coreVersion=" + coreVersion);
                    if (coreVersion != null && coreVersion.length() > 0) {
                        for (String rule : rules) {
                            String trimRule = rule.trim();
                            if (trimRule.length() > 0 && coreVersion.contains(trimRule))
                                return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean isSetupThread() {
        // True only on the live setup thread; once the thread has quit and the field is cleared,
        // every thread gets false.
        return Thread.currentThread() == sSetupThread;
    }
}
