package com.taobao.wireless.tbShortUrl.entity;

import com.pnf.dex2jar0;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 匹发规则实体
 */
public class MatchEntity {
    private String src;
    private String type;
    private String item;

    /**
     * Stays null after the no-argument constructor or a null or empty src. isUrlMatch then throws
     * NullPointerException, so src must be set first.
     */
    private Pattern urlPattern = null;

    public MatchEntity() {
    }

    /**
     * 公共实体，可用于短链还原和长链转短链
     * @param src   可作为short url，也可以是long url；是与入参相似性对比的对象
     * @param type   采用的匹发规则的类型
     * @param item    终匹发结果的生成相关字段
     */
    public MatchEntity(String src, String type, String item) {
        this.src = src;
        this.type = type;
        this.item = item;

        if (src != null && !src.isEmpty()) {
            this.urlPattern = Pattern.compile(src);
        }
    }

    public String getSrc() {
        return this.src;
    }

    public void setSrc(String src) {
        this.src = src;
        // A null or empty src leaves the previously compiled pattern in place.
        if (src != null && !src.isEmpty()) {
            this.urlPattern = Pattern.compile(src);
        }
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getItem() {
        return this.item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    /**
     * 长链接URL与当前项的pattern进行相似判断
     * @param url 需要匹配的URL
     * @return 是否匹配
     */
    public boolean isUrlMatch(String url) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (url != null && url != "") {
            Matcher matcher = this.urlPattern.matcher(url);
            // find() matches any substring of url, not only the whole URL.
            boolean result = matcher.find();

            return result;
        } else {
            return false;
        }
    }

    /**
     * 判断Entity是否为空
     * @return src或item为空时为true
     */
    public boolean isEntityBlank() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (this.src == null || this.src.isEmpty() || this.item == null || this.item.isEmpty()) {
            return true;
        }

        return false;
    }

    @Override
    public String toString() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        return "MatchEntity [src=" + src + ", type=" + type + ", item=" + item + "]";
    }

    /**
     * 获取短链接的字符串
     */
    public String getItemShortUrl(String longUrl) {
        // TODO 正则相关数据未处理
        return null;
    }

    /**
     * 获取长链接的字符串
     */
    public String getItemSrctUrl(String shortUrl) {
        // TODO 正则相关数据未处理
        return null;
    }
}
