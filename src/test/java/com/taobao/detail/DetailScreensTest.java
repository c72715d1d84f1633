/*
 * Tests the detail module's screens: hotel and POI pages, the POI description and big map, the big
 * image viewer, the paged comments list and writing a review with a photo. setUp launches the app;
 * each test answers gateway APIs with JSON built inline or by comments(). It then taps through the
 * screens and checks both what they show and what they sent, read back by sent(). Native graphics
 * mode lets the tests create and compress real bitmaps. Where Fresco's decoding cannot run, tests
 * reach private members by reflection and feed decoded pictures in directly. The class itself
 * subscribes to EventBus to catch AddPOIEvent.
 */
package com.taobao.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.OSSClient;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;
import com.facebook.datasource.SimpleDataSource;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.DraweeHolder;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taobao.aitrip.AppStarter;
import com.taobao.base.GatewayRule;
import com.taobao.base.login.Login;
import com.taobao.base.login.LoginManager;
import com.taobao.common.ResourceIds;
import com.taobao.common.event.AddPOIEvent;
import com.taobao.common.event.NewFeeItemEvent;
import com.taobao.common.ui.activity.CommonWebViewActivity;
import com.taobao.common.ui.view.zoomfresco.FrescoPhotoView;
import com.taobao.detail.ui.activity.BigMapActivity;
import com.taobao.detail.ui.activity.PoiDescriptionActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailScreensTest {
    static final String HOTEL = "mtop.alibaba.da.aitrip.HotelService.getHotelById";
    static final String SCENIC = "mtop.alibaba.da.aitrip.POIService.getScenic";
    static final String COMMENTS = "mtop.alibaba.da.aitrip.CommentService.getCommentList";
    static final String WANT = "mtop.alibaba.da.aitrip.POIService.updateWithPlanningStatus";
    static final String ADD_COMMENT = "mtop.alibaba.da.aitrip.CommentService.addComment";
    /**
     * Base POI URL; the want-to-go test appends &flag=true to it.
     */
    static final String POI = "aitrip://com.taobao.detail/poiDetail?id=p1&type=SCENIC_AREA";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * Filled by onEvent only while this instance is registered on the default bus, between
     * register and unregister.
     */
    final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onEvent(AddPOIEvent event) {
        events.add(event);
    }

    /**
     * Saves a Login with a non-empty access token; the want-to-go and review tests call it before
     * opening any screen.
     */
    static void login() {
        Login login = new Login();
        login.accessToken = "token";
        LoginManager.saveLogin(login);
    }

    @Before
    public void setUp() {
        AppStarter.seenGuides();
        AppStarter.launch();
    }

    /**
     * Parsed JSON data of the index-th recorded request for the API; get(index) throws if that
     * request was not made yet.
     */
    JsonObject sent(String api, int index) {
        return JsonParser.parseString(gateway.requests(api).get(index).data).getAsJsonObject();
    }

    /**
     * Builds a JSON array of count comments with ids c<from> to c<from+count-1>. For example,
     * comments(10, 2) gives c10 and c11 with contents 点评10 and 点评11, each scored 4. The ternary
     * puts a comma before every item except the first.
     */
    static String comments(int from, int count) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = from; i < from + count; i++) {
            sb.append(i > from ? "," : "").append("{\"id\":\"c").append(i).append("\",\"content\":\"点评").append(i)
                    .append("\",\"userName\":\"游客").append(i).append("\",\"userPhotoUrl\":\"http://127.0.0.1/u.png\",\"score\":4}");
        }
        return sb.append("]").toString();
    }

    /** The POI p1 with 25 comments (3 on its page) and the given extra fields. */
    Activity poi(String fields) throws Exception {
        // fields is spliced in before the closing brace, so it must be empty or start with a
        // comma. commentCount 25 drives the 查看25条点评 text awaited below.
        gateway.model(SCENIC, "{\"id\":\"p1\",\"name\":\"大教堂\",\"type\":\"SCENIC_AREA\",\"cityId\":\"c9\",\"score\":4,\"commentCount\":25,"
                + "\"thumbnailUrl\":\"http://127.0.0.1/p.png\"" + fields + "}");
        gateway.model(COMMENTS, comments(0, 3));
        Activity poi = AppStarter.open(POI);
        AppStarter.shown("查看25条点评");
        return poi;
    }

    @Test
    public void hotelShowsPricesTagsOpensTheBigMapAndConfirmHandsItBack() throws Exception {
        // Three booking sites. The list starts with two rows and expandPrice reveals the third.
        // Site A's bookingUrl is the one 预订 opens.
        gateway.model(HOTEL, "{\"id\":\"h1\",\"cityId\":\"c9\",\"name\":\"海景酒店\",\"enName\":\"Sea Hotel\",\"starLevel\":3,"
                + "\"score\":8.5,\"commentCount\":12,\"goodTags\":[\"干净\"],\"badTags\":[\"吵\"],\"hotelExtraService\":[\"WIFI\"],"
                + "\"bookingInfos\":[{\"siteName\":\"A\",\"price\":100,\"bookingUrl\":\"http://127.0.0.1/book?hotel=h1&site=A\"},{\"siteName\":\"B\",\"price\":120},{\"siteName\":\"C\",\"price\":130}]}");
        Activity hotel = AppStarter.open("aitrip://com.taobao.detail/hotelDetail?id=h1&confirm=true");
        AppStarter.shown("海景酒店");
        assertEquals("h1", sent(HOTEL, 0).get("hotelId").getAsString());
        List<String> texts = AppStarter.texts(hotel.getWindow().getDecorView());
        // Passing the texts as the message prints every text on screen when the check fails; 三星级
        // matches starLevel 3.
        assertTrue(texts.toString(), texts.contains("三星级") && texts.contains("非住不可") && texts.contains("干净") && texts.contains("吵"));
        RecyclerView prices = (RecyclerView) hotel.findViewById(R.id.hotelPriceList);
        assertEquals(2, prices.getAdapter().getItemCount());

        AppStarter.tap(AppStarter.reveal(hotel.findViewById(R.id.expandPrice)));
        assertEquals(3, prices.getAdapter().getItemCount());
        AppStarter.tap("预订");
        assertEquals("http://127.0.0.1/book?hotel=h1&site=A", AppStarter.asked().getStringExtra(CommonWebViewActivity.URL));
        // the tip laid over the map takes the tap
        AppStarter.tap(AppStarter.reveal(hotel.findViewById(R.id.detailMapTip)));
        assertEquals(BigMapActivity.class.getName(), AppStarter.asked().getComponent().getClassName());

        // Opened with confirm=true, 选定 leaves a sticky NewFeeItemEvent and finishes the page.
        // removeStickyEvent returns that event and also keeps it from reaching later tests.
        AppStarter.tap("选定");
        NewFeeItemEvent handed = EventBus.getDefault().removeStickyEvent(NewFeeItemEvent.class);
        assertEquals("h1", handed.newHotelId);
        assertEquals("h1", handed.cityHotelMap.get("c9"));
        assertTrue(hotel.isFinishing());
    }

    @Test
    public void poiRetriedByATapOnItsFailedPageMarksWantToGoOpensTheBigMapAndHandsItBack() throws Exception {
        login();
        gateway.model(WANT, "true");
        // The first scenic load fails with a system error; the comment answer is set now for the
        // load after the retry.
        gateway.fail(SCENIC, "FAIL_BIZ_SYSTEM_ERROR");
        gateway.model(COMMENTS, comments(0, 2));
        Activity poi = AppStarter.open(POI + "&flag=true");
        // the failed load's page has no retry button: a tap on it retries, and it goes
        View failed = AppStarter.shown("网络不给力，请检查网络后重试");
        // The replacement answer is registered before the tap so the retry receives it;
        // wantVisitCount 5 is the 5 tapped below.
        gateway.model(SCENIC, "{\"id\":\"p1\",\"name\":\"大教堂\",\"type\":\"SCENIC_AREA\",\"cityId\":\"c9\",\"score\":4,"
                + "\"wantVisitCount\":5,\"commentCount\":2,\"thumbnailUrl\":\"http://127.0.0.1/p.png\"}");
        AppStarter.tap(failed);
        gateway.awaitAnswered(SCENIC, 2);
        assertNull(AppStarter.withText(poi.getWindow().getDecorView(), "网络不给力，请检查网络后重试"));
        // Scrolling must not fetch the POI again; the count stays at two (the failed load plus the
        // retry).
        AppStarter.swipe(poi.findViewById(R.id.scrollView), 0, -100);
        assertEquals(2, gateway.requests(SCENIC).size());
        View comment = AppStarter.shown("点评1");
        // The POI page asks for three comments at a time.
        assertEquals(3, sent(COMMENTS, 0).get("limit").getAsInt());
        // the page's stars and a comment row's are tall enough to read
        assertTrue(AppStarter.starDp(poi.findViewById(R.id.rating)) >= 10);
        assertTrue(AppStarter.starDp(((View) comment.getParent()).findViewById(R.id.rating)) >= 10);

        // Tapping the count 5 marks want-to-go. The page shows 6, and the request sends cnt 1 with
        // poiId p1.
        AppStarter.tap("5");
        AppStarter.shown("6");
        assertEquals(1, sent(WANT, 0).get("cnt").getAsInt());
        assertEquals("p1", sent(WANT, 0).get("poiId").getAsString());

        // the tip laid over the map takes the tap
        AppStarter.tap(AppStarter.reveal(poi.findViewById(R.id.detailMapTip)));
        assertEquals(BigMapActivity.class.getName(), AppStarter.asked().getComponent().getClassName());

        // Registering only around the tap limits events to this one tap; finally unregisters even
        // if the tap throws.
        EventBus.getDefault().register(this);
        try {
            AppStarter.tap("添加到行程");
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, events.size());
        assertTrue(poi.isFinishing());
    }

    @Test
    public void descriptionFoldsAndItsAddressOpensTheMapWhoseMarkerOffersNavigation() throws Exception {
        // Forty repeats make the description long enough to fold, so 查看更多 is offered.
        StringBuilder longText = new StringBuilder();
        for (int i = 0; i < 40; i++) {
            longText.append("这是一段很长的景点介绍。");
        }
        poi(",\"address\":\"一号街\",\"latitude\":1.5,\"longitude\":2.5,\"descript\":\"" + longText + "\"");
        AppStarter.tap(AppStarter.reveal("查看更多"));
        Activity description = AppStarter.nextBound();
        assertTrue(description instanceof PoiDescriptionActivity);
        TextView text = (TextView) description.findViewById(R.id.description);
        AppStarter.tap(AppStarter.reveal(description.findViewById(R.id.arrow)));
        // The arrow toggles maxLines between 100 (unfolded) and 4 (folded).
        assertEquals(100, text.getMaxLines());
        AppStarter.tap(AppStarter.reveal(description.findViewById(R.id.arrow)));
        assertEquals(4, text.getMaxLines());

        AppStarter.tap(AppStarter.reveal("一号街"));
        Activity map = AppStarter.next();
        assertTrue(map instanceof BigMapActivity);
        // Fresco's native decoder is not in the JVM: the screen's own subscriber gets the decoded picture.
        Constructor<?> own = Class.forName("com.taobao.detail.ui.activity.MapImageSubscriber").getDeclaredConstructor(BigMapActivity.class);
        own.setAccessible(true);
        DataSubscriber<CloseableReference<CloseableImage>> subscriber = (DataSubscriber<CloseableReference<CloseableImage>>) own.newInstance(map);
        SimpleDataSource<CloseableReference<CloseableImage>> picture = SimpleDataSource.create();
        // A 52x52 bitmap wrapped as a closeable image. The no-op releaser means closing the
        // reference frees nothing; the last argument is rotation 0.
        picture.setResult(CloseableReference.<CloseableImage>of(new CloseableStaticBitmap(
                Bitmap.createBitmap(52, 52, Bitmap.Config.ARGB_8888), b -> { }, ImmutableQualityInfo.FULL_QUALITY, 0)));
        subscriber.onNewResult(picture);
        AppStarter.idle();
        MapView mapView = (MapView) map.findViewById(R.id.map);
        List<Marker> markers = mapView.getMap().getMapScreenMarkers();
        // The single marker sits at the POI's latitude 1.5 and carries the delivered picture as
        // its icon bitmap.
        assertEquals(1, markers.size());
        assertEquals(1.5, markers.get(0).getPosition().latitude, 0);
        assertNotNull(markers.get(0).getIcon().getBitmap());

        // Tapping the map offers three navigation apps. Choosing 高德 here toasts that it is not
        // installed.
        AppStarter.tap(mapView);
        AppStarter.shown("使用谷歌地图导航");
        AppStarter.shown("使用百度地图导航");
        AppStarter.tap("使用高德地图导航");
        assertTrue(AppStarter.toasts().toString(), AppStarter.toasts().contains("没有安装高德地图"));
    }

    @Test
    public void poiWithoutAPictureShowsItsPageMarkerAndDescription() throws Exception {
        // No thumbnailUrl and an empty comment list: the page still shows, and its marker is
        // titled with the POI name.
        gateway.model(SCENIC, "{\"id\":\"p1\",\"name\":\"大教堂\",\"type\":\"SCENIC_AREA\",\"cityId\":\"c9\",\"descript\":\"古老的教堂\"}");
        gateway.model(COMMENTS, "[]");
        Activity poi = AppStarter.open(POI);
        AppStarter.shown("古老的教堂");
        MapView mapView = (MapView) poi.findViewById(R.id.map);
        assertEquals("大教堂", mapView.getMap().getMapScreenMarkers().get(0).getTitle());
        AppStarter.tap(AppStarter.reveal("查看更多"));
        Activity description = AppStarter.nextBound();
        assertTrue(description instanceof PoiDescriptionActivity);
        AppStarter.shown(description, "古老的教堂");
    }

    /** The second fetch of a big image page's picture, which the page's load listener holds. */
    static DataSource<?> pageFetch(View page) throws Exception {
        // Walks three private fields. The photo view's holder gives the controller, its
        // mControllerListener is the load listener, and that listener's dataSource is the fetch
        // returned. Any field rename breaks this at run time, not at compile time.
        Field holder = FrescoPhotoView.class.getDeclaredField("controller");
        holder.setAccessible(true);
        Object controller = ((DraweeHolder<?>) holder.get(page.findViewById(R.id.image))).getController();
        Field listener = AbstractDraweeController.class.getDeclaredField("mControllerListener");
        listener.setAccessible(true);
        Field fetch = Class.forName("com.taobao.common.ui.view.zoomfresco.BitmapLoadListener").getDeclaredField("dataSource");
        fetch.setAccessible(true);
        return (DataSource<?>) fetch.get(listener.get(controller));
    }

    @Test
    public void bigImagePagesWithCounterAndTapHidesAndShowsBars() throws Exception {
        // imagesJson is a URL-encoded JSON array of three image URLs; position=1 selects the
        // second.
        Activity images = AppStarter.open("aitrip://com.taobao.detail/bigImage?imagesJson=%5B%22http%3A%2F%2F127.0.0.1%2Fa.png%22%2C"
                + "%22http%3A%2F%2F127.0.0.1%2Fb.png%22%2C%22http%3A%2F%2F127.0.0.1%2Fc.png%22%5D&position=1&nick=Ann");
        // The counter is one-based, so position 1 reads 2/3. A swipe two thirds of the width to
        // the left moves on to 3/3.
        AppStarter.shown("2/3");
        ViewPager pager = (ViewPager) images.findViewById(R.id.viewpager);
        AppStarter.swipe(pager, -pager.getWidth() * 2 / 3, 0);
        AppStarter.shown("3/3");
        // The pictures' host does not answer: each page's failed load leaves no fetch open.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            AppStarter.await(() -> pageFetch(page).isClosed());
        }

        // Fresco's native decoder is not in the JVM: the pages get decoded pictures as BitmapLoadListener sets them.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ((ImageView) pager.getChildAt(i).findViewById(R.id.image)).setImageBitmap(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888));
        }
        // The info bar slides down when the pager is tapped (translationY above 0) and returns to
        // 0 on the next tap.
        View info = images.findViewById(R.id.image_info_ll);
        AppStarter.tap(pager);
        AppStarter.await(() -> info.getTranslationY() > 0);
        AppStarter.tap(pager);
        AppStarter.await(() -> info.getTranslationY() == 0f);
    }

    @Test
    public void allCommentsPageByTen() throws Exception {
        poi("");
        // First page: ten comments with hasMore true. The second answer, set after the first page
        // shows, gives ten more with hasMore false.
        gateway.answer(COMMENTS, "{\"model\":" + comments(0, 10) + ",\"hasMore\":true}");
        AppStarter.tap(AppStarter.reveal("查看25条点评"));
        Activity all = AppStarter.next();
        AppStarter.shown("点评0");
        gateway.answer(COMMENTS, "{\"model\":" + comments(10, 10) + ",\"hasMore\":false}");
        RecyclerView list = (RecyclerView) all.findViewById(R.id.list);
        // Swipes a full list height at a time until the list cannot scroll further, which loads
        // the next page.
        while (list.canScrollVertically(1)) {
            AppStarter.swipe(list, 0, -list.getHeight());
        }
        AppStarter.shown("点评19");
        // Request 0 is the POI page's three, request 1 the first page of ten, and request 2 the
        // next page at offset 10.
        assertEquals(10, sent(COMMENTS, 2).get("offset").getAsInt());
    }

    /** The device's media store: one picture. */
    public static class Pictures extends ContentProvider {
        /**
         * Set by the test before the provider is queried; query dereferences it.
         */
        static File file;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[]{file.getPath(), "IMG_1.png"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void reviewByTouchWithAPhotoReloadsThePoiAndAllComments() throws Exception {
        login();
        Pictures.file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "IMG_1.png");
        try (FileOutputStream out = new FileOutputStream(Pictures.file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registers the provider under the authority media, so the picker's queries reach this one
        // picture.
        Robolectric.setupContentProvider(Pictures.class, "media");
        gateway.model("mtop.alibaba.da.aitrip.OssService.authAppClient", "{\"accessKeyId\":\"k\",\"accessKeySecret\":\"s\",\"securityToken\":\"t\",\"expiration\":\"2099\"}");
        gateway.model(ADD_COMMENT, "true");
        poi("");
        AppStarter.tap(AppStarter.reveal("查看25条点评"));
        AppStarter.next();
        AppStarter.tap("写点评");
        Activity rate = AppStarter.next();

        ViewGroup stars = (ViewGroup) rate.findViewById(R.id.rating);
        // Tapping the fifth star fills all five icons. Tapping the fourth then sets the rating
        // that is sent as score 8.
        AppStarter.tap(stars.getChildAt(4));
        assertEquals(Collections.nCopies(5, rate.getString(ResourceIds.common_iconfont_shoucangfill)), AppStarter.texts(stars));
        AppStarter.tap(stars.getChildAt(3));
        EditText text = (EditText) rate.findViewById(R.id.rate_text);
        // Text this short is refused with a toast before the review is sent.
        text.setText("太短了");
        AppStarter.tap("发布");
        assertTrue(AppStarter.toasts().contains("请输入足够字数评论！"));
        text.setText("这里的风景非常漂亮，值得一去。");
        AppStarter.tap("添加照片");
        AppStarter.next();
        AppStarter.tap("IMG_1.png");
        // One picture picked, out of a limit of eight.
        AppStarter.tap("完成(1/8)");
        AppStarter.backTo(rate);
        AppStarter.tap("发布");
        GatewayRule.await(rate::isFinishing);

        JsonObject review = sent(ADD_COMMENT, 0);
        assertEquals("这里的风景非常漂亮，值得一去。", review.get("content").getAsString());
        assertEquals("p1", review.get("poiId").getAsString());
        assertEquals(8, review.get("score").getAsInt());
        // The uploaded picture URLs go out as a JSON array string in the images field.
        assertTrue(review.get("images").getAsString(), review.get("images").getAsString().startsWith("[\"http://pictures.example/user-img/"));
        // UPLOADS is a static field, so it is cleared before later tests.
        OSSClient.UPLOADS.clear();
        // the list of all comments and the POI's first three load again
        GatewayRule.await(() -> gateway.requests(COMMENTS).size() == 4);
        AppStarter.shown("全部点评(26)");
        AppStarter.shown("查看26条点评");
    }
}
