/*
 * Finds http and https URLs in free text with a regular expression and, when enabled, swaps each
 * one for a shortened form from ShortUrlUtil, copying all other text through unchanged.
 * replaceUrls walks the matches left to right, appending the gap before each match and then the
 * URL, shortened or not. shortenUrl makes the library call and falls back to the original URL on
 * empty input, an older SDK, an empty result or an exception.
 */
package com.alibaba.android.shorturl;

import android.os.Build;
import android.text.TextUtils;

import com.taobao.wireless.tbShortUrl.entity.CodeResult;
import com.taobao.wireless.tbShortUrl.util.ShortUrlUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShortUrlReplacer {

    private static final Pattern urlPattern = Pattern.compile("[.]*(http[s]{0,1}://[\\p{Alnum}|.]+[:\\d]?[\\p{Graph}]*)[.]*");

    public static String replaceUrls(String text, boolean enabled) {
        try {
            StringBuilder sb = new StringBuilder();
            Matcher matcher = urlPattern.matcher(text);
            int end = 0;
            while (matcher != null && matcher.find()) {
                // text before url
                String textBeforeUrl = text.substring(end, matcher.start());
                // url
                String url = matcher.group();
                if (enabled) {
                    url = shortenUrl(url);
                }

                // append text before the url
                sb.append(textBeforeUrl);
                // append url
                sb.append(url);

                // end marks where the next gap starts; after the loop it points past the last
                // match, so substring(end) gives the trailing text, or the whole text when nothing
                // matched.
                end = matcher.end();
            }

            // text after url
            String textAfterUrl = text.substring(end);
            sb.append(textAfterUrl);

            return sb.toString();
        } catch (Exception e) {
            return text;
        }
    }

    public static String shortenUrl(String url) {
        if (null == url || url.equalsIgnoreCase("")) {
            return url;
        }
        // Below HONEYCOMB the library is not called and the URL comes back as given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                CodeResult codeResult = ShortUrlUtil.encodeShortUrlByTimeOut(url, 2L, 0);
                if (null != codeResult) {
                    String shortUrl = codeResult.getItemUrl();
                    if (!TextUtils.isEmpty(shortUrl)) {
                        return shortUrl;
                    }
                }
            } catch (Exception e) {
                // The stack trace is printed and the method falls through to return the original
                // URL.
                e.printStackTrace();
            }
        }

        return url;
    }
}
