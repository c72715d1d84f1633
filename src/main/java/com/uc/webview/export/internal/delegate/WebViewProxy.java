/*
 * Backs the exported WebView with a platform WebView: the constructor creates a ProxyWebView wired
 * back to this object, and nearly every WebViewBridge call is forwarded to it. Platform result
 * types are wrapped in exported adapter types on the way out, with a null platform result returned
 * as null, and exported listeners and clients are wrapped on the way in. setClient installs the
 * CoreClient that ProxyWebView consults in its hooks, and the ...Super methods give that client a
 * route back to the platform defaults. Calls whose platform method needs a newer API level are
 * guarded by SDK checks and do nothing or return false below that level.
 */
package com.uc.webview.export.internal.delegate;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.net.http.SslCertificate;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;

import com.uc.webview.export.BackForwardList;
import com.uc.webview.export.DownloadListener2;
import com.uc.webview.export.WebChromeClient2;
import com.uc.webview.export.WebSettingsBase;
import com.uc.webview.export.WebView;
import com.uc.webview.export.WebViewClientBase;
import com.uc.webview.export.internal.c.CoreClient;
import com.uc.webview.export.internal.c.VersionInfo;
import com.uc.webview.export.internal.c.WebViewBridge;
import com.uc.webview.export.internal.c.WebViewHolder;
import com.uc.webview.export.internal.utility.Reflect;

import java.util.Map;

public class WebViewProxy implements WebViewBridge {

	/**
	 * The exported WebView is kept for the client adapters, and a default WebViewClientBase is
	 * installed at once so the inner view has a client adapter before any setWebViewClient call.
	 */
	public WebViewProxy(Context context, WebView webview) {
		this.webView = webview;
		this.innerWebView = new ProxyWebView(this,context);
		this.innerWebView.setWebViewClient(new WebViewClientAdapter(webview, new WebViewClientBase()));
	}

	/**
	 * Package-private so ProxyWebView can read it directly; null until setClient is called, and
	 * while null the ProxyWebView hooks fall back to the platform behavior.
	 */
	CoreClient coreListener;

	/**
	 * The exported view handed to each WebViewClientAdapter and ChromeClientAdapter this proxy
	 * creates.
	 */
	private WebView webView;

	/**
	 * The platform view that does the real work; created once in the constructor and returned by
	 * getView.
	 */
	private ProxyWebView innerWebView;

	/**
	 * May be replaced or set to null at any time; ProxyWebView reads the field on each hook call,
	 * so the change applies from the next callback.
	 */
	@Override
	public void setClient(CoreClient coreClient) {
		this.coreListener = coreClient;
	}

	@Override
	public View getView() {
		return this.innerWebView;
	}

	@Override
	public void addJavascriptInterface(Object object, String name) {
		this.innerWebView.addJavascriptInterface(object, name);
	}

	@Override
	public boolean canGoBack() {
		return this.innerWebView.canGoBack();
	}

	@Override
	public boolean canGoBackOrForward(int steps) {
		return this.innerWebView.canGoBackOrForward(steps);
	}

	@Override
	public boolean canGoForward() {
		return this.innerWebView.canGoForward();
	}

	@Override
	public void clearCache(boolean flag) {
		this.innerWebView.clearCache(flag);
	}

	@Override
	public void clearFormData() {
		this.innerWebView.clearFormData();
	}

	@Override
	public void clearHistory() {
		this.innerWebView.clearHistory();
	}

	@Override
	public void clearMatches() {
		this.innerWebView.clearMatches();
	}

	@Override
	public void clearSslPreferences() {
		this.innerWebView.clearSslPreferences();
	}

	@Override
	public BackForwardList copyBackForwardList() {
		WebBackForwardList webBackForwardList = this.innerWebView.copyBackForwardList();
		// A null list from the platform stays null rather than being wrapped.
		return (webBackForwardList != null) ? new BackForwardListAdapter(webBackForwardList) : null;
	}

	@Override
	public void documentHasImages(Message msg) {
		this.innerWebView.documentHasImages(msg);
	}

