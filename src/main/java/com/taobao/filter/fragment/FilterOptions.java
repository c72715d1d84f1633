/*
 * Holds index-aligned label and code arrays for the date, duration, theme and level filter
 * options, and maps a display label to its code.
 */
package com.taobao.filter.fragment;

public class FilterOptions {

    //日期选项
    public String[] dateLabels = new String[]{"1-3月", "4-6月", "7-9月", "10-12月", "五一", "国庆", "元旦", "春节", "端午", "中秋", "清明"};

    public String[] dateCodes = new String[]{"QUARTER_1", "QUARTER_2", "QUARTER_3", "QUARTER_4",
            "WU_YI", "GUO_QING", "YUAN_DAN", "CHUN_JIE", "DUAN_WU", "XHONG_QIU", "QING_MING"};

    //天数范围的选项
    public String[] durationLabels = new String[]{"1-3", "4-7", "8-14", "15-20", "20天以上"};

    public String[] durationCodes = new String[]{"BETWEEN_1_TO_3", "BETWEEN_4_TO_7", "BETWEEN_8_TO_14",
            "BETWEEN_15_TO_20", "GREATER_THAN_20"};

    //主题选项
    public String[] themeLabels = new String[]{"任性豪华游", "紧凑节俭行", "舒适亲子游", "情侣浪漫游", "大众自由行", "轻松玩乐游"};

    //级别是选项
    public String[] levelValues = new String[]{"1", "2", "3", "4", "5", "6"};

    /**
     * Linear scan that returns the code at the first index whose label equals the argument, so
     * codes must be at least as long as labels. Example: "4-6月" sits at index 1 and gives
     * "QUARTER_2". With no match or a null label it returns null.
     */
    public String translate(String label, String[] labels, String[] codes) {
        for (int i = 0; i < labels.length;i++) {
            if (labels[i].equals(label)) {
                return codes[i];
            }
        }
        return null;
    }
}
