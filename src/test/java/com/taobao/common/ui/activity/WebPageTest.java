package com.taobao.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Printer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taobao.common.LegoRegistrar;
import com.taobao.common.R;
import com.taobao.common.ui.activity.webview.OnScrollListener;
import com.taobao.common.utils.UrlRouter;
import com.taobao.pandora.lego.LegoContext;
import com.taobao.pandora.lego.Navigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    static final String PAGE = "https://www.travelnotes.example/note/1";

    static boolean registered;
    Application app;
    /** The screen the pages are opened from. */
    Activity host;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        LegoContext.setApplication(app);
        if (!registered) {
            new LegoRegistrar().register(app);
            registered = true;
        }
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    CommonWebViewActivity started() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<CommonWebViewActivity> controller =
                Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Bound views refresh when the main looper reports a finished message, which Robolectric's
        // looper does not do: the report is made here.
        Printer printer = ReflectionHelpers.getField(Looper.getMainLooper(), "mLogging");
        if (printer != null) {
            printer.println("<<<<< Finished to Handler (android.view.Choreographer) {1} null");
        }
        return controller.get();
    }

    static android.webkit.WebView core(CommonWebViewActivity activity) {
        return (android.webkit.WebView) activity.getWebView().getCoreView();
    }

    static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void opensTitledPageScrollsAndGoesBackThroughHistory() {
        Navigator.open(host, "aitrip://com.taobao.common/CommonWebViewActivity?title=" + Uri.encode("游记")
                + "&url=" + Uri.encode(PAGE));
        CommonWebViewActivity activity = started();

        assertTrue(texts(activity.findViewById(R.id.common_action_bar), new ArrayList<String>()).contains("游记"));
        ShadowWebView page = shadowOf(core(activity));
        assertEquals(PAGE, page.getLastLoadedUrl());

        final int[] scrolled = new int[1];
        activity.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                scrolled[0] = t;
            }
        });
        activity.onPause();
        activity.onResume();
        core(activity).scrollTo(0, 300);
        assertEquals(300, scrolled[0]);

        page.pushEntryToHistory(PAGE);
        page.pushEntryToHistory(PAGE + "#comments");
        activity.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linksOpenTheirScreenOrLoadInPlace() {
        Navigator.open(host, "aitrip://com.taobao.common/CommonWebViewActivity?url=" + Uri.encode(PAGE));
        CommonWebViewActivity activity = started();
        android.webkit.WebView core = core(activity);
        android.webkit.WebViewClient client = shadowOf(core).getWebViewClient();

        shadowOf(core).setHitTestResult(ShadowWebView.createHitTestResult(android.webkit.WebView.HitTestResult.SRC_ANCHOR_TYPE, null));
        assertTrue(client.shouldOverrideUrlLoading(core, "aitrip://com.taobao.common/main"));
        assertEquals(com.taobao.common.MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        shadowOf(core).setHitTestResult(ShadowWebView.createHitTestResult(android.webkit.WebView.HitTestResult.UNKNOWN_TYPE, null));
        assertFalse(client.shouldOverrideUrlLoading(core, PAGE + "/2"));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void unknownHostFallsBackToTheWebPage() {
        String url = "aitrip://no.such.host/page?id=1";
        UrlRouter.openUrl(host, url);
        CommonWebViewActivity activity = started();
        assertEquals(url, shadowOf(core(activity)).getLastLoadedUrl());
    }
}
