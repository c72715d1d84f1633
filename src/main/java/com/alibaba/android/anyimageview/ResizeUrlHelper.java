/*
 * Builds a resized image url by appending a "_NxN.jpg" suffix, where N is the first listed size at
 * least as large as the bigger of the requested width and height. Results are cached per maximum
 * dimension in a static SparseArray. AnyImageView.setController calls it when the debug flag is
 * on.
 */
package com.alibaba.android.anyimageview;

import android.util.SparseArray;

/**
 * Appends a size suffix to an image url, using the smallest listed size that covers the requested one.
 */
public class ResizeUrlHelper {
    /**
     * Must stay in ascending order, because the first entry that is large enough is the one
     * chosen.
     */
    private static int sizeList[] = {
            16,
            20,
            24,
            30,
            32,
            36,
            40,
            48,
            50,
            60,
            63,
            64,
            70,
            72,
            75,
            80,
            84,
            88,
            90,
            100,
            110,
            120,
            125,
            128,
            130,
            140,
            142,
            145,
            150,
            160,
            170,
            180,
            190,
            196,
            200,
            210,
            220,
            230,
            234,
            240,
            250,
            270,
            284,
            290,
            292,
            300,
            310,
            315,
            320,
            336,
            350,
            360,
            400,
            430,
            440,
            460,
            468,
            480,
            490,
            540,
            560,
            570,
            580,
            600,
            640,
            670,
            720,
            728,
            760,
            960,
            970,
            1200,
            2200
    };

    /**
     * Keyed by max(width, height); entries are only added, and the cache is shared by all callers.
     */
    private static SparseArray<String> sizeSuffixCache = new SparseArray<String>();

    public static String buildResizedUrl(String url, int width, int height) {
        // Example: 300x180 gives 300 and "_300x300.jpg"; 305x100 gives 305, rounded up to
        // "_310x310.jpg".
        int maxSize = Math.max(width, height);
        String suffix = sizeSuffixCache.get(maxSize);
        if (suffix == null) {
            // The time spent searching is measured and written to standard output on each cache
            // miss.
            long timeStamp = System.currentTimeMillis();
            // A size above the last entry (2200) finds no match, so the url is returned unchanged.
            // The empty suffix is cached too, so the search is not repeated.
            suffix = "";
            for (int item : sizeList) {
                if (item >= maxSize) {
                    suffix = String.format("_%sx%s.jpg", item, item);
                    break;
                }
            }
            long loopCost = System.currentTimeMillis() - timeStamp;
            System.out.print("devuser, loop cost: " + loopCost);
            sizeSuffixCache.put(maxSize, suffix);
        }

        return url + suffix;
    }
}
