/*
 * State and click handlers for the settings screen, bound by the binder to the views named in each
 * @Bind. The logout view is bound twice: once for its visibility and once for its click handler.
 * Each listener receives this view model so it can reach the activity.
 */
package com.taobao.person.ui.activity;

import android.net.Uri;
import android.view.View;

import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.annotation.Bind;
import com.taobao.person.LayoutIds;

public class SettingActivity$ViewModel implements BInterface{
    @Bind(viewName = "header_img", setMethod = "setImageURI")
    public Uri uri;

    final SettingActivity activity;

    public CharSequence nick;

    @Bind(viewName = "logout", setMethod = "setVisibility")
    public int logoutVisibility;

    @Bind(viewName = "logout", setMethod = "setOnClickListener")
    public View.OnClickListener logoutClickListener;

    @Bind(viewName = "suggest_rl", setMethod = "setOnClickListener")
    public View.OnClickListener suggestClickListener;

    @Bind(viewName = "header_rl", setMethod = "setOnClickListener")
    public View.OnClickListener headerClickListener;

    @Bind(viewName = "report_rl", setMethod = "setOnClickListener")
    public View.OnClickListener reportClickListener;

    @Bind(viewName = "love_rl", setMethod = "setOnClickListener")
    public View.OnClickListener loveClickListener;

    @Bind(viewName = "recommond_rl", setMethod = "setOnClickListener")
    public View.OnClickListener recommendClickListener;

    public SettingActivity$ViewModel(SettingActivity activity) {
        this.activity = activity;
        // Logout starts visible. SettingActivity sets it to View.GONE when no login exists and
        // back to visible after a login event.
        logoutVisibility = View.VISIBLE;
        logoutClickListener = new LogoutClickListener(this);
        suggestClickListener = new SuggestionClickListener(this);
        headerClickListener = new MyInfoClickListener(this);
        reportClickListener = new ComplainClickListener(this);
        loveClickListener = new AppMarketClickListener(this);
        recommendClickListener = new ShareClickListener(this);
    }

    @Override
    public int defaultLayoutId() {
        return LayoutIds.person_activity_setting;
    }
}
