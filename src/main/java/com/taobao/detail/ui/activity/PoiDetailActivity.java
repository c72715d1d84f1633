/*
 * Shows one POI's details, a map and its first comments. start() passes the id, type and
 * hasBottomAdd flag as extras. onCreate reads them, sets up the MapView, view model, binder and
 * comment list, then fires the detail and comment requests, whose callbacks receive this activity.
 * The want-go and already-go toggles and the comment-published handler read poiInfo, so they
 * assume it has been stored before they run. Each lifecycle callback is forwarded to the MapView.
 */
package com.taobao.detail.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.amap.api.maps2d.MapView;
import com.taobao.base.network.HttpClient;
import com.taobao.base.util.StringUtil;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.app.LoginStateListener;
import com.taobao.common.model.Comment;
import com.taobao.common.model.CommentsRequest;
import com.taobao.common.model.PoiAlreadyGoRequest;
import com.taobao.common.model.PoiWantGoRequest;
import com.taobao.common.ui.view.ListenerScrollView;
import com.taobao.common.utils.DensityUtil;
import com.taobao.detail.DetailLayoutIds;
import com.taobao.detail.R;
import com.taobao.detail.event.CommentPublishEvent;
import com.taobao.detail.model.PoiInfo;
import com.taobao.detail.model.RestrauntDetailRequest;
import com.taobao.detail.model.ShoppingDetailRequest;
import com.taobao.detail.model.SpotsDetailRequest;
import com.taobao.detail.ui.adapter.CommentAdapter;
import com.taobao.pandora.sword.ViewBinder;

import easier.taobao.com.easyadapter.EasyAdapter;

import mtopsdk.mtop.domain.IMTOPDataObject;

import org.greenrobot.eventbus.Subscribe;

public class PoiDetailActivity extends BaseActivity implements LoginStateListener {

    PoiDetailActivity$ViewModel viewModel;
    ViewBinder sword;

    boolean hasBottomAdd;
    String poiId;
    String poiType;

    PoiInfo poiInfo;

    EasyAdapter adapter;

    RecyclerView commentsList;

    ListenerScrollView scrollView;

    /**
     * offset and limit are only read in this class, so every comment request asks for the same
     * first three items.
     */
    private int offset = 0;
    private int limit = 3;

    /**
     * Receives onCreate, onResume, onPause and onDestroy from this activity's own lifecycle
     * methods.
     */
    MapView mapView = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(DetailLayoutIds.detail_activity_poi_detail);
        mapView = ((MapView) findViewById(R.id.map));
        mapView.onCreate(savedInstanceState);
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        viewModel = new PoiDetailActivity$ViewModel(this, this);
        sword = buildSword();
        sword.bindActivity(this, viewModel);

        Intent intent = getIntent();
        poiId = intent.getStringExtra("id");
        poiType = intent.getStringExtra("type");
        hasBottomAdd = intent.getBooleanExtra("hasBottomAdd", false);

        commentsList = (RecyclerView) findViewById(R.id.comments_list);
        commentsList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EasyAdapter(new CommentAdapter());
        // Splits the screen width minus 32dp and 10dp into three columns. On a 1080px screen where
        // those come to 96px and 30px, (1080 - 96 - 30) / 3 = 318px per item, which is stored in
        // the adapter's extras.
        int itemWidth = (getWindowManager().getDefaultDisplay().getWidth() - DensityUtil.dpToPx(32) - DensityUtil.dpToPx(10)) / 3;
        adapter.getExtras().put("itemWidth", itemWidth);
        commentsList.setAdapter(adapter);

        loadDetail();

        loadComments();

        View backView = ((View) findViewById(R.id.back));
        View titleBarView = ((View) findViewById(R.id.title_bar));

        scrollView = (ListenerScrollView) findViewById(R.id.scrollView);

        scrollView.setOnScrollListener(new PoiDetailScrollListener(this, backView, titleBarView));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    public static void start(Context context, String poiId, String poiType, boolean hasBottomAdd) {
        Intent intent = new Intent(context, PoiDetailActivity.class);
        intent.putExtra("id", poiId);
        intent.putExtra("type", poiType);
        intent.putExtra("hasBottomAdd", hasBottomAdd);
        context.startActivity(intent);
    }

