package com.taobao.common.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View root(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    @Test
    public void dialogsToastsPickersShareAndImagePickerShowTextsAndReportChoices() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Object> chosen = new ArrayList<>();

        // Confirm dialog: title, text, and the confirm tap.
        DialogFactory.dialogBuilder().create(activity, "提示", "是否删除").setOnConfirmListener(new View.OnClickListener() {
            public void onClick(View v) {
                chosen.add("confirmed");
            }
        });
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(withText(root(confirm), "是否删除") != null);
        withText(root(confirm), "确定").performClick();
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
        assertTrue(withText(root(picker), "性别") != null);
        ((NumberPicker) ((ViewGroup) picker.findViewById(R.id.optionspicker)).getChildAt(0)).setValue(1);
        picker.findViewById(R.id.btnSubmit).performClick();
        assertEquals(1, chosen.get(1));
        assertFalse(picker.isShowing());

        // Date picker: the date set is the date reported.
        TimePickerView birthday = new TimePickerView(activity, PickerType.YEAR_MONTH_DAY);
        birthday.setDate(new SimpleDateFormat("yyyy-MM-dd").parse("1990-02-28"));
        birthday.setOnTimeSelectListener(new OnTimeSelectListener() {
            public void onTimeSelect(Date date) {
                chosen.add(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        });
        birthday.show();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        assertEquals("1990-02-28", chosen.get(2));

        // Share dialog: the platforms show; WeChat is not installed, so the share fails.
        ShareInfo info = new ShareInfo();
        info.title = "我的行程";
        new ShareDialog(activity, info).show();
        Dialog share = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(withText(root(share), "朋友圈") != null);
        ((View) withText(root(share), "微信").getParent()).performClick();
        assertFalse(share.isShowing());
        assertEquals("分享失败！", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.common_toast_msg)).getText().toString());

        // Image picker: the limit shows, and done reports the chosen images.
        ImageDirProvider.getInstance().setSelectLimit(8);
        ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class).setup().get();
        View done = withText(grid.getWindow().getDecorView(), "完成(0/8)");
        done.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(grid).getResultCode());
        Intent result = shadowOf(grid).getResultIntent();
        assertEquals(0, ((List) result.getSerializableExtra("extra_result_items")).size());
    }
}
