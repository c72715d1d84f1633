package com.taobao.login;

/**
 * Layout ids of the login module, pointing at the app's R.
 */
public final class LoginLayoutRes {
    public static final int login_activity_main = com.taobao.aitrip.R.layout.login_activity_main;
}
