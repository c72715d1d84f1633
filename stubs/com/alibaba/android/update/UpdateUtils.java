package com.alibaba.android.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Stand-in for the update SDK's file and install helpers (the maker's SDK is not available here).
 */
public class UpdateUtils {

    /**
     * Hands a downloaded package to the system installer; false when the file is missing.
     */
    public static boolean install(Context context, String path, String version, boolean lowSpace) {
        if (path == null || !new File(path).isFile()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    public static void deleteFile(Context context, String path) {
        new File(path).delete();
    }

    public static void resetCache(Context context) {
        UpdatePreferences.getInstance(context).getPreferences().edit().clear().commit();
    }
}
