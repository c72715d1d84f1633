/*
 * Opens CommonWebViewActivity through the app's aitrip URLs after a normal start. It checks the UC
 * shell's setup, the title taken from the query, the loaded URL, scroll reporting, back through
 * page history, state kept across recreation, and link routing. open() starts each test from the
 * main screen. core() unwraps the system WebView behind the shell, so Robolectric's ShadowWebView
 * can report loads, history and the client. Title and url are passed through Uri.encode because
 * the page URL contains slashes and a colon and the title is Chinese.
 */
package com.taobao.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import com.taobao.aitrip.AppStarter;
import com.taobao.base.GatewayRule;
import com.taobao.common.R;
import com.taobao.common.ui.activity.webview.OnScrollListener;
import com.taobao.common.utils.UrlRouter;
import com.uc.webview.export.internal.SdkClassLoaderHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    /**
     * Page every test expects; it travels encoded inside the url parameter and must come back
     * unchanged as the last loaded URL.
     */
    static final String PAGE = "https://www.travelnotes.example/note/1";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    /** Starts the app (a later start) and opens the URL from the main screen. */
    static CommonWebViewActivity open(String url) {
        AppStarter.seenGuides();
        AppStarter.launch();
        return (CommonWebViewActivity) AppStarter.open(url);
    }

    /**
     * The cast holds only when the shell's core view is a system android.webkit.WebView, which the
     * first test checks through isCoreLoaded.
     */
    static android.webkit.WebView core(CommonWebViewActivity activity) {
        return (android.webkit.WebView) activity.getWebView().getCoreView();
    }

    @Test
    public void pageOpenedAfterTheStartRunsOnTheShellsSetupScrollsAndGoesBackThroughHistory() throws Exception {
        CommonWebViewActivity activity = open("aitrip://com.taobao.common/CommonWebViewActivity?title=" + Uri.encode("游记")
                + "&url=" + Uri.encode(PAGE));
        // the app's start set the UC shell up with the application; its core's pages are system web views
        assertSame(RuntimeEnvironment.getApplication(), ReflectionHelpers.getStaticField(SdkClassLoaderHolder.class, "context"));
        GatewayRule.await(SdkClassLoaderHolder::isInitialized);
        assertTrue(SdkClassLoaderHolder.isCoreLoaded());

        assertTrue(AppStarter.texts(activity.findViewById(R.id.common_action_bar)).contains("游记"));
        ShadowWebView page = shadowOf(core(activity));
        assertEquals(PAGE, page.getLastLoadedUrl());

        // One-element array so the anonymous listener can store the latest top offset; it stays 0
        // until a scroll arrives.
        final int[] scrolled = new int[1];
        activity.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                scrolled[0] = t;
            }
        });
        // the listener reaches the page on the next resume
        activity.onPause();
        activity.onResume();
        core(activity).scrollTo(0, 300);
        assertEquals(300, scrolled[0]);

        // Two history entries give exactly one step back. The first press goes back inside the
        // page; the second has nothing left and finishes the activity.
        page.pushEntryToHistory(PAGE);
        page.pushEntryToHistory(PAGE + "#comments");
        activity.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void turnedScreenKeepsItsPageAndTitle() {
        CommonWebViewActivity activity = open("aitrip://com.taobao.common/CommonWebViewActivity?title=" + Uri.encode("游记")
                + "&url=" + Uri.encode(PAGE));
        // the system builds the screen anew from its saved state, as when it is turned
        ActivityController<CommonWebViewActivity> turned = Robolectric.buildActivity(CommonWebViewActivity.class, activity.getIntent()).setup().recreate();
        AppStarter.idle();
        assertEquals(PAGE, shadowOf(core(turned.get())).getLastLoadedUrl());
        assertTrue(AppStarter.texts(turned.get().findViewById(R.id.common_action_bar)).contains("游记"));
        assertEquals(1, turned.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void linksOpenTheirScreenOrLoadInPlace() {
        CommonWebViewActivity activity = open("aitrip://com.taobao.common/CommonWebViewActivity?url=" + Uri.encode(PAGE));
        android.webkit.WebView core = core(activity);
        android.webkit.WebViewClient client = shadowOf(core).getWebViewClient();

        // SRC_ANCHOR_TYPE marks the load as a tapped link. The app URL is taken over (true), and
        // MainActivity is started.
        shadowOf(core).setHitTestResult(ShadowWebView.createHitTestResult(android.webkit.WebView.HitTestResult.SRC_ANCHOR_TYPE, null));
        assertTrue(client.shouldOverrideUrlLoading(core, "aitrip://com.taobao.common/main"));
        assertTrue(AppStarter.next() instanceof com.taobao.common.MainActivity);

        // With UNKNOWN_TYPE, the same client lets an http URL load in place: it returns false and
        // starts no activity.
        shadowOf(core).setHitTestResult(ShadowWebView.createHitTestResult(android.webkit.WebView.HitTestResult.UNKNOWN_TYPE, null));
        assertFalse(client.shouldOverrideUrlLoading(core, PAGE + "/2"));
        assertNull(AppStarter.next());
    }

    @Test
    public void unknownHostFallsBackToTheWebPage() {
        AppStarter.seenGuides();
        // A host no module handles; the router is expected to hand the full URL, unchanged, to the
        // web page.
        String url = "aitrip://no.such.host/page?id=1";
        UrlRouter.openUrl(AppStarter.launch(), url);
        assertEquals(url, shadowOf(core((CommonWebViewActivity) AppStarter.next())).getLastLoadedUrl());
    }
}
