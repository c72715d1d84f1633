/*
 * Fills a LinearLayout with four labelled score rows, each with a name, a numeric text and a
 * progress bar. init takes the four scores from a HotelDetail, while the constructor renders fixed
 * sample values only in the layout editor. Both paths go through render, which appends rows, so
 * each call adds four more rather than replacing existing ones.
 */
package com.taobao.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.taobao.detail.DetailLayoutIds;
import com.taobao.detail.R;
import com.taobao.detail.model.HotelDetail;

public class HotelScoreView extends LinearLayout {

    public HotelScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sample rows for the layout editor preview
        if (isInEditMode()) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            render(inflater, "服务", 3.4f);
            render(inflater, "房间", 4.4f);
            render(inflater, "配置", 9f);
            render(inflater, "周边", 7.8f);
        }
    }

    /**
     * A null detail leaves the view unchanged.
     */
    public void init(com.taobao.detail.model.HotelDetail detail) {
        if (detail != null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            render(inflater, "服务", detail.serveScore);
            render(inflater, "房间", detail.cleanScore);
            render(inflater, "配置", detail.comfortScore);
            render(inflater, "周边", detail.positionScore);
        }
    }

    private void render(LayoutInflater inflater, String title, float score) {
        // Inflated with attachToRoot false so the row gets this layout's params but is added only
        // by the addView call below.
        View itemView = inflater.inflate(DetailLayoutIds.detail_hotel_score_item, this, false);
        TextView tv = (TextView) itemView.findViewById(R.id.hotel_score_name);
        ProgressBar progressBar = (ProgressBar) itemView.findViewById(R.id.hotel_score_bar);
        TextView value = (TextView) itemView.findViewById(R.id.hotel_score_value);
        tv.setText(title);
        value.setText(score + " 分");
        // Progress is the score times ten, truncated to an int: 4.4 gives 44 and 7.8 gives 78.
        progressBar.setProgress((int) (score * 10));
        addView(itemView);
    }
}
