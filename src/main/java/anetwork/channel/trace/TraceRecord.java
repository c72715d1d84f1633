/*
 * Carries one traced exchange as a Serializable record: URL, request and response headers and
 * bodies, and status code. isMatchHost defaults to true, so a record counts as in scope unless a
 * caller clears it. toString decodes both bodies as UTF-8 for log output.
 */
package anetwork.channel.trace;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * request trace record
 */
public class TraceRecord implements Serializable {
    private static final long serialVersionUID = -1154392029504559525L;
    /**
     * status code
     */
    public int statusCode;
    /**
     * url
     */
    public String url;
    /**
     * response body
     */
    public byte[] responseBody;
    /**
     * response header
     */
    public Map<String, List<String>> responseHeaders;
    /**
     * request body
     */
    public byte[] requestBody;
    /**
     * request header
     */
    public Map<String, List<String>> requestHeaders;
    /**
     * match host
     */
    public boolean isMatchHost = true;


    @Override
    public String toString() {
        String requestContent = null;
        if (requestBody != null) {
            try {
                // If decoding fails, the content stays null and prints as "null", so toString does
                // not fail because of a body.
                requestContent = new String(requestBody, "utf-8");
            } catch (Throwable e) {
            }
        }

        String responseContent = null;
        if (responseBody != null) {
            try {
                responseContent = new String(responseBody, "utf-8");
            } catch (Throwable e) {
            }
        }
        // The output order is request first, then response, which differs from the order in which
        // the fields are declared.
        StringBuilder sb = new StringBuilder("TraceRecord [");
        sb.append(" url=").append(url);
        sb.append(", requestHeaders=").append(requestHeaders);
        sb.append(", requestBody=").append(requestContent);
        sb.append(", statusCode=").append(statusCode);
        sb.append(", responseHeaders=").append(responseHeaders);
        sb.append(", responseBody=").append(responseContent);
        sb.append("]");
        return sb.toString();
    }

}
