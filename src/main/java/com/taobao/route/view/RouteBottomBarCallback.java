package com.taobao.route.view;

import java.util.Set;

/**
 * Listener of a tag flow: single picks come through onTagClick, the whole selection of a
 * multi-select flow through onTagsSelected.
 */
public interface RouteBottomBarCallback extends OnTagClickListener {
    default void onTagsSelected(Set<Integer> selectTags, FlowLayout parent) {
    }
}
