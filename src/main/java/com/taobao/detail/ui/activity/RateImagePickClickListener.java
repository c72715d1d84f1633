/*
 * Opens the image grid on a click unless eight images are already picked, in which case it shows a
 * toast instead. Before opening the grid it sets the picker limit to the free slots, so 3 picked
 * gives a limit of 5. Results return to RateActivity.onActivityResult with request code 1004.
 */
package com.taobao.detail.ui.activity;

import android.content.Intent;
import android.view.View;

import com.taobao.common.ui.widget.imagepicker.ui.ImageGridActivity;
import com.taobao.common.ui.widget.toast.AiTripToast;

class RateImagePickClickListener implements View.OnClickListener {


    final RateViewModel viewModel;

    RateImagePickClickListener(RateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {

        if(viewModel.activity.adapter.getItemCount() >= 8){
            AiTripToast.showToast(viewModel.activity, "最多上传8张照片！");
        } else {
            viewModel.activity.imagePicker.setSelectLimit(8 - viewModel.activity.adapter.getItemCount());
            Intent intent = new Intent(viewModel.activity, ImageGridActivity.class);
            viewModel.activity.startActivityForResult(intent, 1004);
        }

    }

}
