/*
 * Opens the suggestions screen from settings by passing the settings activity held in the view
 * model to SuggestionsActivity.start.
 */
package com.taobao.person.ui.activity;

import android.view.View;

class SuggestionClickListener implements View.OnClickListener {
    final SettingActivity$ViewModel viewModel;
    SuggestionClickListener(SettingActivity$ViewModel viewModel){
        this.viewModel = viewModel;
    }
    @Override
    public void onClick(View v) {
        SuggestionsActivity.start(viewModel.activity);
    }
}
