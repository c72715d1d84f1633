package mtopsdk.mtop.cache.domain;

/** Stand-in: the settings of one cache block. */
public class ApiCacheBlockConfig {
    public String blockName;
    public long blockSize;

    public ApiCacheBlockConfig(String blockName, long blockSize) {
        this.blockName = blockName;
        this.blockSize = blockSize;
    }
}
