/*
 * Holds process-wide settings in static fields: version data from the package manager, the debug
 * flag, the mtop environment and its app key, and device identity values. The instance method init
 * fills them and the rest of the code reads them through static getters, so init must run before
 * any reader. Its getModuleClass returns null, so ModuleRegistry installs it at once and can
 * release modules that name GlobalConfig.class as their dependency. The current Activity is kept
 * through separate setters.
 */
package com.taobao.base.init;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.pnf.dex2jar0;
import com.taobao.base.cache.CacheManager;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * GlobalConfig contains common configuration parameters
 */
public class GlobalConfig implements AppModule{

    private static Application application;

    private static String userAgent;
    private static String versionName;

    private static int versionCode;

    private static boolean debug;

    private static int mtopEnv;
    private static String appKey;

    private static String imei;
    private static String imsi;
    private static String deviceId;

    private static String appLabel;
    private static Activity activity;

    public static Application getApplication() {
        return application;
    }

    public static void setApplication(Application application) {
        GlobalConfig.application = application;
    }

    public static String getUserAgent() {
        return userAgent;
    }

    public static String getVersionName() {
        return versionName;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static int getMtopEnv() {
        return mtopEnv;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getImei() {
        return imei;
    }

    public static String getImsi() {
        return imsi;
    }

    public static String getDeviceId() {
        return deviceId;
    }


    /**
     * Scans the installed APK as a zip for the first entry whose name starts with
     * META-INF/metachannel and takes the channel from that name; if no such entry exists or the
     * file cannot be read, a fixed default is returned.
     */
    public static String getChannelId(){

        String sourceDir = application.getApplicationInfo().sourceDir;
        String ret = null;
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                if (entryName.startsWith("META-INF/metachannel")) {
                    ret = entryName;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        String channel = "10006316";
        if(ret != null){
            // Keeps the text after the first underscore, then its second comma-separated value:
            // META-INF/metachannel_abc,123 gives abc,123 and then 123.
            channel = ret.split("_")[1].split(",")[1];
        }
        return channel;
    }

    /**
     * Strips build suffixes: 2.1.0Beta3 becomes 2.1.0 by cutting at Beta, and 2.1.0(Release)
     * becomes 2.1.0 by cutting at the parenthesis. Any other name becomes an empty string, and
     * null is returned unchanged.
     */
    public static String getBaseVersionName(){
        String versionName = getVersionName();
        if(versionName != null){
            if(versionName.contains("Beta")){
                versionName = versionName.substring(0, versionName.indexOf("Beta"));
            }else if(versionName.contains("Release")){
                versionName = versionName.substring(0, versionName.indexOf("("));
            }else{
                versionName = "";
            }
        }
        return versionName;
    }

    public static String getAppLabel() {
        return appLabel;
    }

    @Override
    public void init(Application application) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);

        PackageManager manager = application.getPackageManager();
        try {
            PackageInfo packageInfo = manager.getPackageInfo(application.getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
            appLabel = application.getString(packageInfo.applicationInfo.labelRes);
            // A build counts as debug exactly when its version name contains Beta; if the package
            // lookup fails, debug keeps its previous value, false by default.
            debug = versionName.indexOf("Beta") > -1;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Only debug builds honor an environment saved by setMtopEnv under mtop-mode, with 4 when
        // nothing is stored; release builds always use 4.
        if(debug){
            mtopEnv = CacheManager.getDefaultCache().getInt("mtop-mode", 4);
        }else{
            mtopEnv = 4;
        }

        // Environments other than 1, 2 and 4 match no case and leave appKey as it was.
        switch(mtopEnv){
            case 1:
                appKey = "APP_KEY_PLACEHOLDER";
                break;
            case 2:
                appKey = "APP_KEY_PLACEHOLDER_2";
                break;
            case 4:
                appKey = "APP_KEY_PLACEHOLDER";
                break;
        }

        TelephonyManager telephonyManager = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
        String androidId = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);

        this.imei = telephonyManager.getDeviceId();
        this.imsi = telephonyManager.getSubscriberId();
        this.deviceId = androidId;
        // The user agent is a fixed prefix followed by the version name read above.
        this.userAgent = "@aitrip_android_"+ versionName;
    }

    /**
     * Stores the choice in the default cache as well as the field, so a debug build reads it back
     * on its next init.
     */
    public static void setMtopEnv(int mtopEnv) {
        CacheManager.getDefaultCache().put("mtop-mode", Integer.valueOf(mtopEnv));
        GlobalConfig.mtopEnv = mtopEnv;
    }

    @Override
    public Class getModuleClass() {
        return null;
    }

    public static void setActivity(Activity activity) {
        GlobalConfig.activity = activity;
    }

    public static Activity getActivity() {
        return activity;
    }
}
