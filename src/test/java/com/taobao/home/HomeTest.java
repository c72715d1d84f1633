/*
 * Robolectric tests that drive the home tab from the app's launch, with GatewayRule answering each
 * named gateway API from canned JSON and recording the request bodies. setUp fixes the device
 * location through a system property and queues a page-info model and a first feeds page before
 * any test launches the app. Tests then wait for texts with AppStarter.shown, read back what was
 * sent through sent(), or tap a view and check the Intent returned by AppStarter.asked().
 */
package com.taobao.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landavex.vbanner.VerticalBannerView;
import com.taobao.aitrip.AppStarter;
import com.taobao.base.GatewayRule;
import com.taobao.base.cache.CacheManager;
import com.taobao.common.ui.activity.CommonWebViewActivity;
import com.taobao.home.model.PageInfoResponse;
import com.taobao.home.model.TripTheme;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    static final String PAGE_INFO = "mtop.alibaba.da.aitrip.TripThemeService.getHomePageInfo";
    static final String FEEDS = "mtop.alibaba.da.aitrip.FeedsService.getFeedsPage";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() {
        AppStarter.seenGuides();
        // Latitude, longitude and city in one comma-separated value; the first test expects 30.25
        // and 120.16 back in the feeds request, so the feeds call takes its position from here.
        System.setProperty("aitrip.location", "30.25,120.16,杭州");
        // Two banners, three trip plans with ids 7, 8 and 9, and the theme whose name the tests
        // wait for.
        gateway.model(PAGE_INFO, "{\"bannerList\":[{\"id\":1,\"imgUrl\":\"file:///banner1.png\"},{\"id\":2,\"imgUrl\":\"file:///banner2.png\"}],"
                + "\"tripPlanList\":[" + plan(7, "江南三日") + "," + plan(8, "川西五日") + "," + plan(9, "云南七日") + "],"
                + "\"tripTheme\":{\"id\":3,\"name\":\"春天去哪儿\"}}");
        // The body given here carries hasMore next to the model: four notes with ids 1 to 4 and
        // more to come, which is what lets scrolling ask for a second page.
        gateway.answer(FEEDS, "{\"model\":" + feeds(1, 4) + ",\"hasMore\":true}");
    }

    /**
     * Builds one trip plan's JSON whose desc, user name and head picture are derived from the id;
     * plan(8, "川西五日") yields id 8, the value the actions test expects in the opened screen's id
     * extra.
     */
    static String plan(long id, String name) {
        return "{\"id\":" + id + ",\"name\":\"" + name + "\",\"desc\":\"路线" + id + "\",\"userName\":\"旅人" + id
                + "\",\"userHeadPic\":\"file:///head" + id + ".png\"}";
    }

    /**
     * Builds a JSON array of count notes with ids from onwards, putting a comma before every item
     * but the first; likeCount is i and viewCount 10*i, so feeds(5, 2) gives notes 5 and 6 titled
     * 游记5 and 游记6 with view counts 50 and 60.
     */
    static String feeds(int from, int count) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = from; i < from + count; i++) {
            sb.append(i > from ? "," : "").append("{\"id\":").append(i).append(",\"title\":\"游记").append(i)
                    .append("\",\"summary\":\"摘要\",\"mainImageUrl\":\"file:///feed").append(i)
                    .append(".png\",\"articleUrl\":\"https://www.travelnotes.example/").append(i)
                    .append("\",\"likeCount\":").append(i).append(",\"viewCount\":").append(10 * i).append("}");
        }
        return sb.append("]").toString();
    }

    /**
     * Parses the data body of the api's request at position index, in recorded order; an index
     * past the recorded requests throws.
     */
    JsonObject sent(String api, int index) {
        return JsonParser.parseString(gateway.requests(api).get(index).data).getAsJsonObject();
    }

    @Test
    public void homeTabShowsPageInfoThenFeedsOfTheLocationAndPagesOnScroll() throws Exception {
        AppStarter.launch();
        AppStarter.shown("春天去哪儿");
        AppStarter.shown("江南三日");
        AppStarter.shown("游记1");
        JsonObject first = sent(FEEDS, 0);
        assertEquals(1, first.get("pageIndex").getAsInt());
        assertEquals(30.25, first.get("latitude").getAsDouble(), 1e-6);
        assertEquals(120.16, first.get("longitude").getAsDouble(), 1e-6);

        // Later feeds requests get notes 5 and 6 with hasMore false; seeing 游记6 proves the scroll
        // fetched a second page, which must have been asked for with pageIndex 2.
        gateway.answer(FEEDS, "{\"model\":" + feeds(5, 2) + ",\"hasMore\":false}");
        AppStarter.shown("游记6");
        assertEquals(2, sent(FEEDS, 1).get("pageIndex").getAsInt());
    }

    @Test
    public void homeTabShowsTheCachedPageInfoWhenTheServerFails() throws Exception {
        PageInfoResponse cached = new PageInfoResponse();
        cached.tripTheme = new TripTheme();
        cached.tripTheme.name = "冬日暖阳";
        CacheManager.getDefaultCache().put("home_page_info", cached);
        gateway.fail(PAGE_INFO, "FAIL_BIZ_SYSTEM_ERROR");
        AppStarter.launch();
        // Waits until the failing request has been answered, so the text checked next can only
        // come from the entry put under home_page_info.
        gateway.awaitAnswered(PAGE_INFO, 1);
        AppStarter.shown("冬日暖阳");
    }

    @Test
    public void homeTabActionsOpenTheirScreens() throws Exception {
        Activity main = AppStarter.launch();
        gateway.awaitAnswered(PAGE_INFO, 1);
        AppStarter.tap(main.findViewById(R.id.banner));
        // The banner opens the common web view on a URL ending in /share/activity; each later tap
        // is checked the same way, by the Intent it started.
        Intent web = AppStarter.asked();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra(CommonWebViewActivity.URL).endsWith("/share/activity"));
        AppStarter.tap("搜索目的地、景点、游记");
        assertEquals(1, AppStarter.asked().getIntExtra("searchType", 0));
        AppStarter.tap("目的地");
        assertEquals("com.taobao.destination.activity.DestSelectActivity", AppStarter.asked().getComponent().getClassName());
        AppStarter.tap("攻略");
        assertEquals(3, AppStarter.asked().getIntExtra("type", 0));
        AppStarter.tap("行程");
        assertEquals(2, AppStarter.asked().getIntExtra("type", 0));
        AppStarter.tap("川西五日");
        assertEquals(8, AppStarter.asked().getLongExtra("id", 0));
        AppStarter.tap("游记3");
        assertEquals("3", AppStarter.asked().getStringExtra("articleId"));

    }

    @Test
    public void demoScreenShowsBannersAndList() throws Exception {
        AppStarter.launch();
        Activity demo = AppStarter.open("aitrip://com.taobao.home/main");
        assertEquals(3, ((ViewPager) demo.findViewById(R.id.banner)).getAdapter().getCount());
        assertEquals(2, ((VerticalBannerView) demo.findViewById(R.id.vbanner)).getChildCount());
        assertEquals(10, ((RecyclerView) demo.findViewById(R.id.home_list)).getAdapter().getItemCount());
    }
}
