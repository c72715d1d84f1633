package com.uc.webview.export.setup.download;

import android.content.Context;
import android.util.Pair;
import android.webkit.ValueCallback;

import com.uc.webview.export.loader.SetupTask;
import com.uc.webview.export.loader.WebViewUtils;
import com.uc.webview.export.loader.download.ExtractChecker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Downloads a zip from a URL into its own directory under the given one and unpacks it there, on
 * a thread of its own. The directory is named after the URL, size and date of the remote file, so
 * a file already unpacked is not fetched again.
 * <p>
 * Events, each given this updater: check (throw to refuse the update), beginDownload, beginUnZip,
 * unzipSuccess, success, exists (already unpacked), exception (an error that a retry may mend) and
 * failed (refused).
 * <p>
 * Stat codes to the stat callback, as {code} or {code, error}: 1 started, 2 size fetched,
 * 3 downloaded, 4 unpacked, 5 done; 6 size fetch failed, 7 download failed, 8 size mismatch,
 * 9 unpack failed.
 */
public class Updater implements Runnable {
    private final Context context;
    private final String url;
    private final File dir;
    private final String fileName;
    private final ValueCallback<Object[]> statCallback;
    private final Map<String, ValueCallback> callbacks = new HashMap<String, ValueCallback>();
    private volatile boolean stopped;
    private volatile File targetDir;

    public Updater(Context context, String url, String dir, String fileName, ValueCallback<Object[]> statCallback) {
        this.context = context;
        this.url = url;
        this.dir = new File(dir);
        this.fileName = fileName;
        this.statCallback = statCallback;
    }

    public static File getCoreDir(Context context) {
        return SetupTask.getOrCreateDir(context, "ucores");
    }

    public static File getPlayerDir(Context context) {
        return SetupTask.getOrCreateDir(context, "players");
    }

    public Updater on(String event, ValueCallback callback) {
        callbacks.put(event, callback);
        return this;
    }

    public File getTargetDir() {
        return targetDir;
    }

    public void start() {
        stopped = false;
        new Thread(this, "ucsdk_updater").start();
    }

    public void stop() {
        stopped = true;
    }

    private void stat(Object... values) {
        if (statCallback != null) {
            try {
                statCallback.onReceiveValue(values);
            } catch (Throwable ignore) {
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void fire(String event) {
        ValueCallback callback = callbacks.get(event);
        if (callback != null) {
            try {
                callback.onReceiveValue(this);
            } catch (Throwable ignore) {
            }
        }
    }

    private void fail(int statCode, String event) {
        stat(statCode, 1);
        fire(event);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        ValueCallback check = callbacks.get("check");
        try {
            if (check != null) {
                check.onReceiveValue(this);
            }
        } catch (Throwable refused) {
            fire("failed");
            return;
        }
        stat(1);
        Pair<Long, Long> remote;
        try {
            remote = WebViewUtils.fetchRemoteSize(url);
        } catch (Throwable e) {
            fail(6, "exception");
            return;
        }
        targetDir = new File(dir, Integer.toHexString(url.hashCode()) + "_" + remote.first + "_" + remote.second);
        if (ExtractChecker.isFinished(targetDir, fileName)) {
            fire("exists");
            return;
        }
        stat(2);
        if (stopped) {
            return;
        }
        fire("beginDownload");
        File file = new File(targetDir, fileName);
        try {
            download(file);
        } catch (Throwable e) {
            fail(7, "exception");
            return;
        }
        if (file.length() != remote.first) {
            fail(8, "exception");
            return;
        }
        stat(3);
        if (stopped) {
            return;
        }
        fire("beginUnZip");
        try {
            WebViewUtils.extractArchive(false, context, file.getAbsolutePath(), targetDir.getAbsolutePath());
            ExtractChecker.setFinished(targetDir, fileName);
        } catch (Throwable e) {
            fail(9, "exception");
            return;
        }
        stat(4);
        fire("unzipSuccess");
        stat(5);
        fire("success");
    }

    private void download(File file) throws IOException {
        targetDir.mkdirs();
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(3000);
        conn.setReadTimeout(3000);
        InputStream in = conn.getInputStream();
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1 && !stopped) {
                out.write(buffer, 0, count);
            }
        } finally {
            if (out != null) {
                out.close();
            }
            in.close();
            conn.disconnect();
        }
    }
}
