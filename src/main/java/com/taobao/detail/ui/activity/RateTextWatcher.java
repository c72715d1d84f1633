/*
 * Updates the counter hint for the review text after each edit, with a different number and
 * surrounding tip text for each of three length ranges.
 */
package com.taobao.detail.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class RateTextWatcher implements TextWatcher {

    final RateViewModel viewModel;

    RateTextWatcher(RateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        int num = viewModel.activity.textInput.length();
        // Under 10 characters the number is how many more are needed, so 7 gives 3. From 10 to 299
        // it is what remains up to 300, so 120 gives 180. At 300 or more it is the excess, so 305
        // gives 5 and exactly 300 gives 0.
        if(viewModel.activity.textInput.length() < 10) {
            viewModel.text_number = String.valueOf(10 - num);
            viewModel.tip_1 = "再写";
            viewModel.tip_2 = "个字, 就能分享你的评价哦!";

        }else if(viewModel.activity.textInput.length() < 300){
            viewModel.text_number =String.valueOf(300 - num);
            viewModel.tip_1 = "太赞了，你还能再写";
            viewModel.tip_2 = "个字！";

        }else{
            viewModel.text_number =String.valueOf(num - 300);
            viewModel.tip_1 = "超出";
            viewModel.tip_2 = "个字，请删掉一些文字！";
        }
    }

}
