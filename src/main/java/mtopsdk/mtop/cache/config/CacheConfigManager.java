/*
 * Process-wide store of cache settings: API cache descriptions keyed by API key, and block
 * configurations keyed by block name, both kept in Hashtables. The add methods ignore blank keys
 * and null values, and the lookups return null for blank keys, so callers never reach the table
 * with input it rejects. setCacheBlockConfig is separate from the tables: it turns a block
 * description into a CacheBlockConfig and passes it to an ApiCache that is created the first time
 * a valid block arrives.
 */
package mtopsdk.mtop.cache.config;

import anetwork.network.cache.ApiCache;
import anetwork.network.cache.CacheBlockConfig;

import com.pnf.dex2jar0;

import java.util.Hashtable;

import mtopsdk.common.util.StringUtils;
import mtopsdk.mtop.cache.domain.ApiCacheBlockConfig;
import mtopsdk.mtop.cache.domain.ApiCacheBlockDo;
import mtopsdk.mtop.cache.domain.ApiCacheDo;
import mtopsdk.mtop.global.SDKConfig;

/**
 * 缓存配置管理类，负责管理ApiCacheDo对象以及ApiCacheBlockConfig对象
 */
public class CacheConfigManager {
    //     当前类的TAG标识
    private static final String TAG = "mtopsdk.CacheConfigManager";

    //     当前mtopcache管理类对象的单例
    private static volatile CacheConfigManager instance = null;

    //     Api的cache配置,以key-value存储 key:apiKey, val:缓存配置DO
    private Hashtable<String, ApiCacheDo> apiCacheGroup                   = new Hashtable<String, ApiCacheDo>();

    // cache blok的配置,key:blockName  val:缓存block配置
    private Hashtable<String, ApiCacheBlockConfig> apiCacheBlockConfigGroup = new Hashtable<String, ApiCacheBlockConfig>();

    // 网络层本地缓存管理类
    private ApiCache  apiCache;

    /**
     * 获取CacheConfigManager的单例对象
     */
    public static CacheConfigManager getInstance() {
        // Double-checked locking; the volatile field makes sure a second thread sees a fully built
        // instance, and the inner check stops two threads from each creating one.
        if (instance == null) {
            synchronized (CacheConfigManager.class) {
                if (instance == null) {
                    instance = new CacheConfigManager();
                }
            }
        }
        return instance;
    }


    private CacheConfigManager() {
    }

    /**
     * 根据ApiCacheKey获取apiCacheDo对象
     */
    public ApiCacheDo getApiCacheDoByKey(String apiCacheKey) {
        if (StringUtils.isBlank(apiCacheKey)) return null;
        return apiCacheGroup.get(apiCacheKey);
    }

    /**
     * 根据api信息获取该api的ApiCacheDo对象
     */
    public ApiCacheDo getApiCacheDoByApiInfo(String apiName, String apiVersion) {
        if (StringUtils.isBlank(apiName) || StringUtils.isBlank(apiVersion)) return null;

        // Looks up the key built by StringUtils.concatStr2LowerCase from name and version, so
        // entries must be stored under that same form to be found here.
        return this.getApiCacheDoByKey(StringUtils.concatStr2LowerCase(apiName, apiVersion));
    }

    /**
     * 根据blockname获取该blcok的ApiCacheBlockConfig对象
     */
    public ApiCacheBlockConfig getApiCacheBlockConfigByBlockName(String blockName) {
        if (StringUtils.isBlank(blockName)) return null;
        return apiCacheBlockConfigGroup.get(blockName);
    }

    /**
     * 将ApiCacheBlockConfig添加到block配置组中
     */
    public void addApiCacheBlockConfigToGroup(String blockName, ApiCacheBlockConfig apiCacheBlockConfig) {
        if (StringUtils.isBlank(blockName) || apiCacheBlockConfig == null) return;
        apiCacheBlockConfigGroup.put(blockName, apiCacheBlockConfig);
    }

    /**
     * 将ApiCacheDo添加到ApiCacheDo group中
     */
    public void addApiCacheDoToGroup(String apiCacheKey, ApiCacheDo apiCacheDo) {
        // Hashtable throws on a null key or value, so this guard also keeps put from failing; a
        // duplicate key replaces the earlier entry.
        if (StringUtils.isBlank(apiCacheKey) || apiCacheDo == null) return;
        apiCacheGroup.put(apiCacheKey, apiCacheDo);
    }

    /**
     * 设置网络层的本地缓存block配置信息
     */
    public void setCacheBlockConfig(ApiCacheBlockDo blockDo) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (blockDo != null && !StringUtils.isBlank(blockDo.blockName)) {
            // The ApiCache is created lazily from SDKConfig's global context and save directory,
            // so SDKConfig must be set up before the first valid block; null or unnamed blocks are
            // ignored silently.
            if (apiCache == null) {
                apiCache = new ApiCache(SDKConfig.getInstance().getGlobalContext(),
                        SDKConfig.getInstance().getGlobalSaveFileRootDir());
            }
            CacheBlockConfig blockConf = new CacheBlockConfig(blockDo.blockName,
                    blockDo.blockSize, blockDo.isCompress, blockDo.isEncrypt,
                    blockDo.isRemovable);
            apiCache.setBlockConfig(blockConf);
        }
    }
}
