package com.taobao.common.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.common.ResourceIds;

/**
 * The exception page shown over a container: a text for the exception code (or the given text) and,
 * when asked, a retry button. A click on the page or the button runs the listener; on a network page
 * (code 7) the listener is a retry, so the page goes first and a retry that fails shows it again.
 */
public class ExceptionView {

    private LinearLayout view;
    private TextView textView;
    private Button retryButton;

    public void show(ViewGroup rootView, int exceptionCode, String exceptionText, final View.OnClickListener clickListener, boolean hasRetryBtn) {
        if (view == null || view.getParent() != rootView) {
            Context context = rootView.getContext();
            view = new LinearLayout(context);
            view.setOrientation(LinearLayout.VERTICAL);
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(0xFFFFFFFF);
            textView = new TextView(context);
            textView.setTextColor(0xFF8F939C);
            textView.setGravity(Gravity.CENTER);
            view.addView(textView);
            retryButton = new Button(context);
            retryButton.setText("重新加载");
            view.addView(retryButton);
            // a LinearLayout stacks its children: first and at its whole size, the page pushes the rest out of it
            rootView.addView(view, rootView instanceof LinearLayout ? 0 : -1,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        View.OnClickListener listener = clickListener;
        if (clickListener != null && exceptionCode == 7) {
            listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hide();
                    clickListener.onClick(v);
                }
            };
        }
        textView.setText(exceptionText != null ? exceptionText : view.getContext().getString(textOf(exceptionCode)));
        view.setOnClickListener(listener);
        view.setClickable(true);
        retryButton.setOnClickListener(listener);
        retryButton.setVisibility(hasRetryBtn ? View.VISIBLE : View.GONE);
        view.setVisibility(View.VISIBLE);
        if (!(rootView instanceof LinearLayout)) {
            view.bringToFront();
        }
    }

    public void hide() {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 1 collected travels, 2 my destinations, 3 my POIs, 7 network, 8 routes, 9 search results;
     * any other code shows the plain no-data text.
     */
    static int textOf(int exceptionCode) {
        switch (exceptionCode) {
            case 1:
                return ResourceIds.common_exception_no_collect_travels;
            case 2:
                return ResourceIds.common_exception_no_my_dest;
            case 3:
                return ResourceIds.common_exception_no_my_poi;
            case 7:
                return ResourceIds.common_exception_no_network;
            case 8:
                return ResourceIds.common_exception_no_route;
            case 9:
                return ResourceIds.common_exception_no_search_result;
            default:
                return ResourceIds.common_exception_no_data;
        }
    }
}
