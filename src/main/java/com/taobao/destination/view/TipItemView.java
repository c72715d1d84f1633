/*
 * Expandable card of travel tips. init inflates the layout and makes the ctl row toggle through
 * TipItemExpandClickListener. paddingData sets a section title from the index, turns each
 * key/value pair into colored HTML, and posts TipItemEllipsisRunnable on the content view. The
 * fields those helpers read are package-visible.
 */
package com.taobao.destination.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.common.ui.view.IconTextView;
import com.taobao.destination.R;
import com.taobao.destination.utils.TipType;

import java.util.List;

public class TipItemView extends AbsItemView {
    private TextView title;
    TextView content;
    LinearLayout ctl;
    View bottomDivider;
    TextView ctlText;
    private IconTextView ctlIcon;
    /**
     * This initializer runs after the superclass constructor, and so after init has run.
     */
    boolean isExpanded = false;

    public TipItemView(Context context) {
        super(context);
    }

    public TipItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TipItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        setContentView(R.layout.destination_tip_item);
        instantiationViews();

        ctl.setOnClickListener(new TipItemExpandClickListener(this));
    }

    public void paddingData(Pair<Integer, List<Pair<String, String>>> datas) {
        title.setText(getTitle(datas.first));

        String htmlColor = "";

        for (Pair<String, String> data : datas.second) {
            // Newlines become HTML line breaks, because Html.fromHtml treats raw newlines as plain
            // whitespace.
            String value = data.second.replaceAll("[\\n]", "<br></br>");
            TipType tipType = TipType.get(data.first);

            // 对于数据错误的 跳过
            if (tipType == null) {
                continue;
            }
            String key = tipType.getName();

            // Type 0 appends only the grey value. Any other type appends the bold dark key, a line
            // break, the value and two more breaks, so key A with value B shows A, then B on the
            // next line, then a blank line.
            if (tipType.getTipType() == 0) {
                htmlColor += "<font color=\"#5F646E\">" + value + "</font>";
            } else {
                htmlColor += "<font color=\"#333940\"><b>" + key + "</b></font><br><font color=\"#5F646E\">" + value
                        + "</font><br><br>";
            }
        }
        content.setText(Html.fromHtml(htmlColor));

        content.post(new TipItemEllipsisRunnable(this));
    }

    /**
     * Maps 0 to "城市简介" (city introduction), 1 to "消费情况" (spending), 2 to "实用信息" (practical
     * information) and 3 to "注意事项" (things to note); any other index gives an empty title.
     */
    private String getTitle(int index) {
        switch (index) {
            case 0:
                return "城市简介";
            case 1:
                return "消费情况";
            case 2:
                return "实用信息";
            case 3:
                return "注意事项";
        }
        return "";
    }

    private void instantiationViews() {
        ctlIcon = (IconTextView) findViewById(R.id.ctl_icon);
        content = (TextView) findViewById(R.id.content);
        ctlText = (TextView) findViewById(R.id.ctl_text);
        ctl = (LinearLayout) findViewById(R.id.ctl);
        title = (TextView) findViewById(R.id.title);
        bottomDivider = findViewById(R.id.bottom_divider);
    }
}
