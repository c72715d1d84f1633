/*
 * Shows an author's profile header followed by a paged list of that author's travel articles.
 * onCreate reads the author from the launching intent, sets up the RecyclerView with one view
 * maker for the header and one for articles, and then calls getAuthorInfo. The first page of 10
 * articles is requested only after the header succeeds, so the header always sits at position 0.
 * Later pages come from a scroll listener, which is gated by the hasMore and isOnLoading fields
 * that getAuthorArticles maintains. A failure with nothing on screen shows a retry screen, and any
 * other failure shows a toast.
 */
package com.taobao.travels.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taobao.base.network.ExtraResponseCallback;
import com.taobao.base.network.HttpClient;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.base.network.TripExtra;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.model.TravelsResponse;
import com.taobao.common.ui.actionbar.ActionBarBuilder;
import com.taobao.common.ui.viewmaker.TravelsViewMaker;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.travels.LayoutRes2;
import com.taobao.travels.R;
import com.taobao.travels.model.AuthorArticlesRequest;
import com.taobao.travels.model.AuthorInfo;
import com.taobao.travels.model.AuthorInfoRequest;
import com.taobao.travels.ui.viewmaker.AuthorInfoViewMaker;

import easier.taobao.com.easyadapter.EasyAdapter;
import easier.taobao.com.easyadapter.ItemTypeSelector;

import java.util.Arrays;
import java.util.List;

public class AuthorArticlesActivity extends BaseActivity{

    /**
     * These intent extra keys are written by startActivity and read back in onCreate.
     */
    private static final String AUTHOR = "author";
    private static final String SOURCE_SITE = "source_site";

    private String author;
    private String sourceSite;

    EasyAdapter rEasyAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.travels_activity_author_articles);

        setTitleBar(new ActionBarBuilder(this).setTitle("游记列表").build());

        Intent intent = getIntent();
        author = intent.getStringExtra(AUTHOR);
        sourceSite = intent.getStringExtra(SOURCE_SITE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.list);
        recyclerView.setLayoutManager(linearLayoutManager);
        rEasyAdapter = new EasyAdapter(new AuthorInfoViewMaker(),new TravelsViewMaker());
        // The first item is the author header, the rest are travel articles
        rEasyAdapter.setItemTypeSelector(new ItemTypeSelector() {
            @Override
            public Class setItemType(int i, List list) {
                return i == 0 ? AuthorInfoViewMaker.class : TravelsViewMaker.class;
            }
        });
        recyclerView.setAdapter(rEasyAdapter);
        recyclerView.setFocusable(false);

        // Load the next page once scrolling stops near the end of the list
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    int visibleItemPosition = ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    // Example: with the header and 10 articles the count is 11, so the threshold
                    // is 7 and a last visible position of 8 triggers a fetch at offset 10.
                    if(visibleItemPosition > rEasyAdapter.getItemCount() - 4 && hasMore && !isOnLoading){
                        // The notes shown (the item count less the author header) are the
                        // offset, and pages are 10 items long.
                        getAuthorArticles(rEasyAdapter.getItemCount() - 1, 10);
                    }
                }
            }
        });

        showLoading("加载中...");
        getAuthorInfo();
    }

    public void getAuthorInfo(){
        AuthorInfoRequest request = new AuthorInfoRequest();
        request.name = author;
        HttpClient.send(request, AuthorInfo.class, new ResponseCallback<AuthorInfo>() {
            @Override
            public void onSuccess(AuthorInfo response) {
                // The header is added before any article request starts, which keeps it at index 0
                // for the type selector.
                rEasyAdapter.addItem(response);
                getAuthorArticles(0, 10);
            }

            @Override
            public void error(NetworkError error) {
                isOnLoading = false;
                hideLoading();
                // A count of 0 means the header never arrived, so the retry screen reruns the
                // whole header-then-articles chain.
                if(rEasyAdapter.getItemCount() == 0) {
                    showException(7, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLoading("加载中...");
                            getAuthorInfo();
                        }
                    }, true);
                } else {
                    AiTripToast.showToast(AuthorArticlesActivity.this, error.message);
                }
            }
        });
    }

    /**
     * Both fields start false, so scrolling cannot page until the first article response sets
     * hasMore.
     */
    boolean hasMore;
    boolean isOnLoading;

    /**
     * Appends one page of articles. The hasMore flag from the response's extra decides whether
     * scrolling may request another page; isOnLoading holds scrolling back until this page is in.
     */
    public void getAuthorArticles(int offset, final int limit){
        // The flag is set before sending so that scroll events during the request do not fire a
        // duplicate request for the same page.
        isOnLoading = true;
        AuthorArticlesRequest articlesRequest = new AuthorArticlesRequest(author, offset, limit);
        HttpClient.send(articlesRequest, TravelsResponse[].class, new ExtraResponseCallback<TravelsResponse[]>() {
            @Override
            public void onSuccess(final TravelsResponse[] data, TripExtra tripExtra) {
                // hasMore is taken from the response's extra, not from data.length, so an empty
                // page can still allow another request.
                hasMore = tripExtra.hasMore;
                if(data.length > 0) {
                    rEasyAdapter.addItems(Arrays.asList(data));
                }
                // The flag is cleared only after the items are added, so the next scroll check
                // already sees the new item count.
                isOnLoading = false;
                hideLoading();
            }

            @Override
            public void error(NetworkError error) {
                hideLoading();
                isOnLoading = false;
                if(rEasyAdapter.getItemCount() == 0) {
                    showException(7, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLoading("加载中...");
                            // The retry starts again from offset 0 with the default page size.
                            getAuthorArticles(0, 10);
                        }
                    }, true);
                } else {
                    AiTripToast.showToast(AuthorArticlesActivity.this, error.message);
                }
            }
        });
    }

    /**
     * Launches this screen with the extras onCreate expects.
     */
    public static void startActivity(Context context, String author, String sourceSite){
        Intent intent = new Intent(context, AuthorArticlesActivity.class);
        intent.putExtra(AUTHOR, author);
        intent.putExtra(SOURCE_SITE, sourceSite);
        context.startActivity(intent);
    }
}
