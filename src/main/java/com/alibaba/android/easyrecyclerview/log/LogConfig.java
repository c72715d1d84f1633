package com.alibaba.android.easyrecyclerview.log;

/**
 * Settings of EasyLog: the tag its lines go under.
 */
public class LogConfig {

    public String tag = "EasyRecyclerView";
}
