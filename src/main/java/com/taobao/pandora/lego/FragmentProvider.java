/*
 * Factory that LegoContext calls to build a Fragment for a registered page name.
 */
package com.taobao.pandora.lego;

import android.support.v4.app.Fragment;

public abstract interface FragmentProvider {

public abstract Fragment createFragment();
}
