/*
 * Travel article summary with ids, publish date, source, image, summary, title and type as
 * strings, plus integer view and like counts.
 */
package com.taobao.common.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class Travels implements IMTOPDataObject {
    public String id;
    public String cityIds;
    public String continentIds;
    public String countryIds;
    public String datePublished;
    public String sourceSite;
    public String mainImageUrl;
    public String summary;
    public String title;
    public String type;

    public int viewCount;
    public int likeCount;
}
