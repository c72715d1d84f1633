package com.taobao.pandora.sword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.aitrip.AppStarter;
import com.taobao.aitrip.R;
import com.taobao.base.GatewayRule;
import com.taobao.common.ui.actionbar.BaseActionBar;
import com.taobao.pandora.sword.annotation.Bind;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwordBindingTest {

    public static class NickModel implements BInterface {
        @Bind(viewName = "text", twoWay = true)
        public CharSequence text = "old";

        @Override
        public int defaultLayoutId() {
            return 0;
        }
    }

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Test
    public void boundViewsFollowTheModelAndTwoWayFieldsReadBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        BaseActionBar bar = new BaseActionBar(activity);
        root.addView(bar);
        EditText input = new EditText(activity);
        input.setId(R.id.text);
        root.addView(input);
        activity.setContentView(root);

        TextView middle = (TextView) bar.findViewById(R.id.middle);
        assertEquals("标题", middle.getText().toString());

        // A later change of the model shows once the main looper has dispatched a message: the
        // looper reports each finished message to the printer that register() installed
        // (AppStarter.idle makes that report, which Robolectric's looper does not).
        bar.model.middle = "我的行程";
        AppStarter.idle();
        assertEquals("我的行程", middle.getText().toString());

        // The click listener field is attached: the back icon finishes the activity.
        AppStarter.tap(bar.findViewById(R.id.left));
        assertTrue(activity.isFinishing());

        // A two-way field reads back what the user typed.
        NickModel model = new NickModel();
        ViewBinder binder = new ViewBinder();
        binder.bindView(root, model);
        assertEquals("old", input.getText().toString());
        input.setText("新昵称");
        binder.notifyUpdate();
        assertEquals("新昵称", model.text.toString());
    }
}
