package com.uc.webview.export.internal.utility;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Pair;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One place a UC core can be loaded from: the shell, core and core-implementation dex files
 * (each with its optimized-dex directory), the native library directory and the data directory
 * they were found in. pkgName is "specified" for a directory the app named (a downloaded core).
 */
public class UCMPackageInfo {
    static final String SHELL_JAR = "sdk_shell.jar";
    static final String CORE_JAR = "core.jar";
    static final String CORE_IMPL_JAR = "browser_if.jar";

    public String pkgName;
    public String dataDir;
    public Pair<String, String> shellDex;
    public Pair<String, String> coreDex;
    public Pair<String, String> coreImplDex;
    public String soDirPath;
    public boolean allowAllBuilds;

    UCMPackageInfo(Context context, String pkgName, File dir, String soDirPath, boolean allowAllBuilds) {
        this.pkgName = pkgName;
        this.dataDir = dir.getAbsolutePath();
        String odexDir = context.getDir("odex_ucsdk", Context.MODE_PRIVATE).getAbsolutePath();
        this.shellDex = new Pair<String, String>(new File(dir, SHELL_JAR).getAbsolutePath(), odexDir);
        this.coreDex = new Pair<String, String>(new File(dir, CORE_JAR).getAbsolutePath(), odexDir);
        this.coreImplDex = new Pair<String, String>(new File(dir, CORE_IMPL_JAR).getAbsolutePath(), odexDir);
        this.soDirPath = soDirPath != null ? soDirPath : new File(dir, "lib").getAbsolutePath();
        this.allowAllBuilds = allowAllBuilds;
    }

    /**
     * Every directory at or below dir (one level) that holds a core.jar is a "specified" package.
     */
    public static List<UCMPackageInfo> listFromDir(Context context, File dir, String soDirPath, Object options) {
        List<UCMPackageInfo> list = new ArrayList<UCMPackageInfo>();
        if (new File(dir, CORE_JAR).exists()) {
            list.add(new UCMPackageInfo(context, "specified", dir, soDirPath, false));
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory() && new File(child, CORE_JAR).exists()) {
                    list.add(new UCMPackageInfo(context, "specified", child, soDirPath, false));
                }
            }
        }
        return list;
    }

    /**
     * The core of an installed package, or none when it is not installed.
     */
    public static List<UCMPackageInfo> listFromPackage(Context context, String pkgName) {
        List<UCMPackageInfo> list = new ArrayList<UCMPackageInfo>();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(pkgName, 0);
            File dir = new File(info.dataDir, "ucmsdk");
            if (new File(dir, CORE_JAR).exists()) {
                list.add(new UCMPackageInfo(context, pkgName, dir, info.nativeLibraryDir, true));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.debug("UCMPackageInfo", pkgName + " not installed");
        }
        return list;
    }
}
