/*
 * Shows a TripPlanBrief parsed from the JSON "data" extra: its name, background image and a
 * visibility switch. The screen registers on EventBus in onCreate and unregisters in onDestroy.
 * Between those two calls, an UpdateNameEvent renames the plan locally and sends updateTripPlan
 * with the plan's current visibility and id.
 */
package com.taobao.route.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.taobao.base.log.LogUtil;
import com.taobao.route.R;
import com.taobao.route.RouteLayout;
import com.taobao.route.biz.TripPlanApi;
import com.taobao.route.biz.event.UpdateNameEvent;
import com.taobao.route.pojo.TripPlanBrief;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @desc: 用于展示@code TripPlanBrief数据
 */
public class RouteSettingsActivity extends BaseRouteActivity {

    /**
     * Null when the "data" extra is missing.
     */
    TripPlanBrief tripPlan;
    private SwitchCompat visibilitySwitch;
    private ViewGroup titleContainer;
    private TextView titleText;
    private ImageView backgroundImage;

    @Override
    protected void findViews() {
        titleContainer = (ViewGroup)findViewById(R.id.set_title);
        titleText  = (TextView)findViewById(R.id.route_title);
        backgroundImage = (ImageView)findViewById(R.id.settings_route_background);
        visibilitySwitch = (SwitchCompat)findViewById(R.id.switch_states);
        titleContainer.setOnClickListener(new AddRouteClickListener(this));
    }

    @Override
    protected void initData() {
        readIntentData();
        // Without parsed data the screen logs, shows a toast and finishes rather than showing
        // empty fields.
        if(tripPlan == null){
            LogUtil.error("resolve data error");
            showToast("数据解析失败");
            finish();
        }else{
            titleText.setText(tripPlan.name);

            if(tripPlan.imgUrl!= null){
               backgroundImage.setImageURI(Uri.parse(tripPlan.imgUrl));
            }
            // The switch shows the inverse of isVisible: checked means the plan is not visible.
            visibilitySwitch.setChecked(!tripPlan.isVisible);
            visibilitySwitch.setOnCheckedChangeListener(new VisibilityCheckListener(this));
        }
    }
    @Subscribe
    public void onUpdateName(UpdateNameEvent event) {
        String name = event.name;
        tripPlan.name = event.name;
        titleText.setText(name);
        updateRoute(name,tripPlan.isVisible,tripPlan.id);
    }

    void updateRoute(@NonNull String name,boolean isVisible,long id){
        // RouteRefreshCallback receives the result of the update request.
        TripPlanApi.updateTripPlan(id,name,isVisible,new RouteRefreshCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return RouteLayout.route_activity_settings;
    }

    private void readIntentData() {
        if(getIntent() != null){
            String jsonStrData = getIntent().getStringExtra("data");
            if(jsonStrData != null){
                tripPlan = JSON.parseObject(jsonStrData,TripPlanBrief.class);
            }
        }
    }


    /**
     * Expects a TripPlanBrief already serialised as a JSON string.
     */
    public static  void launch(@NonNull Context context,@NonNull String tripPlanStrBrief){
       Intent intent = new Intent(context,RouteSettingsActivity.class);
       intent.putExtra("data",tripPlanStrBrief);
       context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here keeps this screen receiving UpdateNameEvent while the name editor is
        // open on top of it.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
