/*
 * Shows a travel article in a web view under a toolbar for favoriting, liking, sharing, comments
 * and a route list. onCreate binds the ViewModel's click handlers and icons to the layout and
 * reads the url and article id from the intent. It then installs a scroll listener that fades the
 * title bar and records the deepest scroll offset, and it starts the article-info, image-list and
 * spots requests. The info and image callbacks share the requestNumber counter so the loading view
 * hides once both have answered. Like and favorite toggles update the ViewModel and the toast
 * text, and onBack reports how far the article was read.
 */
package com.taobao.travels.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.share.model.ShareInfo;
import com.alibaba.fastjson.JSON;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.taobao.base.cache.CacheManager;
import com.taobao.base.cache.ResultCallback;
import com.taobao.base.network.HttpClient;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.base.util.ClickType;
import com.taobao.base.util.StringUtil;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.app.LoginStateListener;
import com.taobao.common.event.CollectTravelsRefreshEvent;
import com.taobao.common.ui.activity.CommonWebViewActivity;
import com.taobao.common.ui.activity.webview.OnScrollListener;
import com.taobao.common.ui.view.IconTextView;
import com.taobao.common.ui.widget.share.ShareDialog;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.common.utils.DensityUtil;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;
import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.ViewBinder;
import com.taobao.pandora.sword.annotation.Bind;
import com.taobao.pandora.sword.annotation.Skip;
import com.taobao.travels.ColorIds;
import com.taobao.travels.LayoutIds;
import com.taobao.travels.R;
import com.taobao.travels.ResourceIds;
import com.taobao.travels.model.ArticleCollectRequest;
import com.taobao.travels.model.ArticleImagesRequest;
import com.taobao.travels.model.ArticleInfoRequest;
import com.taobao.travels.model.ArticleInfoResponse;
import com.taobao.travels.model.ArticleLikeRequest;
import com.taobao.travels.model.ArticleRemoveLikeRequest;
import com.taobao.travels.model.ArticleRemoveRequest;
import com.taobao.travels.model.ArticleSpotsRequest;
import com.taobao.travels.model.ArticleSpotsResponse;

import org.greenrobot.eventbus.EventBus;

public class TravelsDetailActivity extends CommonWebViewActivity implements LoginStateListener {
    @SuppressWarnings("WeakerAccess")
    ViewModel viewModel;
    /**
     * Set only in onBack to a multiple of 20 between 20 and the rounded percentage read.
     */
    private int readDeepPercent;
    public static String URL = "url", ARTICLE_ID = "articleId";
    @SuppressWarnings("WeakerAccess")
    int requestNumber = 2;//文章图片与文章信息，共俩请求，完成后hideLoading();

    /**
     * Null until the info request succeeds; the collect, praise and share handlers return early
     * while it is null.
     */
    ArticleInfoResponse articleInfo;
    @SuppressWarnings("WeakerAccess")
    ViewBinder swordBind;
    View toolbar_ll;
    ViewWrapper wrapper;
    /**
     * Seeded from the info response's isLiked, then flipped only after a like or unlike request
     * succeeds, so the praise button picks the opposite action.
     */
    @SuppressWarnings("WeakerAccess")
    boolean isNowLiked;
    String articleId;
    String url;
    /**
     * Copy of the article's main image for the share thumbnail; stays null if the article has no
     * main image or it has not loaded yet.
     */
    Bitmap shareBitmap;
    /**
     * Null until the image-list request succeeds; dealUrlJump only intercepts image links once it
     * is set.
     */
    String[] imageUrls;

    /**
     * Fields marked with Bind are applied to the named view through the given setter method; the
     * Skip field keeps the activity back-reference out of binding.
     */
    public static class ViewModel implements BInterface {
        @Bind(viewName = "collect", setMethod = "setText")
        public int collectIcon = ResourceIds.common_iconfont_shoucang;
        @Bind(viewName = "praise_icon", setMethod = "setText")
        public int praiseIcon = ResourceIds.common_iconfont_zan;
        /**
         * Like count as text, set from the info response and parsed back to an int by the like and
         * unlike callbacks to add or subtract one.
         */
        public String praise;
        @Skip
        TravelsDetailActivity activity;