	@Override
	public void findAllAsync(String search) {
		// findAllAsync exists on the platform WebView from API 16, so it is looked up by name and
		// signature through Reflect; on older devices the call does nothing.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			Reflect.invoke(this.innerWebView, "findAllAsync", new Class<?>[] { String.class }, new Object[] { search });
		}
	}

	@Override
	public void findNext(boolean next) {
		this.innerWebView.findNext(next);
	}

	@Override
	public void flingScroll(int x, int y) {
		this.innerWebView.flingScroll(x, y);
	}

	@Override
	public SslCertificate getCertificate() {
		return this.innerWebView.getCertificate();
	}

	@Override
	public int getContentHeight() {
		return this.innerWebView.getContentHeight();
	}

	@Override
	public Bitmap getFavicon() {
		return this.innerWebView.getFavicon();
	}

	@Override
	public VersionInfo getHitTestResult() {
		android.webkit.WebView.HitTestResult hitTestResult = this.innerWebView.getHitTestResult();
		// A null hit-test result is returned as null rather than wrapped.
		if (hitTestResult != null) {
			return new HitTestResultAdapter(this,hitTestResult);
		}

		return null;
	}

	@Override
	public String[] getHttpAuthUsernamePassword(String host, String realm) {
		return this.innerWebView.getHttpAuthUsernamePassword(host, realm);
	}

	@Override
	public String getOriginalUrl() {
		return this.innerWebView.getOriginalUrl();
	}

	@Override
	public int getProgress() {
		return this.innerWebView.getProgress();
	}

	@Override
	public float getScale() {
		return this.innerWebView.getScale();
	}

	@Override
	public String getTitle() {
		return this.innerWebView.getTitle();
	}

	@Override
	public String getUrl() {
		return this.innerWebView.getUrl();
	}

	@Override
	public void goBack() {
		this.innerWebView.goBack();
	}

	@Override
	public void goBackOrForward(int steps) {
		this.innerWebView.goBackOrForward(steps);
	}

	@Override
	public void goForward() {
		this.innerWebView.goForward();
	}

	@Override
	public void invokeZoomPicker() {
		this.innerWebView.invokeZoomPicker();
	}

	@Override
	public void loadData(String data, String mimeType, String encoding) {
		this.innerWebView.loadData(data, mimeType, encoding);
	}

	@Override
	public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
		this.innerWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
	}

	@Override
	public void loadUrl(String url) {
		this.innerWebView.loadUrl(url);
	}

	@Override
	public void loadUrlWithHeaders(String url, Map<String, String> extraHeaders) {
		// Maps onto the platform loadUrl overload that takes extra request headers.
		this.innerWebView.loadUrl(url, extraHeaders);
	}

	@Override
	public void onPause() {
		this.innerWebView.onPause();
	}

	@Override
	public void onResume() {
		this.innerWebView.onResume();
	}

	@Override
	public boolean overlayHorizontalScrollbar() {
		return this.innerWebView.overlayHorizontalScrollbar();
	}

	@Override
	public boolean overlayVerticalScrollbar() {
		return this.innerWebView.overlayVerticalScrollbar();
	}

	@Override
	public boolean pageDown(boolean downwords) {
		return this.innerWebView.pageDown(downwords);
	}

	@Override
	public boolean pageUp(boolean upwords) {
		return this.innerWebView.pageUp(upwords);
	}

	@Override
	public void pauseTimers() {
		this.innerWebView.pauseTimers();
	}

	@Override
	public void postUrl(String url, byte[] postData) {
		this.innerWebView.postUrl(url, postData);
	}

	@Override
	public void reload() {
		this.innerWebView.reload();
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void removeJavascriptInterface(String interfaceName) {
		// removeJavascriptInterface exists from API 11; below that the call does nothing and the
		// interface stays registered.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			this.innerWebView.removeJavascriptInterface(interfaceName);
		}
	}

	@Override
	public WebSettingsBase getSettings() {
		// A new WebSettingsAdapter is built on every call, so callers get separate wrappers over
		// the same platform settings.
		return new WebSettingsAdapter(this.innerWebView.getSettings());
	}

	@Override
	public void requestFocusNodeHref(Message hrefMsg) {
		this.innerWebView.requestFocusNodeHref(hrefMsg);
	}

	@Override
	public void requestImageRef(Message hrefMsg) {
		this.innerWebView.requestImageRef(hrefMsg);
	}

	@Override
	public BackForwardList restoreState(Bundle inState) {
		WebBackForwardList webBackForwardList = this.innerWebView.restoreState(inState);
		// Same rule as copyBackForwardList: a null list from the platform is returned as null.
		return (webBackForwardList == null) ? null : new BackForwardListAdapter(webBackForwardList);
	}

	@Override
	public void resumeTimers() {
		this.innerWebView.resumeTimers();
	}

	@Override
	public BackForwardList saveState(Bundle outState) {
		WebBackForwardList webBackForwardList = this.innerWebView.saveState(outState);
		return (webBackForwardList == null) ? null : new BackForwardListAdapter(webBackForwardList);
	}

	@Override
	public void setBackgroundColor(int color) {
		this.innerWebView.setBackgroundColor(color);
	}

	@Override
	public void setDownloadListener(final DownloadListener2 listener) {
		// Null clears the platform listener; otherwise the listener is wrapped so the platform
		// callback reaches it.
		if (listener == null) {
			this.innerWebView.setDownloadListener(null);
		} else {
			this.innerWebView.setDownloadListener(new DownloadListenerAdapter(listener));
		}
	}

	@Override
	public void setHttpAuthUsernamePassword(String host, String realm, String username, String password) {
		this.innerWebView.setHttpAuthUsernamePassword(host, realm, username, password);
	}

	@Override
	public void setInitialScale(int bottom) {
		this.innerWebView.setInitialScale(bottom);
	}

	@Override
	public void setNetworkAvailable(boolean networkUp) {
		this.innerWebView.setNetworkAvailable(networkUp);
	}

	@Override
	public boolean isVerticalScrollBarEnabled() {
		return this.innerWebView.isVerticalScrollBarEnabled();
	}

	@Override
	public void setVerticalScrollBarEnabled(boolean enabled) {
		this.innerWebView.setVerticalScrollBarEnabled(enabled);
	}

	@Override
	public boolean isHorizontalScrollBarEnabled() {
		return this.innerWebView.isHorizontalScrollBarEnabled();
	}

	@Override
	public void setHorizontalScrollBarEnabled(boolean enabled) {
		this.innerWebView.setHorizontalScrollBarEnabled(enabled);
	}

	@Override
	public void setVerticalScrollbarOverlay(boolean enabled) {
		this.innerWebView.setVerticalScrollbarOverlay(enabled);
	}

	@Override
	public void stopLoading() {
		this.innerWebView.stopLoading();
	}

	/**
	 * Accepts the flag without acting on it; setNightMode below does the same.
	 */
	@Override
	public void setImageEnabled(boolean b) {
	}

	@Override
	public void setNightMode(boolean b) {
	}

	@Override
	public boolean zoomIn() {
		return this.innerWebView.zoomIn();
	}

	@Override
	public boolean zoomOut() {
		return this.innerWebView.zoomOut();
	}

	@Override
	public void setWebViewClient(WebViewClientBase client) {
		// A null client is replaced with a default WebViewClientBase, so the inner view keeps a
		// client adapter rather than having none.
		if (client == null) {
			client = new WebViewClientBase();
		}

		this.innerWebView.setWebViewClient(new WebViewClientAdapter(webView, client));
	}

	@Override
	public void setWebChromeClient(WebChromeClient2 client) {
		// Unlike setWebViewClient, a null chrome client clears the platform one instead of
		// installing a default.
		if (client == null) {
			this.innerWebView.setWebChromeClient(null);
		} else {
			this.innerWebView.setWebChromeClient(new ChromeClientAdapter(webView, client));
		}
	}

	@Override
	@Deprecated
	public int findAll(String search) {
		return this.innerWebView.findAll(search);
	}

	@Override
	public void setScrollBarStyle(int lform) {
		this.innerWebView.setScrollBarStyle(lform);
	}

	@Override
	public void evaluateJavascript(String javascript, ValueCallback<String> resultCallback) {
		// evaluateJavascript exists from API 19 and is reached through Reflect; on older devices
		// the script is not run and resultCallback is not called from here.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Reflect.invoke(this.innerWebView, "evaluateJavascript", new Class<?>[] { String.class, ValueCallback.class }, new Object[] { javascript, resultCallback });
		}
	}

	@Override
	public void destroy() {
		// Goes through ProxyWebView.destroy, so with a core listener installed the listener's
		// coreDestroy runs in place of the platform destroy.
		this.innerWebView.destroy();
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	@Deprecated
	public boolean canZoomIn() {
		// canZoomIn and canZoomOut need API 11; below that both report false.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			return this.innerWebView.canZoomIn();
		}

		return false;
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	@Deprecated
	public boolean canZoomOut() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			return this.innerWebView.canZoomOut();
		}

		return false;
	}

	@Override
	@Deprecated
	public Picture capturePicture() {
		return this.innerWebView.capturePicture();
	}

	@Override
	public boolean isDestroyed() {
		// Always reports false; this class keeps no destroyed flag.
		return false;
	}

	/**
	 * These ...Super methods skip the core listener and run the platform default, giving the
	 * CoreClient a way to fall back without calling back into itself.
	 */
	@Override
	public void computeScrollSuper() {
		this.innerWebView.computeScrollSuper();
	}

	@Override
	public void onConfigurationChangedSuper(Configuration config) {
		this.innerWebView.onConfigurationChangedSuper(config);
	}

	@Override
	public void onVisibilityChangedSuper(View view, int visibility) {
		this.innerWebView.onVisibilityChangedSuper(view, visibility);
	}

	@Override
	public void onScrollChangedSuper(int left, int top, int right, int bottom) {
		this.innerWebView.onScrollChangedSuper(left, top, right, bottom);
	}

	@Override
	public boolean dispatchTouchEventSuper(MotionEvent event) {
		return this.innerWebView.dispatchTouchEventSuper(event);
	}

	@Override
	public void drawSuper(Canvas canvas) {
		this.innerWebView.drawSuper(canvas);
	}

	@Override
	public void destroySuper() {
		this.innerWebView.destroySuper();
	}

	@Override
	public void setVisibilitySuper(int visibility) {
		this.innerWebView.setVisibilitySuper(visibility);
	}

	@Override
	public void requestLayoutSuper() {
		this.innerWebView.requestLayoutSuper();
	}

	@Override
	public boolean overScrollBySuper(int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
			int maxOverScrollX, int maxOverScrollY, int touchRangeX, int touchRangeY, boolean isTouchEvent) {
		// Parameter names differ from ProxyWebView.overScrollBySuper, but all nine arguments are
		// forwarded in the same positions, so they line up with overScrollBy's deltaX, deltaY,
		// scrollX, scrollY order.
		return this.innerWebView.overScrollBySuper(scrollX, scrollY, scrollRangeX, scrollRangeY,
				maxOverScrollX, maxOverScrollY, touchRangeX, touchRangeY, isTouchEvent);
	}

	@Override
	public void setOnLongClickListener(View.OnLongClickListener l) {
		this.innerWebView.setOnLongClickListener(l);
	}

	@Override
	public void setOnTouchListener(View.OnTouchListener l) {
		this.innerWebView.setOnTouchListener(l);
	}

	@Override
	public void setOnKeyListener(View.OnKeyListener l) {
		this.innerWebView.setOnKeyListener(l);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Key dispatch goes straight to the platform view, since ProxyWebView does not override
		// dispatchKeyEvent.
		return this.innerWebView.dispatchKeyEvent(event);
	}

	@Override
	public WebViewHolder getCoreHost() {
		// Always returns null; no host object is held here.
		return null;
	}
}
