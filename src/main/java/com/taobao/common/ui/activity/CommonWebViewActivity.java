/*
 * Hosts one WebViewFragment that shows a URL taken from the launching intent or from the
 * saved-state bundle. onCreate reads url and title, keeps an optional from_page query value, and
 * creates the fragment. When the container is the default one, it calls showH5 and builds a title
 * bar. showH5 gives the fragment a CommonWebViewClient and a CommonWebChromeClient, both pointing
 * back at this activity, and then swaps the fragment into the container. Subclasses can change the
 * layout, the container and URL interception through the protected and public hooks.
 */
package com.taobao.common.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.taobao.base.init.GlobalConfig;
import com.taobao.base.util.StringUtil;
import com.taobao.common.Layout2;
import com.taobao.common.R;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.ui.actionbar.ActionBarBuilder;
import com.taobao.common.ui.activity.webview.OnScrollListener;
import com.taobao.common.ui.activity.webview.WebViewFragment;
import com.uc.webview.export.WebView;

/**
 * webView 容器
 */
public class CommonWebViewActivity extends BaseActivity {

    /**
     * These keys are shared by the intent extras written in startActivity and the bundle written
     * in onSaveInstanceState.
     */
    public static final String TITLE = "title";
    public static final String URL = "url";
    public static final String FROM_PAGE = "from_page";

    private String title;
    private String url;
    private WebViewFragment mFragment;

    private OnScrollListener onScrollListener;


    protected boolean mHasTitle;
    /**
     * 从哪个页面进入
     */
    private String mFromPage = null;
    private boolean mResumeFromSavedInstance;
    private int defaultContainerId = R.id.base_container;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        // On recreation the saved bundle is used and the intent is ignored.
        if (savedInstanceState != null) {
            mResumeFromSavedInstance = true;
            url = savedInstanceState.getString(URL);
            title = savedInstanceState.getString(TITLE);
        } else {
            // extract url and title
            Intent intent = getIntent();
            if (intent != null) {
                url = intent.getStringExtra(URL);
                title = intent.getStringExtra(TITLE);
            }
        }
        if (url != null) {

            String fromPage = Uri.parse(url).getQueryParameter(FROM_PAGE);
            if (!TextUtils.isEmpty(fromPage)) {
                mFromPage = fromPage;
            }
        }
        // A new fragment is built on every onCreate, recreation included.
        mFragment = new WebViewFragment(this);

        // If a subclass returns another container id, nothing is loaded or titled here.
        if (getContainerId() == defaultContainerId) {
            showH5(url);

            // A null or empty title leaves the title bar untouched.
            if (!StringUtil.isEmpty(title)) {
                setTitleBar(new ActionBarBuilder(this).setTitle(title).build());
            }
        }

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(URL, url);
        outState.putString(TITLE, title);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A listener given through setOnScrollListener reaches the fragment only at the next
        // onResume.
        if (null != onScrollListener) {
            mFragment.setOnScrollListener(onScrollListener);
        }
    }

    /**
     * Back goes back in the page's history first; with no page to go back to it closes.
     */
    @Override
    public void onBackPressed() {
        // getWebView can return null before the fragment has an activity, so back then falls
        // through to the default behaviour.
        WebView webView = getWebView();
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public WebView getWebView() {
        return mFragment.getWebView();
    }


    protected int getLayoutResId() {
        return Layout2.common_activity_base_webview;
    }


    public static void startActivity(Context context, String htmlUrl, String title) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(URL, htmlUrl);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    protected void showH5(String url, int containerId) {
        // The rewrite runs only in debug builds with mtop environment 2; url must be non-null on
        // this path, since replace is called on it.
        if (GlobalConfig.isDebug() && (GlobalConfig.getMtopEnv() == 2)) {
            // The dev server comes from a setting, so that runs point it at this machine.
            url = url.replace("https://app.example", System.getProperty("aitrip.devhost", "http://10.101.89.228"));
        }


        // The clients are set before the fragment creates its web view, so getWebView applies them
        // when it builds the view.
        mFragment.setWebViewClient(new CommonWebViewClient(this, this));
        mFragment.setWebChromeClient(new CommonWebChromeClient(this, this));
        Bundle bundle = new Bundle();
        bundle.putString(WebViewFragment.URL_KEY, url);
        mFragment.setArguments(bundle);
        // The fragment takes the place of whatever is in containerId; commit is asynchronous, so
        // the view appears on a later frame.
        getSupportFragmentManager().beginTransaction().replace(containerId,
                mFragment).commit();
    }

    public void showH5(String url) {

        showH5(url, getContainerId());
    }

    protected int getContainerId() {

        return defaultContainerId;
    }

    /**
     * This implementation does nothing, so titles passed in from CommonWebChromeClient are dropped
     * here.
     */
    public void setTitle(String title) {
    }


    /**
     * 对链接进行拦截，需要自己模拟跳转
     */
    public boolean dealUrlJump(String url) {
        // Returning false lets CommonWebViewClient decide for itself how to handle the URL.
        return false;
    }


    /**
     * The listener is only stored here; onResume passes it on to the fragment.
     */
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }


}
