/*
 * Static entry points that wrap a view-model provider in either a per-item delegate or a group
 * delegate, building a new delegate on each call.
 */
package com.taobao.common.ui.viewmaker.adaptor;

public class ViewMakers {
    public static AdaptorItemFactory createItemFactory(final AdaptorViewModelProvider provider) {
        return new AdaptorItemFactoryImpl(provider);
    }

    public static AdaptorListFactory createListFactory(final AdaptorViewModelProvider provider) {
        return new AdaptorListFactoryImpl(provider);
    }

}
