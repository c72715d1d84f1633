package mtopsdk.mtop.cache.domain;

/** Stand-in: a cache block as the config server describes it. */
public class ApiCacheBlockDo {
    public String blockName;
    public int blockSize;
    public boolean isCompress;
    public boolean isEncrypt;
    public boolean isRemovable;
}
