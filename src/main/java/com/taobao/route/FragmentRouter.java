/*
 * Supplies the "my route" fragment: RouteRegistry registers it with LegoContext, and each
 * createFragment call builds a new MyRouteFragment instead of reusing one.
 */
package com.taobao.route;

import android.support.v4.app.Fragment;

import com.taobao.pandora.lego.FragmentProvider;
import com.taobao.route.fragment.MyRouteFragment;

class FragmentRouter implements FragmentProvider{
    final RouteRegistry registry;
    FragmentRouter(RouteRegistry registry)
    {
        this.registry = registry;
    }

    @Override
    public Fragment createFragment() {
        return new MyRouteFragment();
    }
}
