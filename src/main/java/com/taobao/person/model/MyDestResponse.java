package com.taobao.person.model;

import java.util.List;

/**
 * One country or region of the user's destinations, with its cities.
 */
public class MyDestResponse {
    public String name;
    public MyAreaItem[] subAreaList;
    public List<TwoMyAreaItem> twoMyAreaItems;
}
