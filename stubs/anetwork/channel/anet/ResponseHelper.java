package anetwork.channel.anet;

import android.webkit.CookieManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/** Stand-in for the network SDK's response helpers: cookies, content encoding, length, gunzip. */
public class ResponseHelper {
    private static List<String> header(Map<String, List<String>> headers, String name) {
        if (headers == null) return null;
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (name.equalsIgnoreCase(entry.getKey())) return entry.getValue();
        }
        return null;
    }

    public static void storeCookies(String url, Map<String, List<String>> headers, String seqNo) {
        List<String> cookies = header(headers, "Set-Cookie");
        if (cookies != null) {
            try {
                for (String cookie : cookies) CookieManager.getInstance().setCookie(url, cookie);
            } catch (RuntimeException e) {
                // no web view on this host to keep cookies
            }
        }
    }

    public static boolean parseContentEncoding(Map<String, List<String>> headers) {
        List<String> values = header(headers, "Content-Encoding");
        return values != null && !values.isEmpty() && "gzip".equalsIgnoreCase(values.get(0));
    }

    public static int parseBodyLength(Map<String, List<String>> headers) {
        List<String> values = header(headers, "Content-Length");
        try {
            return values == null || values.isEmpty() ? 0 : Integer.parseInt(values.get(0));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static byte[] unGZip(byte[] data) throws IOException {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }
}
