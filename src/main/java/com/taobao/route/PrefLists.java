/*
 * Static catalogue of preference choices: two label arrays plus factory methods that each build a
 * new list, either PrefItem entries pairing a display label with an icon id from RouteResourceIds,
 * or for days a list of plain strings.
 */
package com.taobao.route;

import com.taobao.route.pojo.PrefItem;

import java.util.ArrayList;
import java.util.List;

public class PrefLists {
    /**
     * Five star levels, index 0 for one star up to index 4 for five; the array object is shared,
     * so a write to an element is seen by every reader.
     */
    public static final String[] starLabels = {
            "一星/简约",
            "二星/经济",
            "三星/舒适",
            "四星/高端",
            "五星/奢华"
    };

    /**
     * Three pace labels, from relaxed at index 0 to compact at index 2.
     */
    public static final String[] paceLabels = {
            "悠闲","适中","紧凑"
    };

    /**
     * Each factory call returns a fresh ArrayList, so callers can add, remove or reorder items
     * without affecting later calls; list order is insertion order, here price first and the
     * combined option last.
     */
    public static List<PrefItem> budgetPrefs()
    {
        List<PrefItem> items = new ArrayList<>();
        items.add(new PrefItem("价格", RouteResourceIds.common_iconfont_qian));
        items.add(new PrefItem("时间", RouteResourceIds.common_iconfont_shijian));
        items.add(new PrefItem("舒适度", RouteResourceIds.common_iconfont_shushidu));
        items.add(new PrefItem("综合考虑", RouteResourceIds.common_iconfont_zonghe));
        return items;
    }

    /**
     * Reuses the money and combined icons from budgetPrefs, so one icon stands for different
     * labels in the two lists.
     */
    public static List<PrefItem> savingPrefs()
    {
        List<PrefItem> items = new ArrayList<>();
        items.add(new PrefItem("省钱", RouteResourceIds.common_iconfont_qian));
        items.add(new PrefItem("好评", RouteResourceIds.common_iconfont_haoping));
        items.add(new PrefItem("位置", RouteResourceIds.common_iconfont_dizhi));
        items.add(new PrefItem("综合考虑", RouteResourceIds.common_iconfont_zonghe));
        return items;
    }

    public static List<PrefItem> stylePrefs()
    {
        List<PrefItem> items = new ArrayList<>();
        items.add(new PrefItem("简约", RouteResourceIds.common_iconfont_jianyuede));
        items.add(new PrefItem("经济", RouteResourceIds.common_iconfont_jingjide));
        items.add(new PrefItem("舒适", RouteResourceIds.common_iconfont_shushide));
        items.add(new PrefItem("高端", RouteResourceIds.common_iconfont_gaoduande));
        items.add(new PrefItem("奢华", RouteResourceIds.common_iconfont_shehuade));
        return items;
    }

    public static List<PrefItem> interestPrefs()
    {
        List<PrefItem> items = new ArrayList<>();
        items.add(new PrefItem("人文", RouteResourceIds.common_iconfont_renwen));
        items.add(new PrefItem("户外", RouteResourceIds.common_iconfont_huwai));
        items.add(new PrefItem("亲子", RouteResourceIds.common_iconfont_qinzi));
        items.add(new PrefItem("自然", RouteResourceIds.common_iconfont_ziranfengguang));
        items.add(new PrefItem("娱乐", RouteResourceIds.common_iconfont_yule));
        items.add(new PrefItem("浪漫", RouteResourceIds.common_iconfont_langman));
        return items;
    }

    /**
     * schedulePrefs and arrangePrefs both begin with the same "不安排" item and icon, but their other
     * entries differ.
     */
    public static List<PrefItem> schedulePrefs()
    {
        List<PrefItem> items = new ArrayList<>();
        items.add(new PrefItem("不安排", RouteResourceIds.common_iconfont_ziyouanpai));
        items.add(new PrefItem("少安排", RouteResourceIds.common_iconfont_shaogouwu));
        items.add(new PrefItem("多安排", RouteResourceIds.common_iconfont_duogouwu));
        return items;
    }

    public static List<PrefItem> arrangePrefs()
    {
        List<PrefItem> items = new ArrayList<>();
        items.add(new PrefItem("不安排", RouteResourceIds.common_iconfont_ziyouanpai));
        items.add(new PrefItem("位置优先", RouteResourceIds.common_iconfont_dizhi));
        items.add(new PrefItem("好评优先", RouteResourceIds.common_iconfont_haoping));
        items.add(new PrefItem("智能安排", RouteResourceIds.common_iconfont_zhinengyouhua));
        return items;
    }

    /**
     * The loop writes i+1, so i = 0..7 yields eight entries "1天" through "8天"; position p holds
     * p+1 days.
     */
    public static List<String> dayOptions()
    {
        List<String> items = new ArrayList<>();
        for(int i = 0; i < 8; ++i) {
            items.add((i+1) + "天");
        }

        return items;
    }

    /**
     * Three pace levels ordered like paceLabels, each paired with an icon and built fresh on every
     * call.
     */
    public static List<PrefItem> paceOptions() {
        List<PrefItem> items = new ArrayList<>();
        items.add(new PrefItem("休闲", RouteResourceIds.common_iconfont_youxian));
        items.add(new PrefItem("适中", RouteResourceIds.common_iconfont_shizhong));
        items.add(new PrefItem("紧凑", RouteResourceIds.common_iconfont_jincou));

        return items;
    }
}
