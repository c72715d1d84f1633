package android.taobao.windvane.extra.uc;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.uc.webview.export.WebView;
import com.uc.webview.export.loader.SetupTask;

/**
 * Stand-in for WindVane's web view (the WindVane SDK is not served): the UC web view plus a
 * loading view shown while a page loads and a scroll hook. Only the members the tree calls.
 */
public class WVUCWebView extends WebView {
    private final UIModel uiModel = new UIModel();

    public WVUCWebView(Context context) {
        super(context);
    }

    private static Context setupContext;

    /**
     * Must run before the first web view is made: starts the UC shell's setup once for the app,
     * with the application's context. The setup picks the core the web views use (here the stand-in
     * core, whose pages are the system-WebView fallback).
     */
    public static void initUCLIb(Context context) {
        Context app = context.getApplicationContext();
        if (setupContext == app) {
            return;
        }
        setupContext = app;
        new SetupTask().putOption("CONTEXT", app).startSetup();
    }

    public UIModel getWvUIModel() {
        return uiModel;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        OnScrollChanged(l, t, oldl, oldt);
    }

    /**
     * Called on every scroll of the page.
     */
    public void OnScrollChanged(int l, int t, int oldl, int oldt) {
    }

    /**
     * Results of activities that a page started (file choosers); the stand-in starts none.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * The loading view: a() turns it on, a(View) gives the view, shown from page start to finish.
     */
    public static class UIModel {
        private boolean enabled;
        private boolean loading;
        private View loadingView;

        public void a() {
            enabled = true;
            update();
        }

        public void a(View view) {
            loadingView = view;
            update();
        }

        void setLoading(boolean loading) {
            this.loading = loading;
            update();
        }

        private void update() {
            if (loadingView != null) {
                loadingView.setVisibility(enabled && loading ? View.VISIBLE : View.GONE);
            }
        }
    }
}
