/*
 * Holds the state bound onto the personal page layout; each @Bind field names a view and the
 * setter its value is passed to. The constructor creates the click listeners for login, routes,
 * destinations, settings, collected travels and the header once. MyFragment later changes the two
 * visibility fields and my_name, then calls the binder's refresh to apply them.
 */
package com.taobao.person.ui.fragment;

import android.view.View;

import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.annotation.Bind;
import com.taobao.person.LayoutIds;

public class MyFragment$ViewModel implements BInterface {

  final MyFragment fragment;

  public CharSequence my_name;

  @Bind(viewName = "login", setMethod = "setOnClickListener")
  public View.OnClickListener loginListener;

  @Bind(viewName = "my_route", setMethod = "setOnClickListener")
  public View.OnClickListener routeListener;

  @Bind(viewName = "my_destination", setMethod = "setOnClickListener")
  public View.OnClickListener terminiListener;

  @Bind(viewName = "setting_rl", setMethod = "setOnClickListener")
  public View.OnClickListener settingListener;

  @Bind(viewName = "my_collect_travels", setMethod = "setOnClickListener")
  public View.OnClickListener travelsListener;

  @Bind(viewName = "my_header", setMethod = "setOnClickListener")
  public View.OnClickListener headerListener;

  @Bind(viewName = "my_name", setMethod = "setVisibility")
  public int nameVisibility;

  @Bind(viewName = "login", setMethod = "setVisibility")
  public int loginVisibility;

  public MyFragment$ViewModel(MyFragment fragment) {
    this.fragment = fragment;
    loginListener = new MainRouteClickListener(this);
    routeListener = new MyRoutesClickListener(this);
    terminiListener = new MyDestClickListener(this);
    settingListener = new SettingClickListener(this);
    travelsListener = new CollectTravelsClickListener(this);
    headerListener = new HeaderChangeClickListener(this);
    // The page starts in its logged-out look, with the name hidden and login shown, until
    // refreshUserInfo or a LoginEvent changes these fields.
    nameVisibility = View.GONE;
    loginVisibility = View.VISIBLE;
  }

  @Override
  public int defaultLayoutId() {
    return LayoutIds.person_fragment_my;
  }
}
