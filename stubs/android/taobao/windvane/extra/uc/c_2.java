package android.taobao.windvane.extra.uc;

import android.content.Context;

import com.uc.webview.export.WebChromeClient2;
import com.uc.webview.export.WebView;

/**
 * Stand-in for WindVane's chrome client: a is the page-title hook.
 */
public class c_2 extends WebChromeClient2 {
    protected final Context context;

    public c_2(Context context) {
        this.context = context;
    }

    public void a(WebView view, String title) {
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        a(view, title);
    }
}
