/*
 * Shows up to five service items from strings shaped like "<icon glyph>,<label>", displaying only
 * the part before the first comma. When the list hits the five-item cap, two more items are
 * appended that share one ServicesViewClickListener, which opens the full list in a ServiceDialog
 * kept in the serviceDialog field.
 */
package com.taobao.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.detail.ColorResourceIds;
import com.taobao.detail.DetailLayoutIds;
import com.taobao.detail.ResourceIds;
import com.taobao.detail.dialog.ServiceDialog;

import java.util.List;

public class ServicesView extends LinearLayout {

    /**
     * Package-visible so ServicesViewClickListener can create it on the first click and reuse it
     * on later ones; null until then.
     */
    ServiceDialog serviceDialog;
    private LayoutInflater layoutInflater;

    public ServicesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutInflater = LayoutInflater.from(context);
    }

    public void initItems(List<String> services) {
        if (services != null && services.size() != 0) {
            // Caps the item count at five: seven services give five items.
            int size = services.size() > 5 ? 5 : services.size();
            for (int i = 0; i < size; i++) {
                TextView tv = (TextView) layoutInflater.inflate(DetailLayoutIds.detail_services_item, this, false);
                // Keeps the text before the first comma, e.g. "g,WIFI" gives "g"; a string with no
                // comma is shown whole.
                tv.setText(services.get(i).split(",")[0]);
                addView(tv);
            }
            // Reached whenever the list had five or more entries, including exactly five.
            if (size == 5) {
                // One listener instance serves both trailing items, so either one opens the same
                // dialog.
                ServicesViewClickListener listener = new ServicesViewClickListener(this, services);
                TextView tv = (TextView) layoutInflater.inflate(DetailLayoutIds.detail_services_item, this, false);
                tv.setText("+5");
                tv.setTextColor(getResources().getColor(ColorResourceIds.common_text_n2_5_c5F646E));
                tv.setOnClickListener(listener);
                addView(tv);
                tv = (TextView) layoutInflater.inflate(DetailLayoutIds.detail_services_item, this, false);
                tv.setText(getResources().getString(ResourceIds.common_iconfont_xiayibu));
                tv.setTextColor(getResources().getColor(ColorResourceIds.common_text_n2_5_c5F646E));
                tv.setOnClickListener(listener);
                addView(tv);
            }
        }
    }

}
