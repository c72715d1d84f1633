/* Stand-in for the share SDK: keeps the platforms it is given and hands a share to the platform app through a send intent; a platform whose app is not installed reports a failure. */
package com.alibaba.android.share;

import android.content.Context;

import com.alibaba.android.share.model.ShareInfo;

import java.util.List;

public interface ShareService {

    List<SharePlatform> getPlatforms();

    void addPlatform(SharePlatform platform);

    /**
     * Limits the shown platforms to the given ids; null shows them all.
     */
    void setVisiblePlatforms(List<Integer> ids);

    void share(int platformId, ShareInfo info, Context context, ShareCallback callback);
}
