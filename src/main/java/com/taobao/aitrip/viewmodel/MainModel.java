/*
 * Model for the five-tab main screen. Annotated fields hold icon ids, colours and click listeners
 * that the binding framework applies to views by id or by view name. Every tab click arrives in
 * onClick: the third tab starts route creation, with LoginRouteCallback deciding for logged-out
 * users, and the others go to mTabHost. filterShowFragment moves the highlight by changing these
 * field values and reporting the page name to tracking.
 */
package com.taobao.aitrip.viewmodel;

import android.support.v4.app.Fragment;
import android.view.View;

import com.taobao.aitrip.R;
import com.taobao.base.cache.CacheManager;
import com.taobao.base.init.GlobalConfig;
import com.taobao.base.login.LoginManager;
import com.taobao.base.util.TrackUtil;
import com.taobao.base.view.tab.FragmentTabManager;
import com.taobao.pandora.lego.Navigator;
import com.taobao.route.fragment.MyRouteFragment;

public class MainModel implements android.view.View.OnClickListener,com.taobao.pandora.sword.BInterface{
    
    /**
     * Left out of binding; it is used only as the page argument of the tracking calls.
     */
    @com.taobao.pandora.sword.annotation.Skip
    public android.app.Activity activity;
    
    /**
     * Icon ids start as the unselected images; select swaps in the highlighted ones and unSelect
     * restores these defaults.
     */
    @com.taobao.pandora.sword.annotation.Bind(id = R.id.main_tab_icon_1, setMethod = "setImageResource")
    public int tab1Src = R.drawable.hotel_icon_fill;
    @com.taobao.pandora.sword.annotation.Bind(id = R.id.main_tab_icon_2, setMethod = "setImageResource")
    public int tab2Src = R.drawable.destination;
    @com.taobao.pandora.sword.annotation.Bind(id = R.id.main_tab_icon_3, setMethod = "setImageResource")
    public int tab3Src = R.drawable.add_route;
    @com.taobao.pandora.sword.annotation.Bind(id = R.id.main_tab_icon_4, setMethod = "setImageResource")
    public int tab4Src = R.drawable.my_route2;
    @com.taobao.pandora.sword.annotation.Bind(id = R.id.main_tab_icon_5, setMethod = "setImageResource")
    public int tab5Src = R.drawable.my_page;
    
    /**
     * All five tab layouts share this object as their listener, so onClick tells them apart by
     * view id.
     */
    @com.taobao.pandora.sword.annotation.Bind(id = R.id.layout_main_tab_1_model,setMethod = "setOnClickListener")
    public android.view.View.OnClickListener tab1Listener = this;
    @com.taobao.pandora.sword.annotation.Bind(id = R.id.layout_main_tab_2_model,setMethod = "setOnClickListener")
    public android.view.View.OnClickListener tab2Listener = this;
    @com.taobao.pandora.sword.annotation.Bind(id = R.id.layout_main_tab_3_model,setMethod = "setOnClickListener")
    public android.view.View.OnClickListener tab3Listener = this;
    @com.taobao.pandora.sword.annotation.Bind(id = R.id.layout_main_tab_4_model,setMethod = "setOnClickListener")
    public android.view.View.OnClickListener tab4Listener = this;
    @com.taobao.pandora.sword.annotation.Bind(id = R.id.layout_main_tab_5_model,setMethod = "setOnClickListener")
    public android.view.View.OnClickListener tab5Listener = this;
    
    @com.taobao.pandora.sword.annotation.Skip
    public int loginTab = -1;
    
    /**
     * View id of the highlighted tab, -1 until the first filterShowFragment call. Since -1 matches
     * no case, the first unSelect changes nothing.
     */
    @com.taobao.pandora.sword.annotation.Skip
    private int selectId = -1;
    
    /**
     * Each colour is read from the application resources when the model is built, so GlobalConfig
     * must already hold the application. There is no colour pair for tab 3, which never becomes
     * selected.
     */
    @com.taobao.pandora.sword.annotation.Bind(viewName = "tab1pic",setMethod = "setTextColor")
    public int Tab1PicColor = GlobalConfig.getApplication().getResources().getColor(R.color.main_tab_item_tag);
    @com.taobao.pandora.sword.annotation.Bind(viewName = "tab1textPic",setMethod = "setTextColor")
    public int Tab1TextColor = GlobalConfig.getApplication().getResources().getColor(R.color.main_tab_item_tag);
    @com.taobao.pandora.sword.annotation.Bind(viewName = "tab2pic",setMethod = "setTextColor")
    public int Tab2PicColor = GlobalConfig.getApplication().getResources().getColor(R.color.main_tab_item_tag);
    @com.taobao.pandora.sword.annotation.Bind(viewName = "tab2textPic",setMethod = "setTextColor")
    public int Tab2TextColor = GlobalConfig.getApplication().getResources().getColor(R.color.main_tab_item_tag);
    @com.taobao.pandora.sword.annotation.Bind(viewName = "tab4pic",setMethod = "setTextColor")
    public int Tab4PicColor = GlobalConfig.getApplication().getResources().getColor(R.color.main_tab_item_tag);
    @com.taobao.pandora.sword.annotation.Bind(viewName = "tab4textPic",setMethod = "setTextColor")
    public int Tab4TextColor = GlobalConfig.getApplication().getResources().getColor(R.color.main_tab_item_tag);
    @com.taobao.pandora.sword.annotation.Bind(viewName = "tab5pic",setMethod = "setTextColor")
    public int Tab5PicColor = GlobalConfig.getApplication().getResources().getColor(R.color.main_tab_item_tag);
    @com.taobao.pandora.sword.annotation.Bind(viewName = "tab5textPic",setMethod = "setTextColor")
    public int Tab5TextColor = GlobalConfig.getApplication().getResources().getColor(R.color.main_tab_item_tag);
    
