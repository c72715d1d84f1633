/*
 * Checks the two ways the app starts. On a first start, the guide pager has five pages, each
 * checked for its title, subtitle, image and whether it shows the button. Tapping the last page's
 * button finishes the guide, opens main and stores the first-in flag, so a launch after the
 * in-memory caches are dropped goes straight to main. On a later start, the splash is shown and,
 * after one second of main-looper time, finishes into main.
 */
package com.taobao.aitrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taobao.aitrip.activity.MainActivity;
import com.taobao.aitrip.activity.UserGuideActivity;
import com.taobao.base.GatewayRule;
import com.taobao.base.cache.CacheManager;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * Title and subtitle expected on each guide page, in pager order; row i pairs with IMAGES[i].
     */
    static final String[][] PAGES = {
            {"智能行程规划", "30秒创建你的专属行程"}, {"目的地行程路线", "发掘目的地新玩法"}, {"新鲜旅游咨询", "带你发现精彩新奇世界"},
            {"游记秒变行程", "黑科技帮你提炼游记"}, {"经典行程复制", "旅游网红达人同款行程"}};
    /**
     * Drawable resource each page's image must be created from, read back through Robolectric's
     * shadow of the drawable.
     */
    static final int[] IMAGES = {R.drawable.guide_page_1, R.drawable.guide_page_2, R.drawable.guide_page_3,
            R.drawable.guide_page_4, R.drawable.guide_page_5};

    @Test
    public void firstStartShowsTheGuideWhoseLastPageOpensMainAndOnlyOnce() throws Exception {
        Activity guide = AppStarter.launch();
        assertTrue(guide instanceof UserGuideActivity);
        ViewPager pager = (ViewPager) guide.findViewById(R.id.vp_user_guide);
        assertEquals(5, pager.getAdapter().getCount());
        View page = null;
        // Each page is selected without smooth scrolling, and the looper is idled so the page is
        // laid out before AppStartRun.page reads it. page keeps the last one, index 4, for the tap
        // after the loop.
        for (int i = 0; i < 5; i++) {
            pager.setCurrentItem(i, false);
            AppStarter.idle();
            page = AppStartRun.page(pager);
            assertEquals(PAGES[i][0], ((TextView) page.findViewById(R.id.i_guide_title)).getText().toString());
            assertEquals(PAGES[i][1], ((TextView) page.findViewById(R.id.i_guide_subtitle)).getText().toString());
            assertEquals(IMAGES[i], shadowOf(((ImageView) page.findViewById(R.id.i_guide_image)).getDrawable()).getCreatedFromResId());
            // Only the last page shows the button: VISIBLE at i == 4, GONE on pages 0 to 3.
            assertEquals(i == 4 ? View.VISIBLE : View.GONE, page.findViewById(R.id.i_guide_click).getVisibility());
        }
        AppStarter.tap(page.findViewById(R.id.i_guide_click));
        assertTrue(guide.isFinishing());
        assertTrue(AppStarter.next() instanceof MainActivity);

        // The flag is stored asynchronously, so the test waits until the default cache reports it
        // true before dropping the cache objects.
        GatewayRule.await(() -> CacheManager.getDefaultCache().getBoolean(AppStarter.FIRST_IN_FLAG, false));
        // The next start is a new process: the default cache is opened again from its files.
        Field caches = CacheManager.class.getDeclaredField("caches");
        caches.setAccessible(true);
        ((Map<?, ?>) caches.get(null)).clear();
        assertTrue(AppStarter.launch() instanceof MainActivity);
    }

    @Test
    public void laterStartGoesFromTheSplashStraightToMain() {
        // Marking the guides seen makes this a later start, so the splash does not lead to the
        // guide.
        AppStarter.seenGuides();
        Activity splash = AppStarter.splash();
        assertTrue(splash.findViewById(R.id.iv_splash).isShown());
        // Advancing the paused main looper by one second runs whatever the splash has scheduled;
        // after that, it must be finishing with main started next.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        assertTrue(AppStarter.next() instanceof MainActivity);
    }
}
