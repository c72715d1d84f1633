/*
 * Decides whether an archive file carries exactly the same signing certificates as the package
 * named by pkgName, or as this app's own package when that one is not installed.
 */
package com.uc.webview.export.internal.utility;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.util.Arrays;

/**
 * Checks that an archive is signed like an installed package (or like this app when that package
 * is missing).
 */
public class SignatureChecker {
    public static boolean verify(String archivePath, Context context, Context appContext, String pkgName, Object extra) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(archivePath, PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null) {
            return false;
        }
        PackageInfo expected;
        try {
            expected = pm.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            // Only a missing named package falls back to appContext's package; if that is missing
            // too, the check fails.
            try {
                expected = pm.getPackageInfo(appContext.getPackageName(), PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException e2) {
                return false;
            }
        }
        Signature[] signatures = expected.signatures;
        // Arrays.equals requires the same signatures in the same order and count.
        return signatures != null && Arrays.equals(signatures, archive.signatures);
    }
}
