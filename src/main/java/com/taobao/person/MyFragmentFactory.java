/*
 * Supplies the me tab's fragment through the FragmentProvider hook: every createFragment call
 * builds a new MyFragment with no arguments, and the route module passed in is stored.
 */
package com.taobao.person;

import android.support.v4.app.Fragment;

import com.taobao.pandora.lego.FragmentProvider;
import com.taobao.person.ui.fragment.MyFragment;

/**
 * Gives the "me" tab its fragment.
 */
class MyFragmentFactory implements FragmentProvider {
    final PersonRouteModule module;

    MyFragmentFactory(PersonRouteModule module) {
        this.module = module;
    }

    @Override
    public Fragment createFragment() {
        return new MyFragment();
    }
}
