package com.taobao.person.model;

/**
 * One destination city of the user.
 */
public class MyAreaItem {
    public String id;
    public String name;
    public String enName;
    public String thumbnailUrl;
    public int destCount;
}
