/*
 * A loading view that stacks a progress bar above a centered text and asks to fill its parent. The
 * constructor builds both children. updateAppearance then restyles them from a LoadingConfig,
 * hiding the bar when either of its sizes is zero and showing it again otherwise.
 */
package com.alibaba.android.easyrecyclerview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.easyrecyclerview.EasyRecyclerUtils;
import com.alibaba.android.easyrecyclerview.state.LoadingConfig;
import com.pnf.dex2jar0;

/**
 * <p>
 * Default loading view: a progress bar above a text, both centered.
 *
 * @see com.alibaba.android.easyrecyclerview.view.EasyViewWrapper
 */
public class DefaultProgressView extends LinearLayout {

    private ProgressBar progressBar;
    private TextView progressTextView;

    public DefaultProgressView(Context context) {
        this(context, null);
    }

    public DefaultProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        this.setOrientation(LinearLayout.VERTICAL);
        this.setGravity(Gravity.CENTER);

        progressBar = new ProgressBar(getContext());
        progressBar.setIndeterminate(false);
        progressTextView = new TextView(getContext());
        progressTextView.setPadding(EasyRecyclerUtils.dpToPx(getContext(), 8.0F), 0, 0, 0);
        progressTextView.setGravity(Gravity.CENTER);
        addView(progressBar);
        addView(progressTextView);
        // Match-parent FrameLayout params let this view fill a FrameLayout parent such as
        // EasyViewWrapper, and the center gravity set above places the bar and text in the middle
        // of that area.
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void updateAppearance(LoadingConfig config) {
        dex2jar0.setFlag(dex2jar0.isFlagSet() ? 1 : 0);
        // A size of 0 in either field hides the bar and leaves only the text. progressPadding
        // serves as the bar's height, so progressSize 32 with progressPadding 32 gives a 32 by 32
        // pixel bar.
        if (config.progressSize == 0 || config.progressPadding == 0) {
            EasyRecyclerUtils.setViewsVisibility(View.GONE, progressBar);
        } else {
            progressBar.setIndeterminateDrawable(config.progressDrawable);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(config.progressSize, config.progressPadding);
            progressBar.setLayoutParams(params);
            EasyRecyclerUtils.setViewsVisibility(View.VISIBLE, progressBar);
        }
        progressTextView.setTextColor(config.textColor);
        progressTextView.setTextSize(config.textSize);
        progressTextView.setText(config.loadingText);
    }
}
