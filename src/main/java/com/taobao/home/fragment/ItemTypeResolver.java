/*
 * Picks the view maker by position alone: position 0 is the header, matching the placeholder
 * object put first on a fresh load, and every other position is a feed card.
 */
package com.taobao.home.fragment;

import com.taobao.home.viewmaker.FeedsViewMaker;
import com.taobao.home.viewmaker.HeaderViewMaker;

import java.util.List;

import easier.taobao.com.easyadapter.ItemTypeSelector;

class ItemTypeResolver implements ItemTypeSelector {

    final NewHomeFragment fragment;

    ItemTypeResolver(NewHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Class setItemType(int position, List list) {
        if (position == 0) {
            return HeaderViewMaker.class;
        } else {
            return FeedsViewMaker.class;
        }
    }
}
