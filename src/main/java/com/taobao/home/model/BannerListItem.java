/*
 * Banner entry from home page info; imgUrl supplies the banner pager image.
 */
package com.taobao.home.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class BannerListItem implements IMTOPDataObject {
    public long id;
    public String name;
    public String desc;
    public String imgUrl;
}
