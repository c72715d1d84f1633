/*
 * One feed article from the feeds service, also stored in the feed cache; the card shows title,
 * summary, counts and main image, and articleUrl and id drive navigation.
 */
package com.taobao.home.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class Feeds implements IMTOPDataObject {
	public long id;
	public String type;
	public String title;
	public String summary;
	public String mainImageUrl;
	public String[] imageUrls;
	public String sourceSite;
	public String location;
	public String articleUrl;
	public boolean isCrawled;
	public boolean isPlannable;
	public String authorName;
	public String datePublished;
	public int likeCount;
	public int commentCount;
	public int viewCount;
	public String extractedPoiList;
}
