package com.taobao.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taobao.base.GatewayRule;
import com.taobao.base.login.Login;
import com.taobao.base.login.LoginManager;
import com.taobao.common.event.AddPOIEvent;
import com.taobao.common.event.NewFeeItemEvent;
import com.taobao.common.ui.view.EasyRatingBar;
import com.taobao.common.ui.view.zoomfresco.FrescoPhotoView;
import com.taobao.detail.event.CommentPublishEvent;
import com.taobao.detail.ui.activity.BigMapActivity;
import com.taobao.detail.ui.activity.CommentsActivity;
import com.taobao.detail.ui.activity.PoiDescriptionActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailScreensTest {
    static final String HOTEL = "mtop.alibaba.da.aitrip.HotelService.getHotelById";
    static final String SCENIC = "mtop.alibaba.da.aitrip.POIService.getScenic";
    static final String COMMENTS = "mtop.alibaba.da.aitrip.CommentService.getCommentList";
    static final String WANT = "mtop.alibaba.da.aitrip.POIService.updateWithPlanningStatus";
    static final String ADD_COMMENT = "mtop.alibaba.da.aitrip.CommentService.addComment";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onEvent(AddPOIEvent event) {
        events.add(event);
    }

    static void login() {
        Login login = new Login();
        login.accessToken = "token";
        LoginManager.saveLogin(login);
    }

    static String toast() {
        return ModuleScreens.texts(ShadowToast.getLatestToast().getView()).toString();
    }

    @Before
    public void setUp() {
        ModuleScreens.setUp();
    }

    JsonObject sent(String api, int index) {
        return JsonParser.parseString(gateway.requests(api).get(index).data).getAsJsonObject();
    }

    static String comments(int from, int count) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = from; i < from + count; i++) {
            sb.append(i > from ? "," : "").append("{\"id\":\"c").append(i).append("\",\"content\":\"点评").append(i)
                    .append("\",\"userName\":\"游客").append(i).append("\",\"userPhotoUrl\":\"http://127.0.0.1/u.png\",\"score\":4}");
        }
        return sb.append("]").toString();
    }


    @Test
    public void hotelShowsPricesTagsAndConfirmHandsItBack() throws Exception {
        gateway.model(HOTEL, "{\"id\":\"h1\",\"cityId\":\"c9\",\"name\":\"海景酒店\",\"enName\":\"Sea Hotel\",\"starLevel\":3,"
                + "\"score\":8.5,\"commentCount\":12,\"goodTags\":[\"干净\"],\"badTags\":[\"吵\"],\"hotelExtraService\":[\"WIFI\"],"
                + "\"bookingInfos\":[{\"siteName\":\"A\",\"price\":100},{\"siteName\":\"B\",\"price\":120},{\"siteName\":\"C\",\"price\":130}]}");
        Activity hotel = ModuleScreens.open("aitrip://com.taobao.detail/hotelDetail?id=h1&confirm=true");
        RecyclerView prices = (RecyclerView) hotel.findViewById(R.id.hotelPriceList);
        GatewayRule.await(() -> prices.getAdapter().getItemCount() == 2);
        assertEquals("h1", sent(HOTEL, 0).get("hotelId").getAsString());
        List<String> texts = ModuleScreens.texts(hotel.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("海景酒店") && texts.contains("三星级") && texts.contains("非住不可")
                && texts.contains("干净") && texts.contains("吵") && texts.contains("选定"));

        hotel.findViewById(R.id.expandPrice).performClick();
        assertEquals(3, prices.getAdapter().getItemCount());

        hotel.findViewById(R.id.confirm).performClick();
        NewFeeItemEvent handed = EventBus.getDefault().getStickyEvent(NewFeeItemEvent.class);
        EventBus.getDefault().removeStickyEvent(handed);
        assertEquals("h1", handed.newHotelId);
        assertEquals("h1", handed.cityHotelMap.get("c9"));
        assertTrue(hotel.isFinishing());
    }

    @Test
    public void poiLoadsByTypeMarksWantToGoAndHandsItBack() throws Exception {
        gateway.model(SCENIC, "{\"id\":\"p1\",\"name\":\"大教堂\",\"type\":\"SCENIC_AREA\",\"cityId\":\"c9\",\"score\":4,"
                + "\"wantVisitCount\":5,\"commentCount\":2,\"descript\":\"很美\",\"thumbnailUrl\":\"http://127.0.0.1/p.png\"}");
        gateway.model(COMMENTS, comments(0, 2));
        gateway.model(WANT, "true");
        login();
        Activity poi = ModuleScreens.open("aitrip://com.taobao.detail/poiDetail?id=p1&type=SCENIC_AREA&flag=true");
        TextView wantNumber = (TextView) poi.findViewById(R.id.want_go_number);
        GatewayRule.await(() -> "5".contentEquals(wantNumber.getText()));
        assertEquals(3, sent(COMMENTS, 0).get("limit").getAsInt());
        GatewayRule.await(() -> ((RecyclerView) poi.findViewById(R.id.comments_list)).getAdapter().getItemCount() == 2);

        poi.findViewById(R.id.want_go_ll).performClick();
        GatewayRule.await(() -> "6".contentEquals(wantNumber.getText()));
        assertEquals(1, sent(WANT, 0).get("cnt").getAsInt());
        assertEquals("p1", sent(WANT, 0).get("poiId").getAsString());

        EventBus.getDefault().register(this);
        try {
            poi.findViewById(R.id.bottom_add).performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, events.size());
        assertTrue(poi.isFinishing());
    }

    @Test
    public void descriptionCollapsesToFourLinesAndAddressOpensMap() throws Exception {
        StringBuilder longText = new StringBuilder();
        for (int i = 0; i < 400; i++) {
            longText.append("这是一段很长的景点介绍。");
        }
        gateway.model(SCENIC, "{\"id\":\"p1\",\"name\":\"大教堂\",\"type\":\"SCENIC_AREA\",\"address\":\"一号街\",\"latitude\":1.5,"
                + "\"longitude\":2.5,\"descript\":\"" + longText + "\",\"thumbnailUrl\":\"http://127.0.0.1/p.png\"}");
        gateway.model(COMMENTS, "[]");
        Activity poi = ModuleScreens.open("aitrip://com.taobao.detail/poiDetail?id=p1&type=SCENIC_AREA");
        GatewayRule.await(() -> "大教堂".contentEquals(((TextView) poi.findViewById(R.id.name)).getText()));
        poi.findViewById(R.id.see_more_ll).performClick();
        Activity description = ModuleScreens.next();
        assertTrue(description instanceof PoiDescriptionActivity);
        TextView text = (TextView) description.findViewById(R.id.description);
        GatewayRule.idle();
        assertEquals(4, text.getMaxLines());
        assertEquals(View.VISIBLE, description.findViewById(R.id.arrow).getVisibility());
        description.findViewById(R.id.arrow).performClick();
        assertEquals(100, text.getMaxLines());

        description.findViewById(R.id.address_rl).performClick();
        Activity map = ModuleScreens.next();
        assertTrue(map instanceof BigMapActivity);
        assertEquals(1.5, map.getIntent().getDoubleExtra("latitude", 0), 0);
    }

    @Test
    public void bigImagePagesWithCounterAndTapHidesAndShowsBars() {
        Activity images = ModuleScreens.open("aitrip://com.taobao.detail/bigImage?imagesJson=%5B%22http%3A%2F%2F127.0.0.1%2Fa.png%22%2C"
                + "%22http%3A%2F%2F127.0.0.1%2Fb.png%22%2C%22http%3A%2F%2F127.0.0.1%2Fc.png%22%5D&position=1&nick=Ann");
        TextView counter = (TextView) images.findViewById(R.id.title_number);
        assertEquals("2/3", counter.getText().toString());
        ViewPager pager = (ViewPager) images.findViewById(R.id.viewpager);
        pager.setCurrentItem(2);
        GatewayRule.idle();
        assertEquals("3/3", counter.getText().toString());

        FrescoPhotoView photo = (FrescoPhotoView) pager.getChildAt(0).findViewById(R.id.image);
        View info = images.findViewById(R.id.image_info_ll);
        photo.getOnPhotoTapListener().onPhotoTap(photo, 0.5f, 0.5f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(info.getTranslationY() > 0);
        photo.getOnPhotoTapListener().onPhotoTap(photo, 0.5f, 0.5f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0f, info.getTranslationY(), 0.5f);
    }

    static void scrollState(RecyclerView list, int state) throws Exception {
        Method set = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
        set.setAccessible(true);
        set.invoke(list, state);
    }

    @Test
    public void allCommentsPageByTenAndReloadAfterANewReview() throws Exception {
        gateway.answer(COMMENTS, "{\"model\":" + comments(0, 10) + ",\"hasMore\":true}");
        CommentsActivity.start(ModuleScreens.current(), "p1", "SCENIC_AREA", null, "大教堂", null, 25);
        Activity all = ModuleScreens.next();
        RecyclerView list = (RecyclerView) all.findViewById(R.id.list);
        GatewayRule.await(() -> list.getAdapter().getItemCount() == 10);

        gateway.answer(COMMENTS, "{\"model\":" + comments(10, 10) + ",\"hasMore\":false}");
        ModuleScreens.row(list, 9);
        scrollState(list, RecyclerView.SCROLL_STATE_DRAGGING);
        scrollState(list, RecyclerView.SCROLL_STATE_IDLE);
        GatewayRule.await(() -> list.getAdapter().getItemCount() == 20);
        assertEquals(10, sent(COMMENTS, 1).get("offset").getAsInt());

        gateway.answer(COMMENTS, "{\"model\":" + comments(30, 1) + ",\"hasMore\":true}");
        EventBus.getDefault().post(new CommentPublishEvent());
        GatewayRule.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(0, sent(COMMENTS, 2).get("offset").getAsInt());
    }

    @Test
    public void reviewNeedsTenCharactersThenPublishes() throws Exception {
        login();
        gateway.model(ADD_COMMENT, "true");
        Activity rate = ModuleScreens.open("aitrip://com.taobao.detail/rate?id=p1&type=SCENIC_AREA&imageUrl=http%3A%2F%2F127.0.0.1%2Fp.png&name=%E5%A4%A7%E6%95%99%E5%A0%82");
        EditText text = (EditText) rate.findViewById(R.id.rate_text);
        ((EasyRatingBar) rate.findViewById(R.id.rating)).setRating(4);
        text.setText("太短了");
        rate.findViewById(R.id.right_text).performClick();
        assertEquals("[请输入足够字数评论！]", toast());
        assertTrue(gateway.requests(ADD_COMMENT).isEmpty());

        text.setText("这里的风景非常漂亮，值得一去。");
        rate.findViewById(R.id.right_text).performClick();
        GatewayRule.await(rate::isFinishing);
        assertEquals("这里的风景非常漂亮，值得一去。", sent(ADD_COMMENT, 0).get("content").getAsString());
        assertEquals("p1", sent(ADD_COMMENT, 0).get("poiId").getAsString());
    }
}
