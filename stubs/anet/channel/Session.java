package anet.channel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Map;

/**
 * Stand-in for the network SDK's session: a link to one host over which requests go. Here each
 * request is sent with the JDK's HttpURLConnection, and the answer handed to the callback as the
 * SDK would: status and headers, then the body in chunks, the last one marked finished.
 */
public class Session {
    protected final String host;
    protected final int port;
    private final int timeoutMs;

    public Session(String host, int port, int timeoutMs) {
        this.host = host;
        this.port = port;
        this.timeoutMs = timeoutMs;
    }

    public String getIp() { return host; }

    public int getPort() { return port; }

    public void request(URL url, HttpMethod method, Map<String, String> headers, byte[] body, ResponseCallback callback) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            connection.setRequestMethod(method.name());
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (method == HttpMethod.POST && body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            callback.onResponseCode(code, connection.getHeaderFields());
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] buffer = new byte[4096];
            int n;
            while (in != null && (n = in.read(buffer)) != -1) {
                callback.onDataReceive(Arrays.copyOf(buffer, n), n, false);
            }
            callback.onDataReceive(new byte[0], 0, true);
        } catch (IOException e) {
            callback.onException(-404, e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public String toString() {
        return "Session[" + host + ":" + port + "]";
    }
}