    /**
     * Not bound; it must be assigned before tab 1, 2, 4 or 5 is clicked, or onClick dereferences
     * null.
     */
    @com.taobao.pandora.sword.annotation.Skip
    public FragmentTabManager<Fragment> mTabHost;

    @Override
    public void onClick(View v) {
        // The third tab is a create button rather than a page, so it never reaches mTabHost or the
        // selection state.
        if(v.getId() == R.id.layout_main_tab_3_model){
            TrackUtil.updatePageName2(activity, "首页");
            TrackUtil.trackClick("创建行程");
            // Logged-in users go straight to destination choice. Others first have their route
            // count read from the default cache and passed to LoginRouteCallback, which decides
            // between login and destination choice.
            if(LoginManager.isLoggedIn()){
                Navigator.open(v.getContext(), "aitrip://com.taobao.route/choose_destination");
            }else{
                CacheManager.getDefaultCache().get(MyRouteFragment.routeNumberKey, Integer.class, new LoginRouteCallback(this, v));
            }
        }else{
            // The clicked layout id is passed on, so tab ids are the same layout_main_tab_N_model
            // ids handled in select and unSelect.
            mTabHost.selectTab(v.getId());
        }
    }

    @Override
    public int defaultLayoutId() {
        return R.layout.layout_main_tab;
    }
    
    /**
     * The previous tab is cleared before selectId is overwritten; swapping these steps would lose
     * the old id. Going from tab 1 to tab 4 resets tab 1 to hotel_icon_fill with the tag colour,
     * then gives tab 4 my_route3 in white. Passing the current id again clears it, then highlights
     * it and reports the page again.
     */
    public void filterShowFragment(int viewId) {
        unSelect(selectId);
        selectId = viewId;
        select(selectId);
    }
    
    private void select(int viewId) {
        
        // Each case sets the highlighted icon, white picture and text colours, and the tab's page
        // name for tracking. Any other id, including tab 3, changes nothing.
        switch (viewId) {
            case R.id.layout_main_tab_1_model:
                tab1Src = R.drawable.hotel_icon_fill_s;
                Tab1PicColor = GlobalConfig.getApplication().getResources().getColor(R.color.global_white);
                Tab1TextColor = GlobalConfig.getApplication().getResources().getColor(R.color.global_white);
                TrackUtil.resetPage(activity, "首页");
                break;
            case R.id.layout_main_tab_2_model:
                tab2Src = R.drawable.destination_s;
                Tab2PicColor = GlobalConfig.getApplication().getResources().getColor(R.color.global_white);
                Tab2TextColor = GlobalConfig.getApplication().getResources().getColor(R.color.global_white);
                TrackUtil.resetPage(activity, "当地");
                break;
            case R.id.layout_main_tab_4_model:
                tab4Src = R.drawable.my_route3;
                Tab4PicColor = GlobalConfig.getApplication().getResources().getColor(R.color.global_white);
                Tab4TextColor = GlobalConfig.getApplication().getResources().getColor(R.color.global_white);
                TrackUtil.resetPage(activity, "我的行程");
                break;
            case R.id.layout_main_tab_5_model:
                tab5Src = R.drawable.my_page_s;
                Tab5PicColor = GlobalConfig.getApplication().getResources().getColor(R.color.global_white);
                Tab5TextColor = GlobalConfig.getApplication().getResources().getColor(R.color.global_white);
                TrackUtil.resetPage(activity, "个人页面");
                break;
        }
    }
    private void unSelect(int viewId) {
    
        // Restores the values the fields start with. Unlike select, it makes no tracking call.
        switch (viewId) {
            case R.id.layout_main_tab_1_model:
                tab1Src = R.drawable.hotel_icon_fill;
                Tab1PicColor = GlobalConfig.getApplication().getResources().getColor(R.color.main_tab_item_tag);
                Tab1TextColor = GlobalConfig.getApplication().getResources().getColor(R.color.main_tab_item_tag);
                break;
            case R.id.layout_main_tab_2_model:
                tab2Src = R.drawable.destination;
                Tab2PicColor = GlobalConfig.getApplication().getResources().getColor(R.color.main_tab_item_tag);
                Tab2TextColor = GlobalConfig.getApplication().getResources().getColor(R.color.main_tab_item_tag);
                break;
            case R.id.layout_main_tab_4_model:
                tab4Src = R.drawable.my_route2;
                Tab4PicColor = GlobalConfig.getApplication().getResources().getColor(R.color.main_tab_item_tag);
                Tab4TextColor = GlobalConfig.getApplication().getResources().getColor(R.color.main_tab_item_tag);
                break;
            case R.id.layout_main_tab_5_model:
                tab5Src = R.drawable.my_page;
                Tab5PicColor = GlobalConfig.getApplication().getResources().getColor(R.color.main_tab_item_tag);
                Tab5TextColor = GlobalConfig.getApplication().getResources().getColor(R.color.main_tab_item_tag);
                break;
        }
    }
    
}
