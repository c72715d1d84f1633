/*
 * Owns one ScrollNotifyWebView, which getWebView creates lazily and onCreateView returns as the
 * fragment's root view, loaded with the url from the URL_KEY argument. Clients passed in before
 * the view exists are stored and applied when getWebView builds it; clients passed in afterwards
 * go straight to the live view. Pause, resume and activity results are forwarded to the view.
 * onDestroyView clears the ready flag, so a later onCreateView builds a new view, and onDestroy
 * tears the current one down. onActivityCreated inflates a loading layout into the web view and
 * hands it to the view's UI model.
 */
package com.taobao.common.ui.activity.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.taobao.windvane.extra.uc.WVUCWebView;
import android.taobao.windvane.extra.uc.c_2;
import android.taobao.windvane.extra.uc.l;
import android.taobao.windvane.n.k;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taobao.common.ColorResources;
import com.taobao.common.Layout2;
import com.taobao.common.R;

public class WebViewFragment extends Fragment  {

    /**
     * url 参数 key
     */
    public static String URL_KEY = "url";
    /**
     * Package-private so ScrollNotifyWebView can read it on each scroll; null means scrolls are
     * not reported.
     */
    OnScrollListener scrollListener;
    private static String TAG = WebViewFragment.class.getSimpleName();
    /**
     * internal data
     */
    private ScrollNotifyWebView webView = null;
    private l webViewClient = null;
    private c_2 webChromeClient = null;
    private String url = null;
    /**
     * While false, getWebView builds a new view even if webView is non-null.
     */
    private boolean webViewReady = false;
    private Activity activity;

    @Deprecated
    public WebViewFragment() {
        super();
    }

    /**
     * Holding the activity lets getWebView create the view before the fragment is attached.
     */
    public WebViewFragment(Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments url stays null, and onCreateView logs instead of loading.
        if (args != null)
            url = args.getString(URL_KEY);

    }

    @Override
    public void onDestroy() {
        // The view is hidden, emptied and destroyed before the super call, and both fields are
        // reset so getWebView would rebuild it.
        if (webView != null) {

            webView.setVisibility(View.GONE);
            webView.removeAllViews();
            webView.destroy();

            webView = null;
            webViewReady = false;

        }
        activity = null;

        // Any exception from the framework's onDestroy is swallowed.
        try {
            super.onDestroy();
        } catch (Exception e) {

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onDestroyView() {

        // The webView reference is kept, but the next getWebView call replaces it with a fresh
        // instance.
        webViewReady = false;
        super.onDestroyView();


    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onPause() {

        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }
        super.onResume();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //inflate webView
        getWebView();
        // webView is null when no activity was available, and then nothing is loaded.
        if (url != null && webView != null) {
            webView.loadUrl(url);
        } else {
            k.b(TAG, "image urls is null");
        }

        // The web view itself is the root view, and it is null when none could be created.
        return webView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((ScrollNotifyWebView) webView).getWvUIModel().a();
        ViewGroup vg = (ViewGroup) getView();
        // Passing vg as root attaches the inflated loading layout to the web view.
        LayoutInflater.from(getContext()).inflate(Layout2.common_loading_layout, vg);

        View loadingContainer = vg.findViewById(R.id.loading_container);
        loadingContainer.setBackgroundColor(getResources().getColor(ColorResources.common_white_cFFFFFF));
        TextView tvMessage = (TextView) vg.findViewById(R.id.message);
        tvMessage.setText("网页加载中...");
        webView.getWvUIModel().a(loadingContainer);
    }

    /**
     * Set webView client
     *
     * @param webViewClient client
     */
    public void setWebViewClient(l webViewClient) {
        // A null client is ignored, which keeps the stored one; getWebView depends on this when it
        // reapplies clients that may be unset.
        if (webViewClient != null) {
            this.webViewClient = webViewClient;

            if (webView != null)
                webView.setWebViewClient(this.webViewClient);
        }

    }

    /**
     * Set webView chrome client
     *
     * @param webChromeClient client
     */
    public void setWebChromeClient(c_2 webChromeClient) {
        if (webChromeClient != null) {
            this.webChromeClient = webChromeClient;

            if (webView != null)
                webView.setWebChromeClient(this.webChromeClient);
        }
    }

    public WVUCWebView getWebView() {
        if (webView == null || !webViewReady) {
            Activity a = null;
            // An activity from the constructor or onAttach is preferred over getActivity().
            if (activity == null) {
                a = getActivity();
            } else {
                a = activity;
            }
            // With no activity, nothing is created and null is returned.
            if (a == null)
                return null;
            ScrollNotifyWebView preview = webView;

            //must init before create webview
            WVUCWebView.initUCLIb(a);
            //create new
            webView = new ScrollNotifyWebView(this, a);

            //set client
            setWebViewClient(webViewClient);
            // Whichever clients were stored before the view existed are now applied to it.
            setWebChromeClient(webChromeClient);


            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            webView.setLayoutParams(layoutParams);


            webViewReady = true;

        }

        // webViewReady is true whenever this point is reached after creation, so null is returned
        // only by the early exit above.
        return webViewReady ? webView : null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (webView != null) {
            webView.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.scrollListener = onScrollListener;
    }

}
