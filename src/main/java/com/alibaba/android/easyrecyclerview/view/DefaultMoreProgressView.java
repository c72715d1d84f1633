/*
 * A load-more footer that stacks three children on top of each other in one frame, each centered:
 * a row with a progress bar and loading text, an error text, and a finish text. showLoading,
 * showError and showFinish each make one of the three visible and hide the other two, so only one
 * state shows at a time. Construction ends in the loading state. updateAppearance restyles all
 * three from a LoadMoreConfig and does not change which one is visible, so it can be called in any
 * state.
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
import com.alibaba.android.easyrecyclerview.state.LoadMoreConfig;
import com.pnf.dex2jar0;

/**
 * <p>
 * Default load-more view: a progress bar with text while loading,
 * and separate texts for the error and finish states.
 *
 * @see com.alibaba.android.easyrecyclerview.view.EasyViewWrapper
 * @see EasyMoreProgressViewWrapper
 */
public class DefaultMoreProgressView extends EasyMoreProgressView {

    private LinearLayout progressView;
    private ProgressBar progressBar;
    private TextView progressTextView;

    private TextView errorTextView;
    private TextView finishTextView;

    public DefaultMoreProgressView(Context context) {
        this(context, null);
    }

    public DefaultMoreProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // addView stores this one params object on all three children, so each of them is centered
        // at wrap-content size.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;

        progressView = new LinearLayout(getContext());
        progressView.setOrientation(LinearLayout.HORIZONTAL);
        progressView.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(getContext());
        progressBar.setIndeterminate(false);
        progressTextView = new TextView(getContext());
        // An 8 dp left padding separates the loading text from the progress bar beside it in the
        // horizontal row.
        progressTextView.setPadding(EasyRecyclerUtils.dpToPx(getContext(), 8.0F), 0, 0, 0);
        progressView.addView(progressBar);
        progressView.addView(progressTextView);
        addView(progressView, params);

        errorTextView = new TextView(getContext());
        addView(errorTextView, params);

        finishTextView = new TextView(getContext());
        addView(finishTextView, params);

        // Starting in the loading state means one child is visible before any outside state call.
        showLoading();
    }

    @Override
    public void showLoading() {
        dex2jar0.setFlag(dex2jar0.isFlagSet() ? 1 : 0);
        progressView.setVisibility(View.VISIBLE);
        errorTextView.setVisibility(View.GONE);
        finishTextView.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        dex2jar0.setFlag(dex2jar0.isFlagSet() ? 1 : 0);
        progressView.setVisibility(View.GONE);
        errorTextView.setVisibility(View.VISIBLE);
        finishTextView.setVisibility(View.GONE);
    }

    @Override
    public void showFinish() {
        dex2jar0.setFlag(dex2jar0.isFlagSet() ? 1 : 0);
        progressView.setVisibility(View.GONE);
        errorTextView.setVisibility(View.GONE);
        finishTextView.setVisibility(View.VISIBLE);
    }

    public void updateAppearance(LoadMoreConfig config) {
        dex2jar0.setFlag(dex2jar0.isFlagSet() ? 1 : 0);
        // 自定义progress
        if (config.progressDrawable == null || config.progressSize == 0 || config.paddingTop == 0) {
            EasyRecyclerUtils.setViewsVisibility(View.GONE, progressBar);
        } else {
            progressBar.setIndeterminateDrawable(config.progressDrawable);
            // Width comes from progressSize and height from paddingTop, so 24 and 24 give a 24 by
            // 24 pixel bar.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(config.progressSize, config.paddingTop);
            progressBar.setLayoutParams(params);
            EasyRecyclerUtils.setViewsVisibility(View.VISIBLE, progressBar);
        }
        // All three texts share textColor and textSize, and only their strings differ.
        progressTextView.setTextColor(config.textColor);
        progressTextView.setTextSize(config.textSize);
        progressTextView.setText(config.loadingText);

        // 错误
        errorTextView.setTextColor(config.textColor);
        errorTextView.setTextSize(config.textSize);
        errorTextView.setText(config.errorText);

        // 完成
        finishTextView.setTextColor(config.textColor);
        finishTextView.setTextSize(config.textSize);
        finishTextView.setText(config.noMoreText);
    }
}
