package com.taobao.person.model;

/**
 * A row of up to two cities.
 */
public class TwoMyAreaItem {
    public MyAreaItem[] myAreaItems;
}
