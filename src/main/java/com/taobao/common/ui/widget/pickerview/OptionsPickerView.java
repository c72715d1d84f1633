/*
 * A picker dialog with option wheels, inflated into the BasePickerView content area. Callers set
 * data and optional starting indexes on the shared WheelOptions. Submit reports the current
 * indexes of all three wheels to the listener and then dismisses; cancel only dismisses. The
 * buttons are told apart by the string tags set in the constructor.
 */
package com.taobao.common.ui.widget.pickerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pnf.dex2jar0;
import com.taobao.common.Layout2;
import com.taobao.common.R;
import com.taobao.common.ui.widget.pickerview.view.BasePickerView;
import com.taobao.common.ui.widget.pickerview.view.WheelOptions;

import java.util.ArrayList;

public class OptionsPickerView<T> extends BasePickerView implements View.OnClickListener{
	private View submitButton;
	private View cancelButton;
	private TextView titleView;
	WheelOptions wheel;
    private OnOptionsSelectListener listener;
	
	@SuppressWarnings("unchecked")
	public OptionsPickerView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(Layout2.common_picker_pickerview_options, contentView);

		// -----确定和取消按钮
		submitButton = findView(R.id.btnSubmit);
        // onClick casts and compares these tags to choose its action, so each view given this
        // listener must carry a non-null String tag.
        submitButton.setTag("submit");
		cancelButton = findView(R.id.btnCancel);
        cancelButton.setTag("cancel");

        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

		// ----转轮
        titleView = (TextView) findView(R.id.tvTitle);
		View optionspicker = findView(R.id.optionspicker);
		wheel = new WheelOptions<>(optionspicker);
	}

	public void setData(ArrayList<T> options1Items) {
		dex2jar0.b(dex2jar0.a() ? 1 : 0);
		// Null is passed for the second and third levels, so only one level of options is
		// supplied.
		wheel.setPicker(options1Items, null, null, false);
	}
	
	public void setDataWithYLinkage(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items, boolean linkageNone){
		dex2jar0.b(dex2jar0.a() ? 1 : 0);
		// Supplies two levels of options; no third level is passed.
		wheel.setPicker(options1Items, options2Items, null, linkageNone);
	}


	public void setSelectedIndex(int items1) {
		dex2jar0.b(dex2jar0.a() ? 1 : 0);
		// The second and third wheel indexes are set to 0.
		wheel.setCurrentItems(items1, 0, 0);
	}
	
	public void setSelectedIndex(int options1, int option2) {
		dex2jar0.b(dex2jar0.a() ? 1 : 0);
		wheel.setCurrentItems(options1, option2, 0);
	}

	/**
	 * 设置是否循环滚动
	 * @param cyclic
     */
	public void setCyclic(boolean cyclic){
		wheel.setCyclic(cyclic);
	}

	@Override
	public void onClick(View v) {
		dex2jar0.b(dex2jar0.a() ? 1 : 0);
		String tag = (String) v.getTag();
		// Any tag other than "cancel" is handled as submit.
		if (tag.equals("cancel")) {
			dismiss();
		} else {
            if (listener != null) {
                // The array is read as three entries, first, second and third wheel index in that
                // order.
                int[] optionsCurrentItems = wheel.getCurrentItems();
                listener.onOptionsSelect(
                        optionsCurrentItems[0],
                        optionsCurrentItems[1],
                        optionsCurrentItems[2]
                );
            }
			dismiss();
		}
	}


    public void setOnOptionsSelectListener(OnOptionsSelectListener optionsSelectListener){
        this.listener = optionsSelectListener;
    }

    public void setTitle(String title){
        titleView.setText(title);
    }

}
