/*
 * Binds one child spot row: restores the check state from the maker's extras under "group_child",
 * styles the check icon to match, then picks an icon, a colour and tip text from the spot's type.
 * The stored positions and spot are what SpotCheckClickListener later reads and writes, so a click
 * acts on the row last bound here.
 */
package com.taobao.travels.ui.viewmaker;

import android.view.View;
import android.widget.TextView;

import com.pnf.dex2jar0;
import com.taobao.base.util.StringUtil;
import com.taobao.common.ui.view.IconTextView;
import com.taobao.travels.ColorIds;
import com.taobao.travels.R;
import com.taobao.travels.ResourceIds;
import com.taobao.travels.model.PoiItem;

import easier.taobao.com.easyadapter.ExpandableViewHolder;

public class SpotsItemViewHolder extends ExpandableViewHolder {
    final SpotsChildViewMaker owner2;
    IconTextView checkIcon;
    IconTextView spotsIcon;
    TextView nameView;
    TextView tipView;
    /**
     * Local copy of the check state, reloaded from the extras on every bind because holders are
     * reused across rows.
     */
    boolean checked;
    int groupPosition;
    int childPosition;
    PoiItem spot;


    public SpotsItemViewHolder(SpotsChildViewMaker owner, View view) {
        super(owner, view);
        owner2 = owner;

        checkIcon = (IconTextView) view.findViewById(R.id.checkbox);

        spotsIcon = (IconTextView) view.findViewById(R.id.spots_icon);
        nameView = (TextView) view.findViewById(R.id.spots);
        tipView = (TextView) view.findViewById(R.id.spots_tip);

        checkIcon.setOnClickListener(new SpotCheckClickListener(this, owner));
    }

    @Override
    public void bindData(Object o, int groupPosition, int childPosition) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        this.childPosition = childPosition;
        this.groupPosition = groupPosition;
        // A missing key counts as unchecked, so untouched rows start unchecked.
        Boolean selected = (Boolean) owner2.getExtras().get(groupPosition + "_" + childPosition);
        if (selected != null && selected) {
            checked = true;
            checkIcon.setText(ResourceIds.common_iconfont_radiobutton);
            checkIcon.setTextColor(owner2.context.getResources().getColor(ColorIds.common_primary_color_c08B8F7));
        } else {
            checked = false;
            checkIcon.setText(ResourceIds.common_iconfont_roundclose_copy);
            checkIcon.setTextColor(owner2.context.getResources().getColor(ColorIds.common_grey_500_c9E9E9E));
        }

        // If the item is not a PoiItem, only the check state is refreshed and the earlier texts
        // stay.
        if (o instanceof PoiItem) {
            spot = (PoiItem) o;
            nameView.setText(spot.name);
            // Category is the default tip; the branches below replace or hide it, and types not
            // listed keep it.
            tipView.setText(spot.category);
            if ("SCENIC_AREA".equals(spot.type)) {
                spotsIcon.setText(ResourceIds.common_iconfont_listjingdian);
                spotsIcon.setTextColor(owner2.context.getResources().getColor(ColorIds.travels_spots_c6DD4D9));

                if (spot.spendTime > 0) {
                    // Integer truncation: 150 gives hours 2 and the tip reads 2~3 hours; a zero or
                    // negative value hides the tip instead.
                    int hours = (int) (spot.spendTime / 60);
                    tipView.setVisibility(View.VISIBLE);
                    tipView.setText("建议游玩时间" + hours + "~" + (hours + 1) + "小时");
                } else {
                    tipView.setVisibility(View.GONE);
                }
            } else if ("HOTEL".equals(spot.type)) {
                spotsIcon.setText(ResourceIds.common_iconfont_listzhusu);
                spotsIcon.setTextColor(owner2.context.getResources().getColor(ColorIds.common_function_f2_1_cFFA033));
                // Hotels show their star level as the tip, or hide the tip when the level is
                // empty.
                if (!StringUtil.isEmpty(spot.starLevel)){
                    tipView.setVisibility(View.VISIBLE);
                    tipView.setText(spot.starLevel);
                }else{
                    tipView.setVisibility(View.GONE);
                }
            } else if ("RESTAURANT".equals(spot.type)) {
                spotsIcon.setText(ResourceIds.common_iconfont_listcanyin);
                spotsIcon.setTextColor(owner2.context.getResources().getColor(ColorIds.common_function_f2_1_cFFA033));
                // Restaurants and shopping places use the same icon colour as hotels and never
                // show a tip.
                tipView.setVisibility(View.GONE);
            } else if ("SHOPPING".equals(spot.type)
                    || "SHOPPING_MALL".equals(spot.type)) {
                spotsIcon.setText(ResourceIds.common_iconfont_listgouwu);
                spotsIcon.setTextColor(owner2.context.getResources().getColor(ColorIds.common_function_f2_1_cFFA033));
                tipView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void bindData(Object o, int groupPosition, boolean selected) {

    }
}
