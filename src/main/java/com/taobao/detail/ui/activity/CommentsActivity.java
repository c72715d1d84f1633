/*
 * Paged list of reviews for one object, with the total count shown in the action bar title. Each
 * call to loadComments asks HttpClient for the next page, starting at the adapter's current item
 * count, and CommentsLoadCallback handles the reply. Scrolling goes to CommentsScrollListener and
 * the rate area to CommentsRateClickListener. A CommentPublishEvent from EventBus raises the count
 * and reloads from the start.
 */
package com.taobao.detail.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.taobao.base.network.HttpClient;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.model.Comment;
import com.taobao.common.model.CommentsRequest;
import com.taobao.common.ui.actionbar.ActionBarBuilder;
import com.taobao.common.ui.actionbar.LTRActionBar;
import com.taobao.common.utils.DensityUtil;
import com.taobao.detail.R;
import com.taobao.detail.event.CommentPublishEvent;
import com.taobao.detail.ui.adapter.CommentAdapter;

import easier.taobao.com.easyadapter.EasyAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommentsActivity extends BaseActivity {
    EasyAdapter adapter;
    String imageUrl;
    String name;
    String englishName;
    int offset = 0;
    /**
     * Page size sent with every request.
     */
    int limit = 10;
    String objectId;
    /**
     * Total number of reviews shown in the title; it starts from the "allNumber" extra and rises
     * by one on each publish event.
     */
    int allNumber;
    /**
     * Set to true when a request starts.
     */
    boolean loading;
    boolean hasMore;
    LTRActionBar actionBar;

    String type;

    @Override
    protected void onCreate(@Nullable Bundle b) {
        super.onCreate(b);
        setContentView(com.taobao.detail.DetailLayoutIds.detail_activity_comments);
        Intent intent = getIntent();
        objectId = intent.getStringExtra("id");
        imageUrl = intent.getStringExtra("imageUrl");
        name = intent.getStringExtra("name");
        englishName = intent.getStringExtra("enName");
        type = intent.getStringExtra("type");
        allNumber = intent.getIntExtra("allNumber", 0);
        actionBar = new ActionBarBuilder(this).setTitle("全部点评(" + allNumber + ")").build();
        setTitleBar(actionBar);
        adapter = new EasyAdapter(new CommentAdapter());
        RecyclerView widget = (RecyclerView)findViewById(R.id.list);
        widget.setLayoutManager(new LinearLayoutManager(this));
        widget.setAdapter(adapter);
        showLoading("正在加载中...");
        findViewById(R.id.rate_ll).setOnClickListener(new CommentsRateClickListener(this));
        widget.addOnScrollListener(new CommentsScrollListener(this));
        // Each item gets a third of the screen width less 42dp. For example, at 1080 px wide and
        // density 3: 1080 - 96 - 30 = 954, and 954 / 3 = 318 px.
        int screenW = getWindowManager().getDefaultDisplay().getWidth();
        int width = screenW - DensityUtil.dpToPx(32.0F) - DensityUtil.dpToPx(10.0F);
        adapter.getExtras().put("itemWidth", width / 3);
        loadComments();
        // Registration lasts until onDestroy unregisters, so publish events arrive only while the
        // activity exists.
        EventBus.getDefault().register(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public static void start(Context context, String id, String type, String imageUrl, String name, String enName, int allNumber) {
        Intent intent = new Intent(context, CommentsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("imageUrl", imageUrl);
        intent.putExtra("name", name);
        intent.putExtra("enName", enName);
        intent.putExtra("type", type);
        intent.putExtra("allNumber", allNumber);
        context.startActivity(intent);
    }

    public void loadComments() {
        loading = true;
        CommentsRequest request = new CommentsRequest();
        request.type = type;
        // The offset is the number of items already shown, so the pages follow the list: with 10
        // shown, the next request starts at 10. After the list is cleared it starts at 0.
        request.offset = adapter.getItemCount();
        request.limit = limit;
        request.objectId = objectId;
        HttpClient.send(request, Comment[].class, new CommentsLoadCallback(this));
    }

    @Subscribe
    public void onEvent(CommentPublishEvent event) {
        // The count rises before the title is built: 12 becomes "(13)".
        actionBar.model.middle = "全部点评(" + (++allNumber) + ")";
        // Loads again from the first page, so that the new review shows.
        adapter.setItems(null);
        loadComments();
    }

}
