/*
 * Login-gated click handler: a logged-in user goes straight to the copy-route action; otherwise
 * the login page opens and nothing is copied on this click.
 */
package com.taobao.route.activity;

import android.view.View;

import com.taobao.base.login.LoginManager;

 class CustomRouteDetailLoginClickListener implements View.OnClickListener {

     CustomRouteDetailLoginClickListener(CustomRouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (LoginManager.isLoggedIn()) {
            activity.onCopyRouteClick();
        } else {
            LoginManager.openLoginPage(activity);
        }
    }

    final CustomRouteDetailActivity activity;
}
