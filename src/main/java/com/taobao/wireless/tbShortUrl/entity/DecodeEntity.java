/*
 * Holds one rule for recognising a short URL. The rule's regular expression is compiled when the
 * rule is built and again whenever the expression is replaced. The type, id field name and format
 * string are kept for the code that restores the long URL. isPatternMatch tests a candidate with
 * Matcher.find, so the expression only has to occur somewhere in the URL unless it is anchored.
 */
package com.taobao.wireless.tbShortUrl.entity;

import com.pnf.dex2jar0;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 短链还原实体
 */
public class DecodeEntity {
    private String shortUri;
    private String type;
    private String idName;
    private String stringformat;

    private Pattern matchPattern = null;

    /**
     *  初始化一个DecodeEntity实体，保存短链URL解析规则
     * @param shortUri 短链匹配用的正则表达式
     * @param type      短链接类型
     * @param idName    源URL中商品Id的字段
     * @param stringformat    源URL生成的格式化字符串
     */
    public DecodeEntity(String shortUri, String type, String idName, String stringformat) {
        this.shortUri = shortUri;
        this.type = type;
        this.idName = idName;
        this.stringformat = stringformat;

        // Compiled eagerly, so an invalid expression throws PatternSyntaxException when the rule
        // is created rather than at match time.
        matchPattern = Pattern.compile(this.shortUri);
    }

    public String getShortUri() {
        return this.shortUri;
    }

    /**
     * Recompiles matchPattern from the new value.
     */
    public void setShortUri(String shortUri) {
        this.shortUri = shortUri;
        // Recompiling here keeps matchPattern in step with shortUri; an invalid new value throws
        // PatternSyntaxException after shortUri is already assigned.
        this.matchPattern = Pattern.compile(this.shortUri);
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

    public Pattern getMatchPattern() {
        return this.matchPattern;
    }

    /**
     * 判断短链接与当前Entity的正则表达式是否一致
     * @param urlStr 需要匹配的短链URL
     * @return 是否匹配
     */
    public boolean isPatternMatch(String urlStr) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (urlStr != null && urlStr != "") {
            if (this.matchPattern == null) {
                this.matchPattern = Pattern.compile(this.shortUri);
            }

            Matcher matcher = this.matchPattern.matcher(urlStr);
            boolean result = matcher.find();

            return result;
        } else {
            return false;
        }
    }
}
