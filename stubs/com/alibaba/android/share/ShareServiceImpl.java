/* Stand-in for the share SDK: keeps the platforms it is given and hands a share to the platform app through a send intent; a platform whose app is not installed reports a failure. */
package com.alibaba.android.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.alibaba.android.share.model.ShareInfo;

import java.util.ArrayList;
import java.util.List;

public class ShareServiceImpl implements ShareService {

    /** Code reported when the platform or its app is missing. */
    public static final int ERROR_NOT_INSTALLED = -1;

    private final List<SharePlatform> platforms = new ArrayList<>();
    private List<Integer> visible;

    @Override
    public List<SharePlatform> getPlatforms() {
        List<SharePlatform> shown = new ArrayList<>();
        for (SharePlatform platform : platforms) {
            if (visible == null || visible.contains(platform.id)) {
                shown.add(platform);
            }
        }
        return shown;
    }

    @Override
    public void addPlatform(SharePlatform platform) {
        for (SharePlatform added : platforms) {
            if (added.id == platform.id) {
                return;
            }
        }
        platforms.add(platform);
    }

    @Override
    public void setVisiblePlatforms(List<Integer> ids) {
        visible = ids;
    }

    @Override
    public void share(int platformId, ShareInfo info, Context context, ShareCallback callback) {
        callback.onStart();
        SharePlatform target = null;
        for (SharePlatform platform : platforms) {
            if (platform.id == platformId) {
                target = platform;
            }
        }
        if (target == null || !installed(context, target.packageName)) {
            callback.onFailure(ERROR_NOT_INSTALLED);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(target.packageName);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, info.title);
        intent.putExtra(Intent.EXTRA_TEXT, info.description + " " + info.url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        callback.onSuccess();
    }

    private static boolean installed(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
