package anetwork.channel.entity;

import java.util.List;
import java.util.Map;

/** Stand-in: what one connection attempt gave, and whether to go again. */
public class Result {
    public int httpCode;
    public byte[] out;
    public Map<String, List<String>> header;
    public boolean needRedirect;
    public boolean needRetry;
    public boolean forceRetry;
}
