/*
 * Process-wide static holder for the current Activity, the Application and a table from page names
 * to Fragment factories. Callers set the Activity and Application, and Navigator reads the
 * Activity when it is given no Context.
 */
package com.taobao.pandora.lego;

import android.app.Activity;
import android.app.Application;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class LegoContext {
private static Map<String, FragmentProvider> fragmentProviders = new HashMap<>();
private static Activity activity;
private static Application application;

public static Activity getActivity() {
return activity;
}

public static void setActivity(Activity act) {
activity = act;
}

/**
 * A second registration for the same page replaces the first one.
 */
public static void register(String pages, FragmentProvider fragmentProvider) {
fragmentProviders.put(pages, fragmentProvider);
}

public static Fragment getFragment(String page) {
FragmentProvider provider = fragmentProviders.get(page);
if(provider != null) {
Fragment fragment = provider.createFragment();
if(fragment != null) {
return fragment;
}
}
// A missing provider and a provider that returns null both yield an empty Fragment, so this never
// returns null.
return new Fragment();
}

/**
 * Needs setApplication to have been called first, because application stays null until then.
 */
public static String getString(@StringRes int resId) {
return application.getResources().getString(resId);
}

public static Application getApplication() {
return application;
}

public static void setApplication(Application app) {
application = app;
}
}
