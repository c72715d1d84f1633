/*
 * Handles a tap on a city row in the city picker. If the picker was opened from home, it posts a
 * SelectHomeDestEvent with the row's city id, opens the main screen on tab 2 and closes the
 * picker. Otherwise it launches DestHomeActivity for that city, using the row's displayed name.
 */
package com.taobao.destination.fragment;

import android.view.View;

import com.taobao.base.util.TrackUtil;
import com.taobao.common.event.SelectHomeDestEvent;
import com.taobao.common.utils.Schemes;
import com.taobao.destination.activity.DestHomeActivity;
import com.taobao.pandora.lego.Navigator;

import org.greenrobot.eventbus.EventBus;

/**
 *  地区选择页面，城市点击
 */
class CityChoiceClickListener implements View.OnClickListener {
    final CityViewHolder viewHolder;
    final CityItemFactory parentAdapter;

    CityChoiceClickListener(CityViewHolder viewHolder, CityItemFactory parentAdapter) {
        this.viewHolder = viewHolder;
        this.parentAdapter = parentAdapter;
    }

    @Override
    public void onClick(View v) {
        if (viewHolder.itemFactory.citySelectFragment.fromHome) {
            TrackUtil.trackClick("当地页面选择城市");

            //通知首页更新当前城市
            EventBus.getDefault().post(new SelectHomeDestEvent(viewHolder.cityId));

            //跳转首页，并返回
            Navigator.open(viewHolder.getContext(), Schemes.aitripUrl.buildUrl("main?tab=2"));
            // Finishing the picker's activity means going back does not return to the picker.
            viewHolder.itemFactory.citySelectFragment.getActivity().finish();
        } else {
            TrackUtil.trackClick("选择城市-" + viewHolder.cityName.getText().toString());

            //跳转
            DestHomeActivity.launch(viewHolder.itemFactory.citySelectFragment.getActivity(), viewHolder.cityId, viewHolder.cityName.getText().toString());
        }
    }
}
