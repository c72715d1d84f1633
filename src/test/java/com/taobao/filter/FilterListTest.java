package com.taobao.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taobao.base.GatewayRule;
import com.taobao.destination.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FilterListTest {
    static final String HOTELS = "mtop.alibaba.da.aitrip.HotelSearchService.searchHotel";
    static final String POIS = "mtop.alibaba.da.aitrip.POISearchService.searchPOI";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() {
        Screens.setUp();
    }

    JsonObject sent(String api, int index) {
        return JsonParser.parseString(gateway.requests(api).get(index).data).getAsJsonObject();
    }

    static View tab(Activity activity, String title) {
        ViewGroup tabs = (ViewGroup) activity.findViewById(R.id.filterTabView);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView name = (TextView) tabs.getChildAt(i).findViewById(R.id.name);
            if (name != null && title.contentEquals(name.getText())) {
                return tabs.getChildAt(i);
            }
        }
        throw new AssertionError("no tab " + title);
    }

    @Test
    public void hotelsWithPinnedHotelSortReloadAndRowOpensDetail() throws Exception {
        gateway.model(HOTELS, "[{\"id\":\"h2\",\"name\":\"卢浮酒店\",\"price\":300,\"hotelExtraService\":[]}]");
        gateway.model("mtop.alibaba.da.aitrip.HotelService.getHotelById", "{\"id\":\"h1\",\"name\":\"我的酒店\",\"price\":500,\"hotelExtraService\":[]}");
        Activity list = Screens.open("aitrip://com.taobao.filter/main?type=1&cityId=9&title=巴黎&hotelId=h1");
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.list);
        Screens.await(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("9", sent(HOTELS, 0).get("cityId").getAsString());
        assertEquals("我的酒店", ((TextView) Screens.row(rows, 0).findViewById(R.id.poi_title)).getText().toString());

        tab(list, "智能排序").performClick();
        Screens.next();
        RecyclerView options = (RecyclerView) list.findViewById(R.id.singleList);
        Screens.row(options, 1).findViewById(R.id.item).performClick();
        Screens.await(() -> gateway.requests(HOTELS).size() == 2);
        assertEquals("[{\"sortField\":\"price\",\"sortOrder\":\"asc\"}]", sent(HOTELS, 1).get("sortRuleList").getAsString());

        Screens.row(rows, 1).findViewById(R.id.hotelItemSelf).performClick();
        assertEquals("/hotelDetail", Screens.opened.getPath());
        assertEquals("h2", Screens.opened.getQueryParameter("id"));
    }

    @Test
    public void pagingEmptyErrorRetrySearchAndUnknownType() throws Exception {
        StringBuilder page = new StringBuilder("[");
        for (int i = 0; i < 10; i++) {
            page.append(i == 0 ? "" : ",").append("{\"id\":\"p").append(i).append("\",\"name\":\"景点").append(i).append("\"}");
        }
        gateway.answer(POIS, "{\"model\":" + page + "],\"hasMore\":true}");
        gateway.model("mtop.alibaba.da.aitrip.POIService.getPoiCategories", "{}");
        Activity list = Screens.open("aitrip://com.taobao.filter/main?type=5&cityId=9&title=巴黎");
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.list);
        Screens.await(() -> rows.getAdapter().getItemCount() == 10);
        Screens.scrollDown(rows);
        Screens.await(() -> gateway.requests(POIS).size() == 2);
        assertEquals(10, sent(POIS, 1).get("offset").getAsInt());

        gateway.fail(POIS, "FAIL_BIZ");
        Activity failing = Screens.open("aitrip://com.taobao.filter/main?type=5&cityId=8");
        ViewGroup box = (ViewGroup) failing.findViewById(R.id.exception_container);
        Screens.await(() -> gateway.requests(POIS).size() == 3 && box.getChildCount() > 1);
        gateway.model(POIS, "[]");
        box.getChildAt(box.getChildCount() - 1).performClick();
        Screens.await(() -> gateway.requests(POIS).size() == 4);

        list.findViewById(com.taobao.aitrip.R.id.right).performClick();
        Activity search = Screens.next();
        ((EditText) search.findViewById(com.taobao.search.R.id.content)).setText("卢浮");
        search.findViewById(com.taobao.search.R.id.search).performClick();
        assertTrue(search.isFinishing());
        Screens.await(() -> gateway.requests(POIS).size() == 5);
        assertEquals("卢浮", sent(POIS, 4).get("queryWord").getAsString());
        assertEquals("9", sent(POIS, 4).get("cityId").getAsString());

        Activity unknown = Screens.open("aitrip://com.taobao.filter/main?type=42");
        assertTrue(unknown.isFinishing());
    }
}
