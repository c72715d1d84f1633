package anetwork.network.cache;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the network SDK's API cache: a folder a block under the root, with the block's settings. */
public class ApiCache {
    private final File root;
    private final Map<String, CacheBlockConfig> blocks = new HashMap<>();

    public ApiCache(Context context, String rootDir) {
        this.root = new File(rootDir, "apicache");
    }

    public synchronized void setBlockConfig(CacheBlockConfig config) {
        blocks.put(config.blockName, config);
        new File(root, config.blockName).mkdirs();
    }

    public synchronized CacheBlockConfig getBlockConfig(String blockName) {
        return blocks.get(blockName);
    }
}
