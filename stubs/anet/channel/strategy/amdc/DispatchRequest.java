package anet.channel.strategy.amdc;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the network SDK's dispatch request: signs the parameters, posts them as a form to
 * the URL that UrlBuilder makes, and tells EventNotifier what came back.
 */
class DispatchRequest {
    static void send(Map<String, Object> params) {
        Map<String, String> form = new HashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Collection) {
                StringBuilder joined = new StringBuilder();
                for (Object item : (Collection) value) {
                    joined.append(joined.length() == 0 ? "" : " ").append(item);
                }
                value = joined;
            }
            form.put(entry.getKey(), value == null ? null : value.toString());
        }
        if (form.containsKey("hosts")) {
            form.put("domain", form.remove("hosts"));
        }
        RequestSigner.getInstance().signParams(form);
        StringBuilder body = new StringBuilder();
        HttpURLConnection connection = null;
        try {
            for (Map.Entry<String, String> entry : form.entrySet()) {
                if (entry.getValue() != null) {
                    body.append(body.length() == 0 ? "" : "&").append(entry.getKey()).append('=')
                            .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                }
            }
            connection = (HttpURLConnection) new URL(UrlBuilder.getInstance().buildUrl(null)).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while (in != null && (n = in.read(buffer)) != -1) {
                answer.write(buffer, 0, n);
            }
            EventNotifier.getInstance().notify(new DispatchEvent(code == 200, code, answer.toString("UTF-8")));
        } catch (IOException e) {
            EventNotifier.getInstance().notify(new DispatchEvent(false, -1, e.toString()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
