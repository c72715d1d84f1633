/*
 * Keeps the process-wide sets of encode and decode rules and picks the rule that applies to a URL.
 * setEnMEntities stores the encode list and splits it into two indexes. Rules of type "id" are
 * grouped by their URL for exact-key lookup, and all other rules are keyed by URL in insertion
 * order for regex scanning. getEncodeMatchEntity consults the id index first and then the pattern
 * rules, while getDecodeMatchEntity scans the decode list in order. The lists are stored as
 * passed, so later changes to a list reach the lookups but not the indexes until setEnMEntities
 * runs again.
 */
package com.taobao.wireless.tbShortUrl.entity;

import com.pnf.dex2jar0;
import com.taobao.wireless.tbShortUrl.util.URLParseUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 匹发器的Entity类型存放器
 */
public class MEContainer {
    /**
     * Created eagerly when the class loads; getInstance always returns this one object.
     */
    private static MEContainer instance = new MEContainer();
    private LinkedList<EncodeEntity> enMEntities = null;
    private LinkedList<DecodeEntity> deMEntities = null;
    private Map<String, List<EncodeEntity>> idEnMEntities = new HashMap<String, List<EncodeEntity>>();
    private LinkedHashMap<String, EncodeEntity> ptEnMEntities = new LinkedHashMap<String, EncodeEntity>();

    private MEContainer() {
    }

    public static MEContainer getInstance() {
        return instance;
    }

    /**
     * 设置长链生成短链接的规则
     * @param enMEntities 长链生成短链接的规则列表
     */
    public void setEnMEntities(LinkedList<EncodeEntity> enMEntities) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        this.enMEntities = enMEntities;

        // A null or empty list is stored but the old indexes are left untouched. They then go
        // unused, because getEncodeMatchEntity returns null first when enMEntities is null or
        // empty.
        if (this.enMEntities != null && !this.enMEntities.isEmpty()) {
            idEnMEntities.clear();
            ptEnMEntities.clear();
            for (EncodeEntity encodeEntity : this.enMEntities) {
                if (encodeEntity.getType().equalsIgnoreCase("id")) {
                    // Rules sharing a URL accumulate in one list in list order. For example, two
                    // "id" rules on "a.tb.cn/i.htm" with idNames "id=" and "itemId=" end up under
                    // one key.
                    List<EncodeEntity> itemEncodeMatchEntities = idEnMEntities.get(encodeEntity.getUrl());
                    if (itemEncodeMatchEntities == null) {
                        itemEncodeMatchEntities = new ArrayList<EncodeEntity>();
                    }
                    itemEncodeMatchEntities.add(encodeEntity);
                    idEnMEntities.put(encodeEntity.getUrl(), itemEncodeMatchEntities);
                } else {
                    // A later non-id rule with the same URL replaces the earlier one's value but
                    // keeps the earlier position in iteration order.
                    ptEnMEntities.put(encodeEntity.getUrl(), encodeEntity);
                }
            }

        }
    }

    /**
     * 设置短链还原长链的规则
     * @param deMEntities 短链还原长链的规则列表
     */
    public void setDeMEntities(LinkedList<DecodeEntity> deMEntities) {
        this.deMEntities = deMEntities;
    }

    public LinkedList<EncodeEntity> getEnMEntities() {
        return this.enMEntities;
    }

    public LinkedList<DecodeEntity> getDeMEntities() {
        return this.deMEntities;
    }

    /**
     * 根据长链URL，从短链生成规则中获取匹配的EncodeEntity对象
     * @param longUrl 长链URL
     * @return 匹配的EncodeEntity，无匹配时为null
     */
    public EncodeEntity getEncodeMatchEntity(String longUrl) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (this.enMEntities == null || this.enMEntities.isEmpty()) {
            return null;
        }

        // The key must equal a rule URL exactly to hit the id index, because that index is keyed
        // by domain plus uri.
        String key = URLParseUtil.getURLWitchOutParam(longUrl);
        if (key == null || key == "") {
            return null;
        }

        if (this.idEnMEntities != null) {
            List<EncodeEntity> itemEncodeMatchEntities = idEnMEntities.get(key);
            if (itemEncodeMatchEntities != null) {
                // Once the key is found in the id index its result is final, and a null from
                // getItemEncodeEntity is returned without trying the pattern rules.
                return getItemEncodeEntity(itemEncodeMatchEntities, longUrl);
            }
        }

        Iterator<Map.Entry<String, EncodeEntity>> iter = this.ptEnMEntities.entrySet().iterator();

        while (iter.hasNext()) {
            Map.Entry<String, EncodeEntity> entry = iter.next();
            EncodeEntity entity = entry.getValue();
            // The first pattern rule in insertion order whose regex is found anywhere in longUrl
            // wins.
            if (entity.isPatternMatch(longUrl)) {
                return entity;
            }
        }

        return null;
    }

    private EncodeEntity getItemEncodeEntity(List<EncodeEntity> entities, String longUrl) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (entities == null || entities.isEmpty()) {
            return null;
        }

        if (longUrl == null || longUrl == "") {
            return null;
        }

        for (EncodeEntity entity : entities) {
            // Plain substring test, where the first hit in list order wins. A rule with idName
            // "id=" placed before one with "itemId=" also catches "?itemId=12", and a null idName
            // throws NullPointerException.
            if (longUrl.indexOf(entity.getIdName()) >= 0) {
                return entity;
            }
        }

        return null;
    }

    /**
     * 根据短链URL获取还原长链的Entity对象
     * @param shortUrl 短链URL
     * @return 匹配的DecodeEntity，无匹配时为null
     */
    public DecodeEntity getDecodeMatchEntity(String shortUrl) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (this.deMEntities == null || this.deMEntities.isEmpty()) {
            return null;
        }

        // 轮询规则，有一条匹配上，既获取该条规则
        for (DecodeEntity entity : this.deMEntities) {
            // When several expressions match, the order of the list given to setDeMEntities
            // decides which rule wins.
            if (entity.isPatternMatch(shortUrl)) {
                return entity;
            }
        }
        return null;
    }
}
