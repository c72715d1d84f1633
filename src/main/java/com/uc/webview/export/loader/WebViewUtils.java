/*
 * Static helpers used during core setup. One probes a URL's size and modification time over HTTP.
 * One unpacks an archive with java.util.zip or the native 7z decoder, sending stats events at
 * start, success and error. One deletes a tree recursively while sparing one path. One checks GL
 * support, which InitTask uses to choose cooperation mode. The methods share no state.
 */
package com.uc.webview.export.loader;

import android.content.Context;
import android.opengl.GLES10;
import android.util.Log;
import android.util.Pair;

import com.uc.webview.export.internal.c.WaStats;
import com.uc.webview.export.internal.utility.Dec7zUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Formatter;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class WebViewUtils {

    public  static boolean loaded = false;

        /**
         * Sends a GET and returns (content length, Last-Modified) without reading the body. A
         * non-2xx status throws. An absent or non-positive length also throws, and that includes
         * -1 for an unknown length. A 200 reply with Content-Length 1048576 yields (1048576, the
         * Last-Modified millis, or 0 if that header is missing). Once connect succeeds, the
         * connection is disconnected on every exit.
         */
        public static Pair<Long, Long> fetchRemoteSize(String strUrl) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(strUrl).openConnection();
        // The 3 s limits cover connecting and reading the answer.
        conn.setConnectTimeout(3000);
        conn.setReadTimeout(3000);
        conn.setRequestMethod("GET");
        conn.connect();
        try {
        if (conn.getResponseCode() < 200 || conn.getResponseCode() >= 300)
            throw new RuntimeException("Response code not correct:" + conn.getResponseCode());
        long lastModifiedTime = conn.getLastModified();
        long totalSize = conn.getContentLength();
        if (totalSize <= 0)
            throw new RuntimeException("Total size is not correct:" + totalSize);
        return new Pair<Long, Long>(Long.valueOf(totalSize), Long.valueOf(lastModifiedTime));
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Unpacks archive into targetDir. With useSevenZip false, it streams zip entries, making
     * directories for names ending in / or \ and writing files for the rest. With true, it loads
     * the native 7z decoder and treats any nonzero return code as failure. Every exception sends
     * sdk_dec_e and is rethrown. Only a run that completes sends sdk_dec_s.
     */
    public static final void extractArchive(boolean useSevenZip, Context ctx, String archive,
                                            String targetDir) throws Exception {
        WaStats.send("sdk_dec");
        try {
            if (!useSevenZip) {
                WaStats.send("sdk_decz");
                ZipInputStream in = new ZipInputStream(new BufferedInputStream(
                        new FileInputStream(archive)));
                BufferedOutputStream out = null;
                ZipEntry entry = null;
                try {
                String targetRoot = new File(targetDir).getCanonicalPath();
                while ((entry = in.getNextEntry()) != null) {
                    int BUFFER = 4096;
                    int count;
                    byte data[] = new byte[BUFFER];
                    // Write the files to the disk
                    String filename = entry.getName();
                    File targetFile = new File(targetDir + "/" + filename);
                    // Reject entries that would land outside the target directory
                    String targetPath = targetFile.getCanonicalPath();
                    // Canonical paths resolve .. and symlinks, so an entry like ../../x that
                    // resolves outside targetRoot is rejected before anything is written. The
                    // separator suffix stops a sibling such as targetDir2 from passing the prefix
                    // test.
                    if (!targetPath.equals(targetRoot)
                            && !targetPath.startsWith(targetRoot + File.separator))
                        throw new Exception("Invalid zip entry:" + filename);
                    if (filename.endsWith("/") || filename.endsWith("\\")) {
                        if (!targetFile.exists())
                            targetFile.mkdirs();
                        continue;
                    }
                    File parent = new File(targetFile.getParent());
                    if (!parent.exists())
                        parent.mkdirs();
                    // Existing files are overwritten. The zip stream returns -1 at the end of the
                    // current entry, not the end of the archive, so each loop copies exactly one
                    // entry.
                    FileOutputStream fos = new FileOutputStream(targetFile);
                    out = new BufferedOutputStream(fos, BUFFER);
                    try {
                    while ((count = in.read(data, 0, BUFFER)) != -1)
                        out.write(data, 0, count);
                    out.flush();
                    } finally {
                        out.close();
                    }
                }
                } finally {
                    in.close();
                }
                // out is assigned only when a file entry is written. So an archive with no
                // entries, or with only directory entries, is rejected after it has been read.
                if (out == null)
                    throw new Exception(
                            "No entry exists in zip file. Make sure specify a valid zip file url.");
                WaStats.send("sdk_decz_s");
            } else {
                Dec7zUtil.loadNative(ctx);
                int retcode = Dec7zUtil.decompress(archive, targetDir);
                if (retcode != 0) {
                    throw new Exception("Error on 7z decoding:" + retcode);
                }
            }
        } catch (Exception e) {
            WaStats.send("sdk_dec_e");
            throw e;
        }
        WaStats.send("sdk_dec_s");
    }

    /**
     * Deletes toBeDeleted and everything under it, skipping any path whose absolute path string
     * equals exceptFile. Children are always deleted, and retain true keeps only the top path
     * itself. A directory still holding the spared file fails its own delete, because non-empty
     * directories can't be removed. Ancestors of exceptFile therefore survive.
     */
    public static void deleteFilesExcept(File toBeDeleted, boolean retain, File exceptFile) {
        if (!toBeDeleted.exists())
            return;
        if (exceptFile != null && exceptFile.getAbsolutePath().equals(toBeDeleted.getAbsolutePath()))
            return;
        if (toBeDeleted.isDirectory()) {
            File[] children = toBeDeleted.listFiles();
            if (children != null) {
                for (File child : children)
                    deleteFilesExcept(child, false, exceptFile);
            }
        }
        if (!retain)
            toBeDeleted.delete();
    }

    // True on the Google emulator, otherwise true only when GL_OES_EGL_image_external is available
    public static boolean isGlSupported() {
        // If no EGL context is current, a throwaway 1x1 pbuffer and an ES2 context are made
        // current just long enough to read the GL strings, then torn down. If a context is already
        // current, its extension string is read directly.
        boolean supported = true;
        String extensions = new String("");
        EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLContext context = egl.eglGetCurrentContext();
        if (context == EGL10.EGL_NO_CONTEXT) {
            EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            egl.eglInitialize(display, null);
            // 4 is EGL_OPENGL_ES2_BIT
            int[] attribs = new int[] { EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
                    EGL10.EGL_RENDERABLE_TYPE, 4, EGL10.EGL_NONE };
            int[] num_config = new int[1];
            EGLConfig[] configs = new EGLConfig[1];
            // Asks for a single config that supports pbuffers and ES2. Getting no config
            // terminates the display and ends the check with false.
            egl.eglChooseConfig(display, attribs, configs, 1, num_config);
            if (num_config[0] != 1) {
                Log.e("Utils", "eglChooseConfig failed");
                egl.eglTerminate(display);
                return false;
            }
            // 12440 is EGL_CONTEXT_CLIENT_VERSION
            int[] contextAttrs = new int[] { 12440, 2, EGL10.EGL_NONE };
            EGLSurface surface = egl.eglCreatePbufferSurface(display, configs[0],
                    new int[] { EGL10.EGL_WIDTH, 1, EGL10.EGL_HEIGHT, 1, EGL10.EGL_NONE });
            if (EGL10.EGL_NO_SURFACE == surface) {
                Log.e("Utils", "eglCreatePbufferSurface failed");
                egl.eglTerminate(display);
                return false;
            }
            context = egl.eglCreateContext(display, configs[0], EGL10.EGL_NO_CONTEXT, contextAttrs);
            egl.eglMakeCurrent(display, surface, surface, context);
            extensions = GLES10.glGetString(GLES10.GL_EXTENSIONS);
            String vendor = GLES10.glGetString(GLES10.GL_VENDOR);
            String renderer = GLES10.glGetString(GLES10.GL_RENDERER);
            boolean emulator = vendor.toLowerCase().contains("google") &&
                    renderer.toLowerCase().contains("emulator");
            // The context and surface are unbound from this thread first, so that the destroy
            // calls and eglTerminate can release them.
            egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE,
                    EGL10.EGL_NO_CONTEXT);
            egl.eglDestroyContext(display, context);
            egl.eglDestroySurface(display, surface);
            egl.eglTerminate(display);
            if (emulator)
                return supported;
        } else
            extensions = GLES10.glGetString(GLES10.GL_EXTENSIONS);
        // A substring match on the extension string returned by the driver decides the result for
        // every non-emulator path.
        if (!extensions.contains("GL_OES_EGL_image_external"))
            supported = false;
        return supported;
    }

    /**
     * Holds one Formatter per thread, and FormatterLocal clears it on each get.
     */
    private static ThreadLocal<Formatter> formatters = new FormatterLocal();
}
