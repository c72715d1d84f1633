/*
 * Trip theme from home page info; the header uses its name as the news title.
 */
package com.taobao.home.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class TripTheme implements IMTOPDataObject {
    public long id;
    public String name;
    public boolean isAvailable;
    public String lowerLimitDate;
    public String upperLimitDate;
}
