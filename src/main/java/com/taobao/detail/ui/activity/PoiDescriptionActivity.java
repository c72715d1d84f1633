/*
 * Shows one POI's description. start() packs a JSON string under "poiDetail", and onCreate parses
 * it with fastjson into PoiInfo after binding the view model through the ViewBinder, then calls
 * bindPoiInfo. bindPoiInfo copies PoiInfo values into the view model and hides each section whose
 * source data is empty. It then attaches a global layout listener to the description view. A
 * scroll listener is given the title bar and back views.
 */
package com.taobao.detail.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.taobao.base.util.StringUtil;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.ui.view.ListenerScrollView;
import com.taobao.detail.DetailLayoutIds;
import com.taobao.detail.R;
import com.taobao.detail.model.PoiInfo;
import com.taobao.pandora.sword.ViewBinder;

public class PoiDescriptionActivity extends BaseActivity {
    ViewBinder sword;
    PoiInfo poiInfo;
    PoiDescriptionActivity$ViewModel viewModel;
    ListenerScrollView scrollView;
    TextView description;
    boolean expanded;
    /**
     * expanded and lineCountChecked start false and are not written anywhere in this class.
     */
    boolean lineCountChecked;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(DetailLayoutIds.detail_activity_poi_description);
        viewModel = new PoiDescriptionActivity$ViewModel(this);
        sword = buildSword();

        sword.bindActivity(this, viewModel);

        // Parsing happens after bindActivity; if it yields null, bindPoiInfo skips every field and
        // only attaches the layout listener.
        poiInfo = JSONObject.parseObject(getIntent().getStringExtra("poiDetail"), PoiInfo.class);

        scrollView = (ListenerScrollView) findViewById(R.id.scrollView);

        View backView = findViewById(R.id.back);
        View titleBarView = findViewById(R.id.title_bar);

        scrollView = (ListenerScrollView) findViewById(R.id.scrollView);

        scrollView.setOnScrollListener(new PoiDescriptionScrollListener(this, titleBarView, backView));

        // Fetched before bindPoiInfo because that method hides this view directly and registers
        // the layout listener on it.
        description = (TextView) sword.getView(R.id.description);

        bindPoiInfo();
    }

    public static void start(Context context, String poiDetail) {
        Intent intent = new Intent(context, PoiDescriptionActivity.class);
        intent.putExtra("poiDetail", poiDetail);
        context.startActivity(intent);
    }

    public void bindPoiInfo() {
        boolean infoFlag = false;
        if (poiInfo != null) {
            viewModel.title = poiInfo.name;
            viewModel.name = poiInfo.name;
            viewModel.english_name = poiInfo.enName;
            // Uri.parse rejects null, so a missing thumbnailUrl leaves uri null.
            viewModel.uri = poiInfo.thumbnailUrl != null ? Uri.parse(poiInfo.thumbnailUrl) : null;

            // The view model has no visibility field for description, so empty text hides the
            // TextView itself instead.
            if (StringUtil.isNotEmpty(poiInfo.descript)) {
                viewModel.description = poiInfo.descript;
            } else {
                description.setVisibility(View.GONE);
            }

            if (poiInfo.enName != null && poiInfo.name != null && poiInfo.enName.length() > 0) {
                // Integer halving weighs the English name against the local name. enName
                // "Forbidden City" (14) gives 7 > 2 for "故宫", so the English text is used at size
                // 19. enName "Louvre" (6) gives 3, which is not above a 6-character name, so the
                // local name is used at size 25.
                if (poiInfo.enName.length()/2 > poiInfo.name.length()) {
                    viewModel.divider = poiInfo.enName;
                    ((TextView)sword.getView(R.id.divider)).setTextSize(19);
                } else {
                    viewModel.divider = poiInfo.name;
                    ((TextView)sword.getView(R.id.divider)).setTextSize(25);
                }
            } else {
                viewModel.english_name_visibility = View.GONE;
                viewModel.divider_visibility = View.GONE;
            }

            if (!StringUtil.isEmpty(poiInfo.ticketInfo)) {
                viewModel.ticket_fee = poiInfo.ticketInfo;
            } else {
                viewModel.ticket_ll_visibility = View.GONE;
            }

            // When both are empty the whole traffic block is hidden; otherwise only the missing
            // row is hidden. Hiding address_rl also hides the view that carries addressListener.
            if (StringUtil.isEmpty(poiInfo.address) && StringUtil.isEmpty(poiInfo.path)) {
                viewModel.traffic_ll_visibility = View.GONE;
            } else {
                if (!StringUtil.isEmpty(poiInfo.address)) {
                    viewModel.address = poiInfo.address;
                } else {
                    viewModel.address_rl_visibility = View.GONE;
                }

                if (!StringUtil.isEmpty(poiInfo.path)) {
                    viewModel.traffic = poiInfo.path;
                } else {
                    viewModel.traffic_way_ll_visibility = View.GONE;
                }
            }

            if (poiInfo.spendTime > 0) {
                // Divides by 60 and truncates, then shows a one-hour range: spendTime 150 gives
                // "2-3小时", and 30 gives "0-1小时".
                int hours = (int) (poiInfo.spendTime / 60);
                viewModel.suggest_play_time = hours + "-" + (hours+1) + "小时";
                infoFlag = true;
            } else {
                viewModel.suggest_time_ll_visibility = View.GONE;
            }

            if (!StringUtil.isEmpty(poiInfo.openTime)) {
                viewModel.opening_time = poiInfo.openTime;
                infoFlag = true;
            } else {
                viewModel.opening_time_ll_visibility = View.GONE;
            }

            // 游玩时长和开放时间都没有时隐藏建议区域
            if (!infoFlag) {
                viewModel.suggest_ll_visibility = View.GONE;
            }
        }

        // Runs even when poiInfo is null, so the layout listener is attached on every call.
        description.getViewTreeObserver().addOnGlobalLayoutListener(new PoiDescriptionLayoutListener(this));
    }
}
