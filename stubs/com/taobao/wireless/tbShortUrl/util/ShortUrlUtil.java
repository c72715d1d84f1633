package com.taobao.wireless.tbShortUrl.util;

import com.taobao.wireless.tbShortUrl.entity.CodeResult;
import com.taobao.wireless.tbShortUrl.entity.MEContainer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Stand-in for the short-URL SDK. A URL is shortened only when the rule store has no encode rules
 * or one of them matches it; then the short-URL service is asked: GET
 * {service}?url={long url}, answering {"shortUrl": "..."}. The service is the system property
 * "shorturl.service" (a stand-in on this machine), http://127.0.0.1:8098/shorten when unset.
 */
public class ShortUrlUtil {
    /** The short URL, or null when no rule matches, the service fails, is too slow or gives none. */
    public static CodeResult encodeShortUrlByTimeOut(String longUrl, long timeoutSeconds, int type) {
        MEContainer rules = MEContainer.getInstance();
        if (rules.getEnMEntities() != null && !rules.getEnMEntities().isEmpty()
                && rules.getEncodeMatchEntity(longUrl) == null) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            String service = System.getProperty("shorturl.service", "http://127.0.0.1:8098/shorten");
            connection = (HttpURLConnection) new URL(service + "?url=" + URLEncoder.encode(longUrl, "UTF-8")).openConnection();
            connection.setConnectTimeout((int) (timeoutSeconds * 1000));
            connection.setReadTimeout((int) (timeoutSeconds * 1000));
            if (connection.getResponseCode() != 200) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[1024];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            }
            String shortUrl = new JSONObject(out.toString("UTF-8")).optString("shortUrl", null);
            return new CodeResult(shortUrl);
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
