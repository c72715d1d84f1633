/*
 * Author profile data: a numeric id, profile URL, avatar and site logo image URLs, name, source
 * site, description and summary.
 */
package com.taobao.travels.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 作者信息
 *
 */
public class AuthorInfo implements IMTOPDataObject {
    public long   id;
    public String url;  //作者的url
    public String authorIconImageUrl;  //作者头像图片
    public String sourceSiteImageUrl;   //网站的logo
    public String name;  //作者叫啥
    public String sourceSite;
    public String descript;   //描述
    public String summary;
}
