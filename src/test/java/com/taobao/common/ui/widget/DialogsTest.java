/*
 * Exercises the app's dialog widgets on the launched main screen in one test: a confirm dialog,
 * the custom toast, an options picker, a date picker, the share dialog and the image grid picker.
 * Each widget is shown, found through ShadowDialog or ShadowToast, then tapped. Its result is
 * appended to the shared chosen list, so the indexes asserted later depend on the order of the
 * steps. The image picker's select limit lives in a singleton, so it is saved before its step and
 * restored in finally.
 */
package com.taobao.common.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.android.share.model.ShareInfo;
import com.taobao.aitrip.R;
import com.taobao.common.ui.widget.dialog.DialogFactory;
import com.taobao.common.ui.widget.imagepicker.ImageDirProvider;
import com.taobao.common.ui.widget.imagepicker.ui.ImageGridActivity;
import com.taobao.common.ui.widget.pickerview.OnOptionsSelectListener;
import com.taobao.common.ui.widget.pickerview.OnTimeSelectListener;
import com.taobao.common.ui.widget.pickerview.OptionsPickerView;
import com.taobao.common.ui.widget.pickerview.PickerType;
import com.taobao.common.ui.widget.pickerview.TimePickerView;
import com.taobao.common.ui.widget.share.ShareDialog;
import com.taobao.common.ui.widget.toast.AiTripToast;

import com.taobao.aitrip.AppStarter;
import com.taobao.base.GatewayRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /** The app starts as a new process in each test (GatewayRule resets what a process keeps). */
    @Rule
    public GatewayRule gateway = new GatewayRule();


    /**
     * Decor view of the dialog's window. Comparing a found text's root view to it proves the text
     * belongs to that dialog and not to the activity behind it.
     */
    static View root(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    @Test
    public void dialogsToastsPickersShareAndImagePickerShowTextsAndReportChoices() throws Exception {
        AppStarter.seenGuides();
        Activity activity = AppStarter.launch();
        final List<Object> chosen = new ArrayList<>();

        // Confirm dialog: title, text, and the confirm tap.
        DialogFactory.dialogBuilder().create(activity, "提示", "是否删除").setOnConfirmListener(new View.OnClickListener() {
            public void onClick(View v) {
                chosen.add("confirmed");
            }
        });
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(AppStarter.shown("是否删除").getRootView() == root(confirm));
        AppStarter.tap("确定");
        assertEquals(Arrays.<Object>asList("confirmed"), chosen);
        assertFalse(confirm.isShowing());

        AiTripToast.showToast(activity, "已保存");
        assertEquals("已保存", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.common_toast_msg)).getText().toString());

        // Options picker: the second option is chosen.
        OptionsPickerView<String> sex = new OptionsPickerView<>(activity);
        sex.setData(new ArrayList<>(Arrays.asList("男", "女")));
        sex.setTitle("性别");
        sex.setOnOptionsSelectListener(new OnOptionsSelectListener() {
            public void onOptionsSelect(int options1, int options2, int options3) {
                chosen.add(options1);
            }
        });
        sex.show();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(AppStarter.shown("性别").getRootView() == root(picker));
        ((NumberPicker) ((ViewGroup) picker.findViewById(R.id.optionspicker)).getChildAt(0)).setValue(1);
        // The first wheel was set to index 1 above, so submitting reports options1 = 1. It lands
        // at chosen index 1, after "confirmed".
        AppStarter.tap(picker.findViewById(R.id.btnSubmit));
        assertEquals(1, chosen.get(1));
        assertFalse(picker.isShowing());

        // Date picker: the date set is the date reported.
        TimePickerView birthday = new TimePickerView(activity, PickerType.YEAR_MONTH_DAY);
        // The date is set and confirmed without scrolling. Formatting the reported date with the
        // same pattern must give back 1990-02-28, stored as chosen index 2.
        birthday.setDate(new SimpleDateFormat("yyyy-MM-dd").parse("1990-02-28"));
        birthday.setOnTimeSelectListener(new OnTimeSelectListener() {
            public void onTimeSelect(Date date) {
                chosen.add(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        });
        birthday.show();
        // The confirm dialog also had a 确定 button, but it was dismissed earlier, so this tap
        // reaches the date picker.
        AppStarter.tap("确定");
        assertEquals("1990-02-28", chosen.get(2));

        // Share dialog: the platforms show; WeChat is not installed, so the share fails.
        ShareInfo info = new ShareInfo();
        info.title = "我的行程";
        new ShareDialog(activity, info).show();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(AppStarter.shown("朋友圈").getRootView() == root(share));
        // The tap goes to the parent of the 微信 label rather than to the label itself.
        AppStarter.tap((View) AppStarter.withText(root(share), "微信").getParent());
        assertFalse(share.isShowing());
        assertEquals("分享失败！", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.common_toast_msg)).getText().toString());

        // Image picker: the limit shows, and done reports the chosen images.
        int limit = ImageDirProvider.getInstance().getSelectLimit();
        // A limit of 8 shows in the done button's text as 完成(0/8) while nothing is selected.
        ImageDirProvider.getInstance().setSelectLimit(8);
        try {
            activity.startActivityForResult(new Intent(activity, ImageGridActivity.class), 1004);
            ImageGridActivity grid = (ImageGridActivity) AppStarter.next();
            AppStarter.tap("完成(0/8)");
            assertEquals(Activity.RESULT_OK, shadowOf(grid).getResultCode());
            Intent result = shadowOf(grid).getResultIntent();
            // Done with no selection still returns RESULT_OK, with an empty list under
            // extra_result_items.
            assertEquals(0, ((List) result.getSerializableExtra("extra_result_items")).size());
        } finally {
            // the picker's settings are the process's
            ImageDirProvider.getInstance().setSelectLimit(limit);
        }
    }
}
