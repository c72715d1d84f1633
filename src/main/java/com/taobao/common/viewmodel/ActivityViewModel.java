/*
 * Base for view models tied to an Activity, which they keep in a public field and can use to turn
 * URL strings into Uri values.
 */
package com.taobao.common.viewmodel;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.taobao.pandora.sword.BInterface;

public abstract class ActivityViewModel implements BInterface {

    public Activity activity;

    public ActivityViewModel(Activity activity) {
        this.activity = activity;
    }

    /**
     * Empty or null urls give null instead of an empty Uri.
     */
    protected Uri parseUri(String url) {
        return TextUtils.isEmpty(url) ? null : Uri.parse(url);
    }


}