    public void loadDetail() {
        showLoading("正在加载中...");
        // The loading UI is shown first; an empty id or type returns before any request is sent.
        if (StringUtil.isEmpty(poiType) || StringUtil.isEmpty(poiId)) return;
        IMTOPDataObject poiRequest;
        // The type string picks the request class: SCENIC_AREA, RESTAURANT, and SHOPPING_MALL or
        // SHOPPING each map to their own request, and any other type sends nothing.
        if (poiType.equals("SCENIC_AREA")) {
            poiRequest = new SpotsDetailRequest(poiId);
        } else if (poiType.equals("RESTAURANT")) {
            poiRequest = new RestrauntDetailRequest(poiId);
        } else if (poiType.equals("SHOPPING_MALL") || poiType.equals("SHOPPING")) {
            poiRequest = new ShoppingDetailRequest(poiId);
        } else {
            return;
        }

        HttpClient.send(poiRequest, PoiInfo.class, new PoiDetailLoadCallback(this));
    }

    public void bindCommentInfo(PoiInfo poiInfo) {
        // Example: commentCount 5 gives "5条点评", "点评  (5)" and "查看5条点评" with the list shown; 0
        // shows only the no-comment view and leaves see_all_comments unchanged.
        viewModel.comments_number = poiInfo.commentCount + "条点评";
        viewModel.comments_title = "点评  (" + poiInfo.commentCount + ")";
        if (poiInfo.commentCount > 0) {
            viewModel.no_comment_visibility = View.GONE;
            viewModel.comments_list_visibility = View.VISIBLE;
            viewModel.see_comments_visibility = View.VISIBLE;
            viewModel.see_all_comments = "查看" + poiInfo.commentCount + "条点评";
        } else {
            viewModel.no_comment_visibility = View.VISIBLE;
            viewModel.comments_list_visibility = View.GONE;
            viewModel.see_comments_visibility = View.GONE;
        }
    }

    /**
     * Handles a CommentPublishEvent by bumping the local count instead of refetching the detail,
     * then reloads the first page of comments; poiInfo must already be set.
     */
    @Subscribe
    public void onEvent(CommentPublishEvent event) {
        poiInfo.commentCount++;
        bindCommentInfo(poiInfo);
        loadComments();
    }

    public void loadComments() {
        CommentsRequest commentsRequest = new CommentsRequest();
        commentsRequest.type = poiType;
        commentsRequest.offset = offset;
        commentsRequest.limit = limit;
        commentsRequest.objectId = poiId;

        HttpClient.send(commentsRequest, Comment[].class, new PoiDetailCommentsCallback(this));
    }

    public void toggleWantGo() {
        showLoadingDialog();
        PoiWantGoRequest request = new PoiWantGoRequest();
        request.poiId = poiId;
        request.poiType = poiType;
        request.cityId = poiInfo.cityId;
        // Sends -1 to undo an existing want-go and 1 to add one; the request object is handed to
        // the callback along with the activity.
        request.cnt = poiInfo.isWantVisit ? -1 : 1;
        HttpClient.send(request, Boolean.class, new PoiWantGoCallback(this, request));
    }

    public void toggleAlreadyGo(){
        showLoadingDialog();
        PoiAlreadyGoRequest request = new PoiAlreadyGoRequest();
        request.poiId = poiId;
        request.poiType = poiType;
        request.cityId = poiInfo.cityId;
        // Same sign rule as toggleWantGo, keyed on isVisited.
        request.cnt = poiInfo.isVisited ? -1 : 1;
        HttpClient.send(request, Boolean.class, new PoiAlreadyGoCallback(this, request));
    }


    @Override
    public void loginIn() {

    }

    @Override
    public void loginOut() {

    }

    /**
     * Hides the loading dialog that the toggles show, when login is cancelled.
     */
    @Override
    public void loginCancel() {
        hideLoadingDialog();
    }
}
