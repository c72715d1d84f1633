/*
 * Runs the filter bar over a transport list: a sort tab, a date tab when the arguments give a date
 * range, and a direct-or-transfer tab. onCreateView reads the arguments into one TransportRequest
 * and registers a SingleSelectorFragment under each container key. onTabSelected opens or closes
 * the panel for a tapped tab. handleTabSelect changes that same request object for each type 40
 * selection and posts it in a FilterEvent. dateOffsets and dateCount are filled only in
 * onCreateView.
 */
package com.taobao.filter.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pnf.dex2jar0;
import com.taobao.base.util.FormatUtil;
import com.taobao.base.util.TrackUtil;
import com.taobao.base.view.tab.FragmentTabManager;
import com.taobao.filter.R;
import com.taobao.filter.event.FilterEvent;
import com.taobao.filter.event.TabSelectEvent;
import com.taobao.filter.model.TransportRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TransportFilterFragment extends BaseFilterTabFragment {

    private TextView selectedLabel;

    /**
     * Keys for the tab container start at 1, while filter tab positions start at 0. onTabSelected
     * maps position 0 to firstTabIndex, 1 to secondTabIndex when there are dates and anything else
     * to thirdTabIndex.
     */
    private final int firstTabIndex = 1;
    private final int secondTabIndex = 2;
    private final int thirdTabIndex = 3;

    /**
     * 上一次请求
     */
    private TransportRequest request = new TransportRequest();
    /**
     * Maps each date title, formatted "MM月dd日", to its position in the date list and that date's
     * time in milliseconds. handleTabSelect uses it to turn a chosen title back into a time range.
     */
    private Map<String, Pair<Integer, Long>> dateOffsets = new HashMap<>();

    /**
     * Three titles when a date range exists (sort, current date, transfer) and two otherwise.
     */
    private String tabTitles[];
    /**
     * Number of dates in the range, 0 when there is none; it decides whether bar position 1 is the
     * date tab.
     */
    private int dateCount;

    @Override
    protected String[] getTabTitles() {
        return tabTitles;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        tabContainer = new FragmentTabManager<>(getFragmentManager(), R.id.tab_container);

        // The arguments must be present. The range keys read here are read again in
        // handleTabSelect.
        Bundle args = getArguments();
        request.startCityId = args.getString("startCityId");
        request.endCityId = args.getString("endCityId");

        Date dates[] = FormatUtil.getDateRange(args.getString("startLocalTimeRangeLeft"),
                args.getString("startLocalTimeRangeRight"));
        String currentDate = FormatUtil.reformatDate(FormatUtil.chineseMonthDayFormat,
                args.getString("startLocalTime"));
        // Stays 0 when no date title equals the reformatted start time.
        int currentDateIndex = 0;
        if (dates != null && dates.length > 0) {
            String dateTabTitles[] = new String[dates.length];
            SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日", Locale.CHINA);
            for (int i = 0; i < dateTabTitles.length; i++) {
                dateTabTitles[i] = formatter.format(dates[i]);
                if (dateTabTitles[i].equals(currentDate)) {
                    currentDateIndex = i;
                }
                Pair<Integer, Long> pair = new Pair<>(i, dates[i].getTime());
                dateOffsets.put(dateTabTitles[i], pair);
            }
            // The 40 and 42 match the type and tabType that handleTabSelect checks for a date
            // choice.
            tabContainer.addFragment(secondTabIndex, SingleSelectorFragment.newInstance(dateTabTitles, 40, 42, currentDateIndex));
            tabTitles = new String[]{"时间优先", currentDate, "不限"};
            dateCount = dates.length;

            // Initial range: one date keeps the argument range; two dates start at the second date
            // and keep the argument end; more dates cover only the second date.
            if (dates.length == 1) {
                request.startLocalTimeRangeLeft = args.getString("startLocalTimeRangeLeft");
                request.startLocalTimeRangeRight = args.getString("startLocalTimeRangeRight");
            } else if (dates.length == 2) {
                request.startLocalTimeRangeLeft = FormatUtil.dateTimeFormat.format(new Date(dates[1].getTime()));
                request.startLocalTimeRangeRight = args.getString("startLocalTimeRangeRight");
            } else if (dates.length > 2) {
                request.startLocalTimeRangeLeft = FormatUtil.dateTimeFormat.format(new Date(dates[1].getTime()));
                // 24*60*60*1000 - 1000 is 86,399,000 ms, so if dates[1] is at 00:00:00 the right
                // end is 23:59:59 of that day.
                request.startLocalTimeRangeRight = FormatUtil.dateTimeFormat.format(new Date(dates[1].getTime() + 24 * 60 * 60 * 1000 - 1000));
            }

        } else {
            tabTitles = new String[]{"时间优先", "不限"};
        }
        filterTabView.init(tabTitles);

        tabContainer.addFragment(firstTabIndex, SingleSelectorFragment.newInstance(new String[]{"时间优先", "低价优先"}, 40, 41, 0));

        tabContainer.addFragment(thirdTabIndex, SingleSelectorFragment.newInstance(new String[]{"不限", "直达", "中转"}, 40, 43, 0));

        // The Handler runs DelayedTabSelector on the thread that calls onCreateView.
        new Handler().postDelayed(new DelayedTabSelector(this), 500);
        return rootView;
    }

    @Override
    public void handleTabSelect(TabSelectEvent event) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // The label is updated for any event type, but only type 40 changes the request.
        setSelectedLabel(event.single);
        if (event.type == 40) {
            FilterEvent e = new FilterEvent(getActivity());
            // The event holds the shared request object, not a copy, so later selections change
            // what this event points to.
            e.request = request;
            if (event.tabType == 41) {
                TrackUtil.trackClick("排序");
                // A fresh list replaces the old rules. A title other than the two known ones
                // leaves it empty, so no sort rule goes out.
                request.sortRuleList = new ArrayList<JsonObject>();
                if ("时间优先".equals(event.single)) {
                    JsonObject sortRule = new JsonObject();
                    sortRule.addProperty("sortField", "start_time");
                    sortRule.addProperty("sortOrder", "asc");
                    request.sortRuleList.add(sortRule);
                } else if ("低价优先".equals(event.single)) {
                    JsonObject sortRule = new JsonObject();
                    sortRule.addProperty("sortField", "cost");
                    sortRule.addProperty("sortOrder", "asc");
                    request.sortRuleList.add(sortRule);
                }
                filterTabView.setCurrentTabIndex(0);
            } else if (event.tabType == 42) {
                TrackUtil.trackClick("日期筛选");
                // Without a date list, the range goes back to the one given in the arguments.
                if (dateCount == 0) {
                    request.startLocalTimeRangeLeft = getArguments().getString("startLocalTimeRangeLeft");
                    request.startLocalTimeRangeRight = getArguments().getString("startLocalTimeRangeRight");
                } else {
                    // event.single must be one of the date titles stored in onCreateView.
                    int currentIndex = dateOffsets.get(event.single).first;
                    long currentTime = dateOffsets.get(event.single).second;
                    // Example with three dates: index 2 runs from its date to the argument end,
                    // and index 0 from the argument start to the end of its day. Index 1 spans
                    // currentTime to currentTime + 86,399,000 ms.
                    if (currentIndex == dateCount - 1) {
                        request.startLocalTimeRangeLeft = FormatUtil.dateTimeFormat.format(currentTime);
                        request.startLocalTimeRangeRight = getArguments().getString("startLocalTimeRangeRight");
                    } else {
                        if (currentIndex == 0) {
                            request.startLocalTimeRangeLeft = getArguments().getString("startLocalTimeRangeLeft");
                            request.startLocalTimeRangeRight = FormatUtil.dateTimeFormat.format(currentTime + 24 * 60 * 60 * 1000 - 1000);
                        } else {
                            //其他
                            request.startLocalTimeRangeLeft = FormatUtil.dateTimeFormat.format(currentTime);
                            request.startLocalTimeRangeRight = FormatUtil.dateTimeFormat.format(currentTime + 24 * 60 * 60 * 1000 - 1000);
                        }
                    }
                }
                filterTabView.setCurrentTabIndex(1);
            } else if (event.tabType == 43) {
                TrackUtil.trackClick("是否中转");
                // Any other title, such as "不限", clears isDirect, so no transfer filter is sent.
                if ("直达".equals(event.single)) {
                    request.isDirect = true;
                } else if ("中转".equals(event.single)) {
                    request.isDirect = false;
                } else {
                    request.isDirect = null;
                }
                // The transfer tab is bar position 2 when the date tab exists and position 1 when
                // it does not.
                filterTabView.setCurrentTabIndex(dateCount > 0 ? 2 : 1);
            }

            EventBus.getDefault().post(e);
            // Resetting to -1 makes the next tap on any tab open its panel instead of counting as
            // a second tap that closes it.
            currentTabIndex = -1;
        }
    }

    private void setSelectedLabel(String title) {
        if (selectedLabel != null) {
            selectedLabel.setText(title);
        }
    }

    @Override
    public void onTabSelected(int index, TextView label) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // A second tap on the open tab closes its panel, restores the bar and clears the open
        // index.
        if (index == currentTabIndex) {
            tabContainer.hideCurrentTab();
            filterTabView.restore();
            currentTabIndex = -1;
            return;
        }
        currentTabIndex = index;
        // Kept so handleTabSelect can write the chosen title into this tab's label.
        selectedLabel = label;

        if (index == 0) {
            tabContainer.selectTab(firstTabIndex);
        } else if (index == 1 && dateCount > 0) {
            tabContainer.selectTab(secondTabIndex);
        } else {
            tabContainer.selectTab(thirdTabIndex);
        }
    }
}
