/*
 * Holds the state of the filter screen's search bar: hidden by default, with an empty query and
 * click listeners for clear, back and tapping the search field, each built with this model.
 */
package com.taobao.filter.viewmodel;

import android.app.Activity;
import android.view.View;

import com.taobao.common.viewmodel.ActivityViewModel;
import com.taobao.filter.LayoutIds;
import com.taobao.pandora.sword.annotation.Bind;
import com.taobao.pandora.sword.annotation.Skip;

public class SearchBarModel extends ActivityViewModel {

    @Override
    public int defaultLayoutId() {
        return LayoutIds.filter_search_bar;
    }

    @Bind(viewName = "filterSearchBar", setMethod = "setVisibility")
    public int filterSearchBarVisible = View.GONE;

    @Skip
    long myId;

    @Skip // filtertype
    int type;

    public CharSequence search_content = ""; //搜索内容

    public View.OnClickListener clear = new SearchClearClickListener(this);

    public View.OnClickListener back = new BackClickListener(this);
    @Bind(viewName = "search_content")
    public View.OnClickListener searchContentClick = new SearchBarClickListener(this);

    /**
     * The incoming type is remapped: 6 stays 6, 1 becomes 5, 4 becomes 7, 5 becomes 4, 3 becomes
     * 2, 2 becomes 3, and any other value becomes -1. myId is stored unchanged.
     */
    public SearchBarModel(Activity activity, int type, long myId) {
        super(activity);
        if (type == 6) {
            this.type = 6; // food restaurant
        } else if (type == 1) {
            this.type = 5;
        } else if (type == 4) {
            this.type = 7;
        } else if (type == 5) {
            this.type = 4; // 景点列表
        } else if (type == 3) {
            this.type = 2;
        } else if (type == 2){
            this.type = 3;
        } else {
            this.type = -1;
        }
        this.myId = myId;
    }
}
