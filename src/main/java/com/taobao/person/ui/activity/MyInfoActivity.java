/*
 * Profile screen for a logged-in user. renderView builds and binds the view model. renderData
 * fills it from the cached userinfo entry for a quick first draw, then requests fresh data, which
 * MyInfoCallback writes back to the view model and the cache. Edit screens started from the row
 * click handlers return their new value through onActivityResult, which updates one field and
 * refreshes the binding. The picker fields are created lazily by the click listeners and then
 * reused.
 */
package com.taobao.person.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.taobao.base.cache.CacheManager;
import com.taobao.base.network.HttpClient;
import com.taobao.common.app.LoginActivity;
import com.taobao.common.model.MyInfoResponse;
import com.taobao.common.ui.actionbar.ActionBarBuilder;
import com.taobao.common.ui.widget.pickerview.OptionsPickerView;
import com.taobao.common.ui.widget.pickerview.TimePickerView;
import com.taobao.pandora.sword.ViewBinder;
import com.taobao.person.LayoutIds;
import com.taobao.person.model.MyInfoRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MyInfoActivity extends LoginActivity {

    /**
     * Formats a date as year-month-day with zero-padded month and day, using the default locale
     * and time zone.
     */
    public static String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyInfoActivity.class));
    }

    OptionsPickerView sexPicker;
    TimePickerView timePicker;
    ArrayList<String> sexOptions;

    MyInfoActivity$ViewModel viewModel;
    ViewBinder binder;

    @Override
    protected void renderView(@Nullable Bundle savedInstanceState) {
        setContentView(LayoutIds.person_activity_my_info);
        viewModel = new MyInfoActivity$ViewModel(this);
        binder = buildSword();
        binder.bindActivity(this, viewModel);
        setTitleBar(new ActionBarBuilder(this)
                .setTitle("我的资料")
                .build());
    }

    @Override
    protected void renderData() {
        loadUserInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent means the edit screen returned nothing, so nothing changes. A null extra
        // also leaves its field as it was.
        if (data != null) {
            if (resultCode == 1) {
                String new_nick = data.getStringExtra("new_nick");
                if (new_nick != null) {
                    viewModel.nick = new_nick;
                    binder.refresh();
                }
            } else if (requestCode == 2) {
                String new_phone = data.getStringExtra("new_phone");
                if (new_phone != null) {
                    viewModel.phone = new_phone;
                    binder.refresh();
                }
            } else if (requestCode == 3) {
                String new_header = data.getStringExtra("new_header");
                if (new_header != null) {
                    viewModel.uri = Uri.parse(new_header);
                    binder.refresh();
                }
            }
        }
    }

    public void loadUserInfo() {
        // Cached data is shown first so the screen is filled before the network reply. The request
        // is sent whether or not the cache had an entry.
        final MyInfoResponse myInfo = CacheManager.getDefaultCache().getObject("userinfo", MyInfoResponse.class);
        if (myInfo != null) {
            viewModel.uri = myInfo.userIconUrl == null ? null : Uri.parse(myInfo.userIconUrl);
            viewModel.nick = myInfo.userNickName;
            viewModel.sex = myInfo.sex;
            viewModel.phone = myInfo.mobileNo;
            viewModel.birthday = myInfo.birthday;
            binder.refresh();
        }
        HttpClient.send(new MyInfoRequest(), MyInfoResponse.class, new MyInfoCallback(this));
    }
}