        @Bind(viewName = "back", setMethod = "setOnClickListener")
        public View.OnClickListener backListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        };

        /**
         * Chooses remove or add from articleInfo.isFavorite, which the favorite callbacks update
         * on success, so repeated taps alternate.
         */
        @Bind(viewName = "collect", setMethod = "setOnClickListener")
        public View.OnClickListener collectListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.articleInfo == null) {
                    return;
                }
                if (activity.articleInfo.isFavorite) {
                    activity.removeFavoriteArticle();
                } else {
                    activity.addFavoriteArticle();
                }
            }
        };

        /**
         * Uses isNowLiked rather than the response's isLiked, since only isNowLiked is updated
         * after a toggle.
         */
        @Bind(viewName = "praise_ll", setMethod = "setOnClickListener")
        public View.OnClickListener praiseListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.articleInfo == null) {
                    return;
                }
                if (activity.isNowLiked) {
                    activity.removeLikeArticle();
                } else {
                    activity.likeArticle();
                }
            }
        };

        /**
         * The shared url is either the intent's url or the article url from the info response;
         * thumb is null when the image has not been fetched.
         */
        @Bind(viewName = "share", setMethod = "setOnClickListener")
        public View.OnClickListener shareListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.articleInfo == null) {
                    return;
                }
                ShareInfo content = new ShareInfo();
                content.title = activity.articleInfo.title;
                content.description = activity.articleInfo.summary;
                content.url = activity.url;
                content.thumb = activity.shareBitmap;
                new ShareDialog(activity, content).show();
            }
        };

        /**
         * Opens comments even before the info loads, passing a null title in that case.
         */
        @Bind(viewName = "comments_ll", setMethod = "setOnClickListener")
        public View.OnClickListener commentsListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentsActivity.startActivity(activity, activity.articleId,
                        activity.articleInfo == null ? null : activity.articleInfo.title);
            }
        };

        @Bind(viewName = "change_routes_btn", setMethod = "setOnClickListener")
        public View.OnClickListener changeRoutesListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpotsListActivity.startActivity(activity, activity.articleId);
            }
        };

        public ViewModel(TravelsDetailActivity activity) {
            this.activity = activity;
        }

        /**
         * Makes the view with id new_style visible.
         */
        public void change(View v) {
            View v1 = activity.findViewById(R.id.new_style);
            v1.setVisibility(View.VISIBLE);

        }

        /**
         * Same layout that onCreate passes to setContentView.
         */
        @Override
        public int defaultLayoutId() {
            return LayoutIds.travels_activity_detail;
        }
    }

    // Exposes a view's layout width as an animatable "width" property
    class ViewWrapper {
        private final View target;

        ViewWrapper(View target) {
            this.target = target;
        }

        /**
         * Returns the raw layout-params width, which can be a MATCH_PARENT or WRAP_CONTENT
         * constant rather than pixels.
         */
        public int getWidth() {
            return target.getLayoutParams().width;
        }

        /**
         * The animator calls this on every frame through the "width" property name; requestLayout
         * is what makes each new width take effect on screen.
         */
        public void setWidth(int width) {
            target.getLayoutParams().width = width;
            target.requestLayout();
        }
    }

    @Override
    @SuppressWarnings("ResourceAsColor")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The content view is set before binding and findViewById so the views to bind already
        // exist.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.travels_activity_detail);
        viewModel = new ViewModel(this);
        swordBind = buildSword();
        swordBind.bindActivity(this, viewModel);
        toolbar_ll = findViewById(R.id.toolbar_ll);
        final Intent intent = getIntent();
        // Without an intent, url and articleId stay null; the info response can still supply the
        // url later.
        if (intent != null) {
            url = intent.getStringExtra(URL);
            articleId = intent.getStringExtra(ARTICLE_ID);
        }
        final IconTextView back = (IconTextView) swordBind.getView(R.id.back);
        final IconTextView collect = (IconTextView) swordBind.getView(R.id.collect);
        final IconTextView share = (IconTextView) swordBind.getView(R.id.share);
        final View actionBar = swordBind.getView(R.id.travels_action_bar);
        final View title = swordBind.getView(R.id.title);
        final View whiteTitleBar = swordBind.getView(R.id.white_title_bar);
        Resources res = getResources();
        final int blackColor = res.getColor(ColorIds.common_black_c000000), whiteColor = res.getColor(ColorIds.common_white_cFFFFFF);
        // t is the vertical scroll offset in pixels. Below 120dp, a is the fraction of 120dp
        // scrolled: at 30dp, a is 0.25 with white icons, hidden title, opaque action bar and a
        // 0.25 white bar; at 60dp, a is 0.5 with black icons, visible title and both bars at 0.5.
        // From 120dp on everything is opaque with black icons.
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                if (t < DensityUtil.dpToPx(120)) {
                    float a = (float) t / (DensityUtil.dpToPx(120));
                    int ch;
                    if (t < DensityUtil.dpToPx(50)) {
                        ch = whiteColor;
                        title.setVisibility(View.INVISIBLE);
                        actionBar.setAlpha(1);
                    } else {
                        ch = blackColor;
                        title.setVisibility(View.VISIBLE);
                        actionBar.setAlpha(a);
                    }
                    back.setTextColor(ch);
                    collect.setTextColor(ch);
                    share.setTextColor(ch);
                    whiteTitleBar.setAlpha(a);
                } else {
                    actionBar.setAlpha(1);
                    whiteTitleBar.setAlpha(1);
                    back.setTextColor(blackColor);
                    collect.setTextColor(blackColor);
                    share.setTextColor(blackColor);
                    title.setVisibility(View.VISIBLE);
                }
                // Keeps the deepest offset seen so far; onBack turns it into a read-depth
                // percentage.
                if (t >= lastMaxDeep) {
                    lastMaxDeep = t;
                }
            }
        });
        // Loads the page at once when a url came with the intent, adding the fromApp=true
        // parameter after an ampersand; otherwise the info response supplies the url.
        if (StringUtil.isNotEmpty(url)) {
            showH5(url + "&fromApp=true");
        }
        // Info and image requests run together; the spots request is independent and only drives
        // the route-button animation.
        getArticleIfo();
        getArticleSpots(articleId);
    }

    @Override
    public boolean dealUrlJump(String url) {
        // Returns true only for TravelNotesImage links once imageUrls is loaded, opening the
        // big-image viewer instead of following the link.
        boolean jump = false;
        if (url.startsWith("qingtingtrip://TravelNotesImage") && imageUrls != null) {
            jump = true;
            Uri uri = Uri.parse(url);
            String imageUrl = uri.getQueryParameter("imageUrl");
            int position = 0;
            // Finds the tapped image's index in the list; with duplicates the last match wins.
            for (int i = 0; i < imageUrls.length; i++) {
                if (imageUrl.equals(imageUrls[i])) {
                    position = i;
                }
            }
            // Position 0 covers both the header image and an image not found in the list, and both
            // are tracked as a header-image click.
            if (position == 0) {
                TrackUtil.trackClick("游记头图", ClickType.Button);
            }
            // The viewer receives every image as JSON plus author, publish date and start index,
            // each value URI-encoded so it survives as a query parameter.
            String s = JSON.toJSONString(imageUrls);
            Navigator.open(this, Schemes.detailUrl.buildUrl("bigImage") + "?imagesJson=" + Uri.encode(s) + "&nick=" + Uri.encode(articleInfo.authorName) + "&time=" + Uri.encode(articleInfo.datePublished) + "&position=" + position);
        }
        return jump;
    }

    @Override
    protected int getContainerId() {
        return R.id.container;
    }

    /**
     * Passes the url and article id as the extras that onCreate reads back.
     */
    public static void startActivity(Context context, String articleId, String url) {
        Intent i = new Intent(context, TravelsDetailActivity.class);
        i.putExtra(URL, url);
        i.putExtra(ARTICLE_ID, articleId);
        context.startActivity(i);
    }

    //添加收藏
    @SuppressWarnings("WeakerAccess")
    public void addFavoriteArticle() {
        // The loading dialog opened here is closed in both the success and error callbacks.
        showLoadingDialog();
        ArticleCollectRequest r = new ArticleCollectRequest();
        r.articleId = articleId;
        r.content = true;
        HttpClient.send(r, Boolean.class, new ResponseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // A false result from the server means the favorite was not stored, so local state
                // is left unchanged and a failure toast is shown.
                if (aBoolean) {
                    articleInfo.isFavorite = true;
                    viewModel.collectIcon = ResourceIds.common_iconfont_shoucangfill;
                    swordBind.refresh();
                    AiTripToast.showIconToast(TravelsDetailActivity.this, "已收藏此游记", ResourceIds.common_iconfont_shoucangfill);
                    // Posted so other screens that listen for this event can reload their
                    // favorites list.
                    EventBus.getDefault().post(new CollectTravelsRefreshEvent());
                } else {
                    AiTripToast.showToast(TravelsDetailActivity.this, "收藏失败！");
                }
                hideLoadingDialog();
            }

            @Override
            public void error(NetworkError networkError) {
                AiTripToast.showToast(TravelsDetailActivity.this, networkError.message);
                hideLoadingDialog();
            }
        });
    }

    //获取文章信息
    @SuppressWarnings("WeakerAccess")
    public void getArticleIfo() {
        // Resets the pending count to 2 before sending, so a retry from the error view starts a
        // fresh count for the two requests below.
        showLoading("正在加载中...");
        ArticleInfoRequest r = new ArticleInfoRequest();
        r.articleId = articleId;
        r.content = false;
        requestNumber = 2;
        HttpClient.send(r, ArticleInfoResponse.class, new ResponseCallback<ArticleInfoResponse>() {
            @Override
            public void onSuccess(ArticleInfoResponse option) {
                articleInfo = option;
                // The count is kept as text for display and parsed again by the like toggles.
                viewModel.praise = String.valueOf(articleInfo.likeCount);
                isNowLiked = option.isLiked;
                viewModel.praiseIcon = option.isLiked ? ResourceIds.common_iconfont_zanfill : ResourceIds.common_iconfont_zan;
                // The main image is only fetched for the share thumbnail, and only when the
                // response has a non-empty url.
                if (StringUtil.isNotEmpty(option.mainImageUrl)) {
                    getImage(Uri.parse(option.mainImageUrl));
                }
                viewModel.collectIcon = option.isFavorite ? ResourceIds.common_iconfont_shoucangfill : ResourceIds.common_iconfont_shoucang;
                // Falls back to the article url from the response when the intent gave none,
                // loading the page here instead of in onCreate.
                if (StringUtil.isEmpty(url)) {
                    url = articleInfo.articleUrl;
                    showH5(url + "&fromApp=true");
                }
                // Either callback may finish last; whichever brings the count to 0 hides the
                // loading view.
                requestNumber--;
                if (requestNumber == 0) hideLoading();
            }

            @Override
            public void error(NetworkError networkError) {
                AiTripToast.showToast(TravelsDetailActivity.this, networkError.message);
                requestNumber--;
                if (requestNumber == 0) hideLoading();
                // Shows an error view whose retry reruns getArticleIfo, which sends both requests
                // again.
                showException(7, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getArticleIfo();
                    }
                }, true);
            }
        });
        // The image list feeds dealUrlJump; a failure only shows a toast, leaving imageUrls null
        // so image links are not intercepted.
        ArticleImagesRequest articlereq = new ArticleImagesRequest();
        articlereq.articleId = articleId;
        HttpClient.send(articlereq, String[].class, new ResponseCallback<String[]>() {
            @Override
            public void onSuccess(String[] option) {
                imageUrls = option;
                requestNumber--;
                if (requestNumber == 0) hideLoading();
            }

            @Override
            public void error(NetworkError networkError) {
                requestNumber--;
                if (requestNumber == 0) hideLoading();
                AiTripToast.showToast(TravelsDetailActivity.this, networkError.message);
            }
        });
    }

    @Override
    public void loginIn() {
        // Closes any loading dialog still open when login completes.
        hideLoadingDialog();
    }

    @Override
    public void loginOut() {

    }

    @Override
    public void loginCancel() {
        // Closes the loading dialog when login is cancelled.
        hideLoadingDialog();
    }

    @SuppressWarnings("WeakerAccess")
    public void performAnimate() {
        // On a 1080-pixel screen the button becomes 360 wide; 200 ms later the toolbar animates
        // from 1080 down to 720 over 400 ms, and at 600 ms the guide check runs.
        final int screenWidth = getResources().getDisplayMetrics().widthPixels, nowWidth = screenWidth / 3;//获取屏幕的宽度
        final TextView v = (TextView) swordBind.getView(R.id.change_routes_btn);
        ViewGroup.LayoutParams param = v.getLayoutParams();
        param.width = nowWidth;
        v.setLayoutParams(param);
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The wrapper exposes toolbar_ll's layout width under the "width" property the
                // animator drives.
                wrapper = new ViewWrapper(toolbar_ll);
                ObjectAnimator.ofInt(wrapper, "width", screenWidth, nowWidth * 2).setDuration(400).start();
            }
        }, 200);
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                // the key is built from this runnable's own class
                final String key = getClass().toString() + "guide";
                // A null cached value means the guide was never dismissed; either the click area
                // or the close button hides it and stores true so it is not shown again.
                CacheManager.getDefaultCache().getObjectAsync(key, Boolean.class, new ResultCallback<Boolean>() {
                    @Override
                    public void done(Boolean ok) {
                        if (ok == null) {
                            final View guide = findViewById(R.id.guide);
                            final View guide_close = findViewById(R.id.guide_close);
                            findViewById(R.id.click_area).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    guide.setVisibility(View.GONE);
                                    CacheManager.getDefaultCache().putWithConfig(key, true, null);
                                }
                            });
                            guide.setVisibility(View.VISIBLE);
                            guide_close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    guide.setVisibility(View.GONE);
                                    CacheManager.getDefaultCache().putWithConfig(key, true, null);
                                }
                            });
                        }
                    }
                });
            }
        }, 600);

    }

    //获取文章的景点
    public void getArticleSpots(String id) {
        // Only a non-empty spots list triggers the route-button animation; errors are ignored and
        // nothing is shown.
        ArticleSpotsRequest r = new ArticleSpotsRequest();
        r.articleId = id;
        HttpClient.send(r, ArticleSpotsResponse[].class, new ResponseCallback<ArticleSpotsResponse[]>() {
            @Override
            public void onSuccess(ArticleSpotsResponse[] series) {
                if (series != null && series.length > 0) {
                    performAnimate();
                }
            }

            @Override
            public void error(NetworkError networkError) {


            }
        });
    }

    //取消收藏
    @SuppressWarnings("WeakerAccess")
    public void removeFavoriteArticle() {
        // Mirrors addFavoriteArticle with the opposite state, icon and toast, and the dialog is
        // closed in both callbacks.
        showLoadingDialog();
        ArticleRemoveRequest r = new ArticleRemoveRequest();
        r.articleId = articleId;
        HttpClient.send(r, Boolean.class, new ResponseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    articleInfo.isFavorite = false;
                    viewModel.collectIcon = ResourceIds.common_iconfont_shoucang;
                    swordBind.refresh();
                    AiTripToast.showIconToast(TravelsDetailActivity.this, "已取消收藏", ResourceIds.common_iconfont_shoucang);
                    // Same event as when adding, so listening screens refresh after a removal too.
                    EventBus.getDefault().post(new CollectTravelsRefreshEvent());
                } else {
                    AiTripToast.showToast(TravelsDetailActivity.this, "取消收藏失败！");
                }
                hideLoadingDialog();
            }

            @Override
            public void error(NetworkError networkError) {
                AiTripToast.showToast(TravelsDetailActivity.this, networkError.message);
                hideLoadingDialog();
            }
        });
    }

    //取消点赞
    @SuppressWarnings("WeakerAccess")
    public void removeLikeArticle() {
        // The loading dialog opened here is closed in both callbacks.
        showLoadingDialog();
        ArticleRemoveLikeRequest r = new ArticleRemoveLikeRequest();
        r.articleId = articleId;
        HttpClient.send(r, Boolean.class, new ResponseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    isNowLiked = false;
                    // For example "12" becomes "11"; the count is parsed from the displayed text,
                    // not fetched again.
                    viewModel.praise = (Integer.parseInt(viewModel.praise) - 1) + "";
                    viewModel.praiseIcon = ResourceIds.common_iconfont_zan;
                    AiTripToast.showIconToast(TravelsDetailActivity.this, "已取消点赞", ResourceIds.common_iconfont_zan);
                } else {
                    AiTripToast.showToast(TravelsDetailActivity.this, "取消点赞失败！");
                }
                hideLoadingDialog();
            }

            @Override
            public void error(NetworkError networkError) {
                AiTripToast.showToast(TravelsDetailActivity.this, networkError.message);
                hideLoadingDialog();
            }
        });
    }

    //点赞
    @SuppressWarnings("WeakerAccess")
    public void likeArticle() {
        // The loading dialog opened here is closed in both callbacks.
        showLoadingDialog();
        ArticleLikeRequest r = new ArticleLikeRequest();
        r.articleId = articleId;
        HttpClient.send(r, Boolean.class, new ResponseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    isNowLiked = true;
                    // For example "12" becomes "13" after a successful like.
                    viewModel.praise = (Integer.parseInt(viewModel.praise) + 1) + "";
                    viewModel.praiseIcon = ResourceIds.common_iconfont_zanfill;
                    AiTripToast.showIconToast(TravelsDetailActivity.this, "已对此游记点赞", ResourceIds.common_iconfont_zanfill);
                } else {
                    AiTripToast.showToast(TravelsDetailActivity.this, "点赞失败！");
                }
                hideLoadingDialog();
            }

            @Override
            public void error(NetworkError networkError) {
                AiTripToast.showToast(TravelsDetailActivity.this, networkError.message);
                hideLoadingDialog();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The superclass handles the back navigation first, then onBack records the read depth.
        super.onBackPressed();
        onBack();
    }

    public void getImage(Uri uri) {

        // Auto-rotation makes the decoded bitmap follow the image's orientation metadata before it
        // is used as a share thumbnail.
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setAutoRotateEnabled(true)
                .build();

        // The subscriber runs on the UI thread, so shareBitmap is written on the main thread like
        // the share handler that reads it.
        Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this).subscribe(new BaseBitmapDataSubscriber() {

            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                // The bitmap passed to this callback belongs to the pipeline and is only valid
                // inside it, so an immutable copy is kept instead.
                shareBitmap = bitmap == null ? null : bitmap.copy(bitmap.getConfig(), false);
            }

            @Override
            public void onFailureImpl(DataSource dataSource) {
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    public void onBack() {
        // Divides the deepest offset by the scaled content height and rounds to the nearest fifth,
        // giving steps of 20 percent; for example 900 over 2000 times 1.5 is 0.3, times 5 is 1.5,
        // which rounds to 2, giving 40.
        readDeepPercent = (int) (Math.round((float) lastMaxDeep / (getWebView().getContentHeight() * getWebView().getScale()) * 5) * 20);
        // A depth that rounds to 0 is reported as 20, so the smallest value tracked is 20 percent.
        if (readDeepPercent == 0) readDeepPercent = 20;
        TrackUtil.trackClick("查看深度_" + readDeepPercent + "%", ClickType.Button);
    }

    /**
     * Deepest vertical scroll offset in pixels, starting at 0 and raised only by the scroll
     * listener.
     */
    int lastMaxDeep;

}
