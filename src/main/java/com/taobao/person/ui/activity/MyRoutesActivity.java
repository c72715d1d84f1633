/*
 * Trip list screen for a logged-in user. renderView sets up a vertical RecyclerView whose rows
 * come from RouteViewMaker through EasyAdapter. renderData loads nothing.
 */
package com.taobao.person.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.taobao.common.app.LoginActivity;
import com.taobao.common.ui.actionbar.ActionBarBuilder;
import com.taobao.common.ui.viewmaker.RouteViewMaker;
import com.taobao.person.LayoutIds;
import com.taobao.person.R;

import easier.taobao.com.easyadapter.EasyAdapter;

public class MyRoutesActivity extends LoginActivity{

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyRoutesActivity.class));
    }

    @Override
    protected void renderView(@Nullable Bundle savedInstanceState) {
        setContentView(LayoutIds.person_activity_my_routes);
        setTitleBar(new ActionBarBuilder(this)
                .setTitle("我的行程")
                .build());
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        EasyAdapter adapter = new EasyAdapter(new RouteViewMaker());
        recyclerView.setAdapter(adapter);
        // The adapter is given a fixed count of ten rows and no data list, so what each row shows
        // is decided by RouteViewMaker alone.
        adapter.setItemCount(10);
    }

    @Override
    protected void renderData() {

    }
}
