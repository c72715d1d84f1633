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
 * state and lifecycle.
 */
public interface WebViewBridge {
	public WebSettingsBase getSettings();
	public BackForwardList getCoreView();
	public WebViewHolder getCoreHost();
	public boolean setCache(boolean goBack);
	public boolean isSecure();
	@Deprecated
	public int getStatus(String url);
	public boolean isEnabled(int feature);

	public Bitmap getFavicon();
	public String getTitle();
	public String getUrl();
	public String getOriginalUrl();
	public int getProgress();

	public SslCertificate getCertificate();
	public VersionInfo getHitTest();

	public void setEnabled(boolean enabled);
	public void addJavascriptInterface(Object object, String name);
	public void setDownloadListener(DownloadListener2 downloadListener);
	
	@Deprecated
	public boolean isPrivate();
	@Deprecated
	public boolean isFullscreen();
	
	public void setImageEnabled(boolean enabled);
	
	public void onConfigurationChanged(Configuration newConfig);
	
	public boolean isPaused();
	public boolean isDestroyed();
	public boolean isLoading();
	public boolean isVisible();
	public boolean canGoBack();
	public boolean canGoForward();
	public boolean canGoBackOrForward();
	public void onResume();
	public void goBack();
	public void reloadAll();
	public void reload();
	public void loadUrl(String url);
	public void loadDataWithBaseUrl(String baseUrl, String data,
			String mimeType, String historyUrl);
	public void loadData(String data, String mimeType, String charSet);
	public void loadUrlWithHeaders(String url, Map<String, String> headers);
	public void stopLoading();

	/**
	 * The first rectangle is given as x, y, width and height, but the visible area is given as
	 * left, top, right and bottom edges.
	 */
	public boolean hitTest(int x, int y, int width, int height, int visibleLeft,
			int visibleTop, int visibleRight, int visibleBottom,
			boolean needChildViewRect);

	public void postUrl(String url, byte[] postData);
	
	/**
	 * findNextAsync returns nothing, while findNext returns its result directly.
	 */
	public void findNextAsync(boolean forward);
	public boolean findNext(boolean forward);
	public void clearCache();
	public void clearFormData();
	public void clearHistory();
	public void clearMatches();
	public void clearWebView();
	public void findAllAsync(String find);

	public void pauseTimers();
	public void resumeTimers();
	
	public void setNightMode(boolean enabled);
	public void setPluginsEnabled(boolean enabled);
	public void setDomStorage(boolean enabled);
	public void setHeight(int height);
	public void setWidth(int width);
	public void setOverScroll(int mode);
	public boolean canZoomIn();
	public void zoomIn();
	public void zoomOut();
	public void setJavaScript(boolean enabled);
	public void setSaveFormData(boolean save);
	public void setTextSize(int size);
	public void setUserAgent(String userAgent);
	public void setScale(int scale);
	/**
	 * Takes edges, not a size, unlike setHeight and setWidth.
	 */
	public void setBounds(int l, int t, int r, int b);
	public void setOnTouchListener(View.OnTouchListener listener);
	public void setOnLongClickListener(View.OnLongClickListener listener);
	public void setOnKeyListener(View.OnKeyListener listener);
	public void setWebViewClient(WebViewClientBase client);
	public void setClient(CoreClient client);
	public void setWebChromeClient(WebChromeClient2 client);
	/**
	 * Both state calls return a BackForwardList; restore reads the Bundle and save writes to it.
	 */
	public BackForwardList restoreState(Bundle inState);
	public BackForwardList saveState(Bundle outState);
	
	public void scrollTo(int x, int y);
	public float getScale();
	public void evaluateJavascript(String script, ValueCallback<String> resultCallback);
	public void addView(View child, int index);
	public void drawContent(Canvas canvas);
	public void postMessage(Message msg);
	
	public String[] findAll(String extreInfo, String url);
	public int getContentHeight();
	public View getView();
	public void requestFocus(Message msg);
	public void requestImage(Message msg);
	@Deprecated
	public Picture getPicture();

	/**
	 * This is the only member without public, but interface members are public anyway, so
	 * implementations must still declare it public.
	 */
	void saveData(String extra, String data, String type, String charset,
			String url);

	public boolean onTouchEvent(MotionEvent ev);
	public boolean onKeyEvent(KeyEvent event);
	
	public void onAttach();
	public void onDetach();
	public void onDestroy();
}
