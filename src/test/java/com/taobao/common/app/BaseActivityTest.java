/*
 * Drives one BaseActivity subclass under Robolectric and checks, in a single ordered test, the
 * content frame, the title bar, the loading overlay, the loading dialog, the exception view with
 * its retry, and the back-handler stack. PageActivity supplies only a layout and a
 * DefaultActionBar with a known title. The test then calls the base class's show/hide pairs and
 * reads the resulting views by id. All steps share the one activity, so the back-handler part must
 * stay last: its second back press finishes the page.
 */
package com.taobao.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taobao.aitrip.AppStarter;
import com.taobao.aitrip.R;
import com.taobao.base.GatewayRule;
import com.taobao.common.ui.actionbar.DefaultActionBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * Minimal page that gives the base class a layout and a title bar whose title the test reads
     * back from the bar's middle view.
     */
    public static class PageActivity extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.common_activity_main);
            setTitleBar(new DefaultActionBar(this, "我的页面"));
        }
    }

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Test
    public void pageShowsInTheFrameWithLoadingExceptionAndBackHandlers() throws Exception {
        PageActivity page = Robolectric.buildActivity(PageActivity.class).setup().get();
        // sword refreshes the bound title bar once the main looper reports a finished message
        AppStarter.idle();
        ViewGroup content = (ViewGroup) page.findViewById(R.id.common_content);
        // The page's own layout is the frame's only child, so a count of one shows nothing else
        // was added beside it.
        assertEquals(1, content.getChildCount());
        TextView title = (TextView) page.findViewById(R.id.common_action_bar).findViewById(R.id.middle);
        assertEquals("我的页面", title.getText().toString());

        page.showLoading("正在加载");
        View overlay = page.findViewById(R.id.loading_container);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals("正在加载", ((TextView) overlay.findViewById(R.id.message)).getText().toString());
        page.hideLoading();
        assertEquals(View.GONE, overlay.getVisibility());

        page.showLoadingDialog("请稍候");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        page.hideLoadingDialog();
        assertFalse(dialog.isShowing());

        // Collects every view passed to the retry listener, so the size proves the tap reached it
        // exactly once.
        final List<View> retries = new ArrayList<>();
        page.showException(7, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retries.add(v);
            }
        }, true);
        View message = AppStarter.withText(content, "网络不给力，请检查网络后重试");
        AppStarter.tap("重新加载");
        assertEquals(1, retries.size());
        page.hideException();
        assertEquals(View.GONE, ((View) message.getParent()).getVisibility());

        final List<String> backs = new ArrayList<>();
        // The handler returns true, so the first back press is consumed and the page stays. The
        // second press finishes the page, so it is not consumed again.
        page.push(new BackHandler() {
            @Override
            public boolean handleBack() {
                backs.add("closed the panel");
                return true;
            }
        });
        page.onBackPressed();
        assertEquals(1, backs.size());
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
