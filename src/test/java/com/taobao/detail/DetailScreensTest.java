package com.taobao.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import com.taobao.aitrip.AppStarter;
import com.taobao.base.GatewayRule;
import com.taobao.base.login.Login;
import com.taobao.base.login.LoginManager;
import com.taobao.common.event.AddPOIEvent;
import com.taobao.common.event.NewFeeItemEvent;
import com.taobao.common.ui.view.EasyRatingBar;
import com.taobao.detail.event.CommentPublishEvent;
import com.taobao.common.ui.view.zoomfresco.FrescoPhotoView;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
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

    @Before
    public void setUp() {
        AppStarter.seenGuides();
        AppStarter.launch();
    }

    JsonObject sent(String api, int index) {
        return JsonParser.parseString(gateway.requests(api).get(index).data).getAsJsonObject();
    }

    static String comments(int from, int count) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = from; i < from + count; i++) {
            sb.append(i > from ? "," : "").append("{\"id\":\"c").append(i).append("\",\"content\":\"点评").append(i)
                    .append("\",\"userName\":\"游客").append(i).append("\",\"score\":4}");
        }
        return sb.append("]").toString();
    }

    static View row(RecyclerView list, int i) {
        row(list, 9);
        list.scrollToPosition(9);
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
        Login login = new Login();
        login.accessToken = "token";
        LoginManager.saveLogin(login);
        gateway.model(ADD_COMMENT, "true");
        gateway.model(COMMENTS, "[]");
        Activity rate = AppStarter.open("aitrip://com.taobao.detail/rate?id=p1&type=SCENIC_AREA&name=%E5%A4%A7%E6%95%99%E5%A0%82");
        EditText text = (EditText) rate.findViewById(R.id.rate_text);
        ((EasyRatingBar) rate.findViewById(R.id.rating)).setRating(4);
        text.setText("太短了");
        rate.findViewById(com.taobao.common.R.id.right_text).performClick();
        assertEquals("请输入足够字数评论！", ShadowToast.getTextOfLatestToast());
        assertTrue(gateway.requests(ADD_COMMENT).isEmpty());

        text.setText("这里的风景非常漂亮，值得一去。");
        rate.findViewById(com.taobao.common.R.id.right_text).performClick();
        GatewayRule.await(rate::isFinishing);
        assertEquals("这里的风景非常漂亮，值得一去。", sent(ADD_COMMENT, 0).get("content").getAsString());
        assertEquals("p1", sent(ADD_COMMENT, 0).get("poiId").getAsString());
    }
}
