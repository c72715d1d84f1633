/*
 * Holds one rule for turning a long URL into a short one, with the rule URL formed from domain
 * plus uri. For type "id" a long URL is tested by substring containment of that URL. For other
 * types the URL is used as a regular expression. The regex is compiled eagerly for type "pattern"
 * and otherwise lazily on first match. Changing domain or uri drops the compiled regex, so the
 * next match recompiles from the new URL. isPatternMatch accepts a hit anywhere in the input,
 * while isUrlMatch for non-id rules needs the whole input to match.
 */
package com.taobao.wireless.tbShortUrl.entity;

import com.pnf.dex2jar0;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 短链生成实体
 */
public class EncodeEntity {
    private String domain;
    private String uri;
    private String type;
    private String idName;
    private String stringformat;
    private String converName;
    private String[] paramkeys;
    private String url;

    private Pattern matchPattern = null;

    /**
     *  初始化一个EncodeEntity实体，保存长链生成短链接的规则
     * @param domain 域名
     * @param uri       URI
     * @param type      源链接匹配类型（pattern-转换为正则匹配；id-按URL包含关系判断）
     * @param idName    源URL中商品Id的字段
     * @param stringformat    短链生成的字符串
     * @param paramkeys    短链生成的使用到的参数列表
     */
    public EncodeEntity(String domain, String uri, String type, String idName, String stringformat, String[] paramkeys) {
        this.domain = domain;
        this.uri = uri;
        this.type = type;
        this.idName = idName;
        this.stringformat = stringformat;
        this.paramkeys = paramkeys;

        // type must be non-null here or equalsIgnoreCase throws NullPointerException. Other types
        // leave matchPattern null until a match method compiles it.
        if (this.type.equalsIgnoreCase("pattern")) {
            this.matchPattern = Pattern.compile(getUrl());
        }
    }

    public String getDomain() {
        return this.domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
        // Drops the pattern built from the old URL. setType does not do this, so a type change
        // keeps whatever pattern is already held.
        this.matchPattern = null;
    }

    public String getUrl() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Example: domain "a.tb.cn" and uri "/i.htm" give "a.tb.cn/i.htm", and a null domain gives
        // just "/i.htm". In regex use this string is the pattern itself, so its dots match any
        // character.
        if (this.domain == null) {
            return this.uri;
        }

        return this.domain + this.uri;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIdName() {
        return this.idName;
    }

    public void setIdName(String idName) {
        this.idName = idName;
    }

    public String getStringformat() {
        return this.stringformat;
    }

    public void setStringformat(String stringformat) {
        this.stringformat = stringformat;
    }

    public String getUri() {
        return this.uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
        this.matchPattern = null;
    }

    public String getConverName() {
        return this.converName;
    }

    public void setConverName(String converName) {
        this.converName = converName;
    }

    public String[] getParamkeys() {
        return this.paramkeys;
    }

    public void setParamkeys(String[] paramkeys) {
        this.paramkeys = paramkeys;
    }

    public Pattern getMatchPattern() {
        return this.matchPattern;
    }

    public boolean isPatternMatch(String urlStr) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (urlStr != null && urlStr != "") {
            if (this.matchPattern == null) {
                // Lazy compile covers rules whose type was not "pattern" at construction and rules
                // whose domain or uri changed since.
                this.matchPattern = Pattern.compile(getUrl());
            }

            Matcher matcher = this.matchPattern.matcher(urlStr);
            boolean result = matcher.find();

            return result;
        } else {
            return false;
        }
    }

    public boolean isUrlMatch(String urlStr) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        boolean result = true;

        if (urlStr != null && urlStr != "") {
            if (this.type.equalsIgnoreCase("id")) {
                if (urlStr.indexOf(getUrl()) < 0) {
                    result = false;
                }

            } else {
                if (this.matchPattern == null) {
                    this.matchPattern = Pattern.compile(getUrl());
                }

                // matches requires the regex to cover the whole input, which is stricter than the
                // find used by isPatternMatch.
                result = this.matchPattern.matcher(urlStr).matches();
            }
        } else {
            result = false;
        }

        return result;
    }
}
