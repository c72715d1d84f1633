/*
 * Defines what a web view implementation must provide to the SDK. Callers reach the page through
 * loading, navigation, find, zoom, scrolling, history and settings methods, register SDK-level
 * clients and listeners, and drive the lifecycle with onPause, onResume, pauseTimers, resumeTimers
 * and destroy. Platform types such as Bundle, Message and ValueCallback sit beside SDK types such
 * as BackForwardList and WebSettingsBase, so an implementation adapts between the two. getCoreHost
 * links the bridge back to a WebViewHolder.
 */
package com.uc.webview.export.internal.c;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.net.http.SslCertificate;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;

import com.uc.webview.export.BackForwardList;
import com.uc.webview.export.DownloadListener2;
import com.uc.webview.export.WebChromeClient2;
import com.uc.webview.export.WebSettingsBase;
import com.uc.webview.export.WebViewClientBase;

import java.util.Map;

/**
 * One web view implementation's operations: loading, navigation, find, settings, listeners, saved
 * state and lifecycle. The *Super methods run the platform behaviour that a CoreClient overrides.
 */
public interface WebViewBridge {
	public void setClient(CoreClient coreClient);
	public View getView();
	public void addJavascriptInterface(Object object, String name);
	public boolean canGoBack();
	public boolean canGoBackOrForward(int steps);
	public boolean canGoForward();
	public void clearCache(boolean flag);
	public void clearFormData();
	public void clearHistory();
	public void clearMatches();
	public void clearSslPreferences();
	public BackForwardList copyBackForwardList();
	/**
	 * documentHasImages, requestFocusNodeHref and requestImageRef return nothing, so the passed
	 * Message is their only channel for a reply.
	 */
	public void documentHasImages(Message msg);
	/**
	 * findAllAsync returns void, unlike the deprecated findAll below, which returns an int
	 * directly.
	 */
	public void findAllAsync(String search);
	public void findNext(boolean next);
	public void flingScroll(int x, int y);
	public SslCertificate getCertificate();
	public int getContentHeight();
	public Bitmap getFavicon();
	/**
	 * The hit-test result comes back as a VersionInfo, so callers read it through getType and
	 * getExtra.
	 */
	public VersionInfo getHitTestResult();
	/**
	 * Returns a String array for a host and realm pair; setHttpAuthUsernamePassword is the
	 * matching setter, taking a username and password for the same pair.
	 */
	public String[] getHttpAuthUsernamePassword(String host, String realm);
	public String getOriginalUrl();
	public int getProgress();
	public float getScale();
	public String getTitle();
	public String getUrl();
	public void goBack();
	public void goBackOrForward(int steps);
	public void goForward();
	public void invokeZoomPicker();
	public void loadData(String data, String mimeType, String encoding);
	public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);
	public void loadUrl(String url);
	/**
	 * Extra request headers need this separately named method, because loadUrl takes only the URL.
	 */
	public void loadUrlWithHeaders(String url, Map<String, String> extraHeaders);
	public void onPause();
	public void onResume();
	public boolean overlayHorizontalScrollbar();
	public boolean overlayVerticalScrollbar();
	public boolean pageDown(boolean downwords);
	public boolean pageUp(boolean upwords);
	public void pauseTimers();
	public void postUrl(String url, byte[] postData);
	public void reload();
	public void removeJavascriptInterface(String interfaceName);
	public WebSettingsBase getSettings();
	public void requestFocusNodeHref(Message hrefMsg);
	public void requestImageRef(Message hrefMsg);
	/**
	 * saveState and restoreState each take a Bundle, and both return a BackForwardList.
	 */
	public BackForwardList restoreState(Bundle inState);
	public void resumeTimers();
	public BackForwardList saveState(Bundle outState);
	public void setBackgroundColor(int color);
	/**
	 * The listener and client setters take SDK types (DownloadListener2, WebViewClientBase,
	 * WebChromeClient2) rather than android.webkit ones.
	 */
	public void setDownloadListener(DownloadListener2 listener);
	public void setHttpAuthUsernamePassword(String host, String realm, String username, String password);
	public void setInitialScale(int bottom);
	public void setNetworkAvailable(boolean networkUp);
	public boolean isVerticalScrollBarEnabled();
	public void setVerticalScrollBarEnabled(boolean enabled);
	public boolean isHorizontalScrollBarEnabled();
	public void setHorizontalScrollBarEnabled(boolean enabled);
	public void setVerticalScrollbarOverlay(boolean enabled);
	public void stopLoading();
	public void setImageEnabled(boolean b);
	public void setNightMode(boolean b);
	public boolean zoomIn();
	public boolean zoomOut();
	public void setWebViewClient(WebViewClientBase client);
	public void setWebChromeClient(WebChromeClient2 client);
	@Deprecated
	public int findAll(String search);
	public void setScrollBarStyle(int lform);
	/**
	 * The script result is delivered through the ValueCallback, typed to String.
	 */
	public void evaluateJavascript(String javascript, ValueCallback<String> resultCallback);
	public void destroy();
	@Deprecated
	public boolean canZoomIn();
	@Deprecated
	public boolean canZoomOut();
	@Deprecated
	public Picture capturePicture();
	public boolean isDestroyed();
	/**
	 * Nine of the ten *Super methods share a name, minus the suffix, with an android.view.View
	 * method; destroySuper pairs with WebView.destroy instead.
	 */
	public void computeScrollSuper();
	public void onConfigurationChangedSuper(Configuration config);
	public void onVisibilityChangedSuper(View view, int visibility);
	public void onScrollChangedSuper(int left, int top, int right, int bottom);
	public boolean dispatchTouchEventSuper(MotionEvent event);
	public void drawSuper(Canvas canvas);
	public void destroySuper();
	public void setVisibilitySuper(int visibility);
	public void requestLayoutSuper();
	public boolean overScrollBySuper(int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, int touchRangeX, int touchRangeY, boolean isTouchEvent);
	/**
	 * Touch, long-click and key listeners are set on the bridge, and key events are dispatched
	 * through it.
	 */
	public void setOnLongClickListener(View.OnLongClickListener l);
	public void setOnTouchListener(View.OnTouchListener l);
	public void setOnKeyListener(View.OnKeyListener l);
	public boolean dispatchKeyEvent(KeyEvent event);
	/**
	 * Returns a WebViewHolder, whose getWebView and setWebView expose the associated WebViewStub.
	 */
	public WebViewHolder getCoreHost();
}
