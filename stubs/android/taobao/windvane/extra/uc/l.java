package android.taobao.windvane.extra.uc;

import android.content.Context;
import android.graphics.Bitmap;

import com.uc.webview.export.WebView;
import com.uc.webview.export.WebViewClientBase;

/**
 * Stand-in for WindVane's web view client: b is the URL override hook (false loads in place); page
 * start and finish drive the web view's loading view.
 */
public class l extends WebViewClientBase {
    protected final Context context;

    public l(Context context) {
        this.context = context;
    }

    public boolean b(WebView view, String url) {
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return b(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (view instanceof WVUCWebView) {
            ((WVUCWebView) view).getWvUIModel().setLoading(true);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (view instanceof WVUCWebView) {
            ((WVUCWebView) view).getWvUIModel().setLoading(false);
        }
    }
}
