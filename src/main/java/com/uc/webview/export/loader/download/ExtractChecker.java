package com.uc.webview.export.loader.download;

import java.io.File;
import java.io.IOException;

/**
 * A marker file beside a download tells that it was downloaded and extracted in full.
 */
public class ExtractChecker {
    private static File marker(File dir, String fileName) {
        return new File(dir, fileName + ".extracted");
    }

    public static boolean isFinished(File dir, String fileName) {
        return marker(dir, fileName).exists();
    }

    public static void setFinished(File dir, String fileName) throws IOException {
        marker(dir, fileName).createNewFile();
    }
}
