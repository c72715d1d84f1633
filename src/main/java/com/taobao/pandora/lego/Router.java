/*
 * Maps URI paths within one host to Renderers, first by exact path, then by the longest matching
 * directory prefix, with the root directory as the last fallback. route runs the URI interceptors,
 * collapses repeated slashes and then tries an exact match before directory matching. Route keys
 * are normalized on registration, so "a//b/" and "/a/b" share one key, and a duplicate key throws.
 */
package com.taobao.pandora.lego;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.pnf.dex2jar0;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Router {
/**
 * Interceptor lists keyed by directory prefix, where "" is the root and "/a/b" is a nested
 * directory.
 */
private Map<String, List<UriInterceptor>> interceptors = new HashMap<>();
private Map<String, Renderer> renders;
private Map<String, Renderer> dirRenders;

public void route(Context context, Uri uri, RouteCallback callback) {
	dex2jar0.b(dex2jar0.a() ? 1 : 0);
	// Reset so that a callback reused across calls does not carry over a suppressed success.
	callback.proceed = true;

	this.applyInterceptors(context, uri);
	String path = uri.getPath();
	if (path == null) {
		path = "";
	}
	
	// For example, "/a//b" becomes "/a/b"; a trailing slash stays, so "/a/" does not match a route
	// added as "a".
	while(path.contains("//")) {
		path = path.replaceAll("//", "/");
	}

	// Reason 4 means that neither an exact renderer nor a directory renderer matched.
	if (!this.routeExact(context, uri, path, callback)) {
		callback.onError(context, uri, 4);
	} else if (callback.proceed) {
		callback.onSuccess(context, uri);
	}

}

public void applyInterceptors(Context context, Uri uri) {
	dex2jar0.b(dex2jar0.a() ? 1 : 0);
	// Root interceptors run first, and the segments of their output decide which nested prefixes
	// run next.
	Uri afterApply = this.applyInterceptorsFor(context, uri, "");
	List pathSegments = afterApply.getPathSegments();
	if (pathSegments != null) {
		StringBuilder prefixDir = new StringBuilder();

		for(int i = 0; i < pathSegments.size(); ++i) {
			String partDir = (String)pathSegments.get(i);
			prefixDir.append("/" + partDir);
			// For segments [a, b], this runs the lists for "/a" and then "/a/b", each on the
			// previous result.
			afterApply = this.applyInterceptorsFor(context, afterApply, prefixDir.toString());
		}
	}

}

private Uri applyInterceptorsFor(Context context, Uri uri, String prefixDir) {
	dex2jar0.b(dex2jar0.a() ? 1 : 0);
	Uri result = uri;
	if (this.interceptors.get(prefixDir) != null) {
		Iterator<UriInterceptor> iterator = this.interceptors.get(prefixDir).iterator();

		while(iterator.hasNext()) {
			UriInterceptor interceptor = iterator.next();
			// Each interceptor receives the previous one's output, in list order.
			result = interceptor.intercept(context, result);
		}
	}

	return result;

}

public Router() {
	this.renders = new HashMap<>();
	this.dirRenders = new HashMap<>();
}

public Router(Renderer rootRenderer) {
	this();
	// "/" normalizes to "", which is the key routeByDir uses as the catch-all fallback.
	this.addDirRoute("/", rootRenderer);
}

private boolean routeExact(Context context, Uri uri, String path, RouteCallback callback) {
	Renderer render = this.renders.get(path);
	boolean rendered = false;
	if (render != null) {
		render.render(context, uri, callback);
		rendered = true;
	} else {
		rendered = this.routeByDir(context, uri, callback);
	}

	return rendered;
}

public void addRoute(String path, Renderer render) {
	dex2jar0.b(dex2jar0.a() ? 1 : 0);
	String key = this.normalizePath(path);
	if (this.renders.get(key) != null) {
		// Registration fails rather than replacing an existing renderer.
		throw new RuntimeException("render has already set!");
	} else {
		this.renders.put(key, render);
	}

}

public void addActivityRoute(String path, Class<?> activityClass) {
	this.addRoute(path, new ActivityRender(this, activityClass));
}

public void addDirRoute(String dir, Renderer render) {
	dex2jar0.b(dex2jar0.a() ? 1 : 0);
	// An empty dir or a null render is logged and ignored, and no exception is thrown.
	if (TextUtils.isEmpty(dir)) {
		Log.e("Router", "routeDir(dir,render), dir is empty");
	} else if (render == null) {
		Log.e("Router", "routeDir(dir,render), render is null");
	} else {
		dir = this.normalizePath(dir);
		if (this.dirRenders.get(dir) != null) {
			// The root normalizes to "", so the message shows "/" instead.
			if (TextUtils.isEmpty(dir)) {
				dir = "/";
			}

			throw new RuntimeException("dir: " + dir + " has already exist!");
		} else {
			this.dirRenders.put(dir, render);
		}
	}
}

private String normalizePath(String dir) {
	dex2jar0.b(dex2jar0.a() ? 1 : 0);
	// Empty parts from leading, trailing or repeated slashes are dropped, so "//a///b/" becomes
	// "/a/b" and "/" becomes "".
	String[] parts = dir.split("/+");
	StringBuilder path = new StringBuilder();

	for(String part : parts) {
		if (!TextUtils.isEmpty(part)) {
			path.append('/').append(part);
		}
	}

	return path.toString();
}

// Tries the longest directory prefix of the path first, then the root directory.
private boolean routeByDir(Context context, Uri uri, RouteCallback callback) {
	// For segments [a, b, c], the keys tried are "/a/b/c", "/a/b", "/a" and then the root key "".
	dex2jar0.b(dex2jar0.a() ? 1 : 0);

	List<String> pathSegments = uri.getPathSegments();
	boolean rendered;
	if (pathSegments != null) {
		StringBuilder prefixDir = new StringBuilder();

		for(int i = pathSegments.size(); i > 0; --i) {
			for(int j = 0; j < i; ++j) {
				prefixDir.append('/').append(pathSegments.get(j));
			}

			String key = prefixDir.toString();
			Log.e("renderDir:", "---: " + key);
			if (this.dirRenders.get(key) != null) {
				this.dirRenders.get(key).render(context, uri, callback);
				return true;
			}

			// Cleared because each pass rebuilds its prefix from segment 0.
			prefixDir = new StringBuilder();
		}

		if (this.dirRenders.get("") != null) {
			this.dirRenders.get("").render(context, uri, callback);
			return true;
		} else {
			return false;
		}
	} else if (this.dirRenders.get("") != null) {
		this.dirRenders.get("").render(context, uri, callback);
		rendered = true;
		return rendered;
	} else {
		rendered = false;
		return rendered;
	}

}

}
