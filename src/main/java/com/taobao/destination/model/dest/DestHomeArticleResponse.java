/*
 * One article on a destination home page: title, main and other images, author, source, summary,
 * full content, extracted POI text, like, view and comment counts, type, link, crawl flag and
 * publish date.
 */
package com.taobao.destination.model.dest;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class DestHomeArticleResponse  implements IMTOPDataObject{
	
	public long id;
	public String title;
	public String mainImageUrl;
	public String authorName;
	public String sourceSite;
	public String summary;
	public String content;
	public String extractedPoiList;
	public String[] imageUrls;
	public int likeCount;
	public int viewCount;
	public int commentCount;
	public String type;
	public String articleUrl;
	public boolean isCrawled;
	public String datePublished; 

}
