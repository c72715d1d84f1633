package mtopsdk.mtop.cache.domain;

/** Stand-in: the cache rule of one API. */
public class ApiCacheDo {
    public String api;
    public String version;
    public String blockName;

    public ApiCacheDo(String api, String version, String blockName) {
        this.api = api;
        this.version = version;
        this.blockName = blockName;
    }
}
