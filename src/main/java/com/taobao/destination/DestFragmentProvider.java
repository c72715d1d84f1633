/*
 * Supplies a new DestFragment on each createFragment call; the owning registry is stored but not
 * read here.
 */
package com.taobao.destination;

import android.support.v4.app.Fragment;

import com.taobao.destination.fragment.DestFragment;
import com.taobao.pandora.lego.FragmentProvider;

/**
 * 目的地Fragment
 */
class DestFragmentProvider implements FragmentProvider {

    final RouteRegistry owner;

    /**
     * @param owner RouteRegistry
     */
    DestFragmentProvider(RouteRegistry owner) {
        this.owner = owner;
    }

    @Override
    public Fragment createFragment() {
        // No arguments are given, unlike DestHomeActivity, which builds the fragment through
        // newInstance with an id and a name.
        return new DestFragment();
    }
}
