package com.taobao.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landavex.vbanner.VerticalBannerView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;
import com.taobao.base.GatewayRule;
import com.taobao.base.cache.CacheManager;
import com.taobao.base.init.GlobalConfig;
import com.taobao.base.util.ScreenUtil;
import com.taobao.common.LegoRegistrar;
import com.taobao.home.model.PageInfoResponse;
import com.taobao.home.model.TripTheme;
import com.taobao.common.ui.activity.CommonWebViewActivity;
import com.taobao.pandora.lego.LegoContext;
import com.taobao.pandora.lego.Navigator;
import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;
import com.taobao.pandora.lego.Router;
import com.taobao.pandora.lego.RouterRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeTest {
    static final String PAGE_INFO = "mtop.alibaba.da.aitrip.TripThemeService.getHomePageInfo";
    static final String FEEDS = "mtop.alibaba.da.aitrip.FeedsService.getFeedsPage";

    /** The screens other modules show, opened by URL: what was opened is kept here. */
    static final List<String> opened = new ArrayList<>();

    @Rule
    public GatewayRule gateway = new GatewayRule();

    Application app;

    Object savedRoutes;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CacheManager.init(app, 1);
        GlobalConfig.setApplication(app);
        LegoContext.setApplication(app);
        ScreenUtil.setContext(app);
        if (!Fresco.hasBeenInitialized()) {
            SoLoader.setInTestMode();
            Fresco.initialize(app);
        }
        // The route registry outlives a test: this test routes through a registry of its own, with
        // the screens of other modules replaced by recorders of the URL they were opened with.
        savedRoutes = ReflectionHelpers.getStaticField(RouterRegistry.class, "hostRouters");
        ReflectionHelpers.setStaticField(RouterRegistry.class, "hostRouters", new HashMap<String, Router>());
        new HomeRouteRegistrar().registerRoutes(app);
        new LegoRegistrar().register(app);
        opened.clear();
        for (String host : new String[]{"com.taobao.search", "com.taobao.destination", "com.taobao.filter",
                "com.taobao.route", "com.taobao.travels"}) {
            RouterRegistry.register(host, new Router(new Renderer() {
                @Override
                public void render(Context context, Uri uri, RouteCallback callback) {
                    opened.add(uri.toString());
                }
            }));
        }
        System.setProperty("aitrip.location", "30.25,120.16,杭州");
        gateway.model(PAGE_INFO, "{\"bannerList\":[{\"id\":1,\"imgUrl\":\"file:///banner1.png\"},{\"id\":2,\"imgUrl\":\"file:///banner2.png\"}],"
                + "\"tripPlanList\":[" + plan(7, "江南三日") + "," + plan(8, "川西五日") + "," + plan(9, "云南七日") + "],"
                + "\"tripTheme\":{\"id\":3,\"name\":\"春天去哪儿\"}}");
        gateway.answer(FEEDS, "{\"model\":" + feeds(1, 4) + ",\"hasMore\":true}");
    }

    static String plan(long id, String name) {
        return "{\"id\":" + id + ",\"name\":\"" + name + "\",\"desc\":\"路线" + id + "\",\"userName\":\"旅人" + id
                + "\",\"userHeadPic\":\"file:///head" + id + ".png\"}";
    }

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

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(RouterRegistry.class, "hostRouters", savedRoutes);
        System.clearProperty("aitrip.location");
    }

    Fragment show(String name) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = LegoContext.getFragment(LegoContext.getString(name.equals("home")
                ? HomeStrings.home_main_fragment_name : HomeStrings.new_home_main_fragment_name));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    JsonObject sent(String api, int index) {
        return JsonParser.parseString(gateway.requests(api).get(index).data).getAsJsonObject();
    }

    @Test
    public void homeTabShowsPageInfoThenFeedsOfTheLocationAndPagesOnScroll() throws Exception {
        final View root = show("home").getView();
        final RecyclerView list = (RecyclerView) root.findViewById(R.id.home_list);
        final TextView news = (TextView) root.findViewById(R.id.home_news_title);
        GatewayRule.await(() -> list.getAdapter().getItemCount() == 4 && "春天去哪儿".equals(news.getText().toString()));
        settle();

        assertEquals(View.GONE, root.findViewById(R.id.loading).getVisibility());
        assertEquals(2, ((ViewPager) root.findViewById(R.id.banner)).getAdapter().getCount());
        List<String> banner = texts(root.findViewById(R.id.vbanner), new ArrayList<String>());
        assertTrue(banner.toString(), banner.contains("江南三日") && banner.contains("川西五日") && !banner.contains("云南七日"));
        assertTrue(texts(list, new ArrayList<String>()).contains("游记1"));
        JsonObject first = sent(FEEDS, 0);
        assertEquals(1, first.get("pageIndex").getAsInt());
        assertEquals(30.25, first.get("latitude").getAsDouble(), 1e-6);
        assertEquals(120.16, first.get("longitude").getAsDouble(), 1e-6);

        gateway.answer(FEEDS, "{\"model\":" + feeds(5, 2) + ",\"hasMore\":false}");
        ScrollView scroller = (ScrollView) root.findViewById(R.id.scroller);
        scroller.scrollTo(0, 100000);
        GatewayRule.await(() -> list.getAdapter().getItemCount() == 6);
        assertEquals(2, sent(FEEDS, 1).get("pageIndex").getAsInt());
    }

    @Test
    public void homeTabShowsTheCachedPageInfoWhenTheServerFails() throws Exception {
        PageInfoResponse cached = new PageInfoResponse();
        cached.tripTheme = new TripTheme();
        cached.tripTheme.name = "冬日暖阳";
        CacheManager.getDefaultCache().put("home_page_info", cached);
        gateway.fail(PAGE_INFO, "FAIL_BIZ_SYSTEM_ERROR");

        final View root = show("home").getView();
        final TextView news = (TextView) root.findViewById(R.id.home_news_title);
        GatewayRule.await(() -> "冬日暖阳".equals(news.getText().toString()) && gateway.requests(PAGE_INFO).size() == 1);
        settle();
        assertEquals("冬日暖阳", news.getText().toString());
    }

    @Test
    public void homeTabActionsOpenTheirScreens() throws Exception {
        final View root = show("home").getView();
        final RecyclerView list = (RecyclerView) root.findViewById(R.id.home_list);
        GatewayRule.await(() -> list.getAdapter().getItemCount() == 4);
        // the trip-plan rows are bound once the page info has reached the vertical banner
        final ViewGroup vbanner = (ViewGroup) root.findViewById(R.id.vbanner);
        GatewayRule.await(() -> vbanner.getChildCount() > 1
                && texts(vbanner.getChildAt(1), new ArrayList<String>()).contains("川西五日"));
        settle();

        root.findViewById(R.id.home_search).performClick();
        root.findViewById(R.id.home_dest).performClick();
        root.findViewById(R.id.home_note).performClick();
        root.findViewById(R.id.home_trip).performClick();
        vbanner.getChildAt(1).performClick();
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item).performClick();
        assertEquals("[aitrip://com.taobao.search/main?searchType=1, aitrip://com.taobao.destination/area, "
                + "aitrip://com.taobao.filter/main?type=3, aitrip://com.taobao.filter/main?type=2, "
                + "aitrip://com.taobao.route/custom_route?id=8, "
                + "aitrip://com.taobao.travels/TravelsDetailActivity?url=https://www.travelnotes.example/3&id=3]", opened.toString());

        ViewPager banner = (ViewPager) root.findViewById(R.id.banner);
        banner.getChildAt(0).performClick();
        settle();
        android.content.Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://travel.example/share/activity", web.getStringExtra(CommonWebViewActivity.URL));
    }

    @Test
    public void newHomeShowsHeaderAndFeedsInOneList() throws Exception {
        final View root = show("newHome").getView();
        final RecyclerView list = (RecyclerView) root.findViewById(R.id.list);
        GatewayRule.await(() -> list.getAdapter().getItemCount() == 5 && list.findViewHolderForAdapterPosition(0) != null
                && "春天去哪儿".equals(((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.home_news_title)).getText().toString()));
        settle();

        View header = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("春天去哪儿", ((TextView) header.findViewById(R.id.home_news_title)).getText().toString());
        assertTrue(texts(header.findViewById(R.id.vbanner), new ArrayList<String>()).contains("江南三日"));
        assertEquals(30.25, sent(FEEDS, 0).get("latitude").getAsDouble(), 1e-6);
        header.findViewById(R.id.home_dest).performClick();

        list.scrollToPosition(1);
        settle();
        assertTrue(texts(list.findViewHolderForAdapterPosition(1).itemView, new ArrayList<String>()).contains("游记1"));
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item).performClick();
        assertEquals("[aitrip://com.taobao.destination/area, "
                + "aitrip://com.taobao.travels/TravelsDetailActivity?url=https://www.travelnotes.example/1&id=1]", opened.toString());
    }

    @Test
    public void demoScreenShowsBannersAndList() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.open(host, "aitrip://com.taobao.home/main");
        android.content.Intent intent = shadowOf(app).getNextStartedActivity();
        Activity demo = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();

        assertEquals(3, ((ViewPager) demo.findViewById(R.id.banner)).getAdapter().getCount());
        VerticalBannerView vbanner = (VerticalBannerView) demo.findViewById(R.id.vbanner);
        assertEquals(2, vbanner.getChildCount());
        assertEquals(10, ((RecyclerView) demo.findViewById(R.id.home_list)).getAdapter().getItemCount());
    }
}
