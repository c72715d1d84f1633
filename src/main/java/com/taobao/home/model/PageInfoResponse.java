/*
 * Home page info result; the callbacks null-check and apply each of its three parts separately.
 */
package com.taobao.home.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class PageInfoResponse implements IMTOPDataObject {
    public BannerListItem[] bannerList;
    public TripPlanListItem[] tripPlanList;
    public TripTheme tripTheme;
}
