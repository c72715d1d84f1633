/*
 * Row holder for one region in the left list. bind stores the item and its position for
 * CountryClickListener and shows the name. It reveals the save label only for the wish-list entry,
 * and styles the row as selected when its name matches the name of the activity's selectedRegion.
 */
package com.taobao.route.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taobao.route.R;
import com.taobao.route.dialog.BaseViewHolder;
import com.taobao.route.pojo.GetLevel2CityHieTagListItem;

class CountryViewHolder extends BaseViewHolder<GetLevel2CityHieTagListItem> {
    TextView nameText;
    private View rightLine;
    private TextView saveText;
    final AddDestinationActivity activity;
    GetLevel2CityHieTagListItem country;
    /**
     * Position from the last bind; the click listener scrolls to it.
     */
    int position;

    public CountryViewHolder(AddDestinationActivity activity, View itemView) {
        super(itemView);
        this.activity = activity;
        nameText = (TextView) itemView.findViewById(R.id.country_name);
        rightLine = itemView.findViewById(R.id.country_right_line);
        saveText = (TextView) itemView.findViewById(R.id.save);
        itemView.setOnClickListener(new CountryClickListener(this, activity));
    }

    @Override
    public void bind(GetLevel2CityHieTagListItem country, int position) {
        this.country = country;
        this.position = position;
        String name = country.name;
        // A null or empty name skips every view update, so a recycled row keeps the text and
        // colours of its previous item.
        if (!TextUtils.isEmpty(name)) {
            nameText.setText(name);
            if ("心愿单".equals(name)) {
                saveText.setVisibility(View.VISIBLE);
            } else {
                saveText.setVisibility(View.GONE);
            }
            // Selection is matched by name, not by object, so two regions with the same name would
            // both be highlighted.
            if (activity.selectedRegion != null
                    && activity.selectedRegion.name != null
                    && activity.selectedRegion.name.equals(name)) {
                // Selected rows are white with primary-colour text and no right divider; all other
                // rows are grey with black text and show the divider.
                itemView.setBackgroundColor(0xFFFFFFFF);
                nameText.setTextColor(activity.getResources().getColor(R.color.common_primary_color_c08B8F7));
                saveText.setTextColor(activity.getResources().getColor(R.color.common_primary_color_c08B8F7));
                rightLine.setVisibility(View.GONE);
            } else {
                itemView.setBackgroundColor(activity.getResources().getColor(R.color.common_grey_200_cEEEEEE));
                nameText.setTextColor(activity.getResources().getColor(R.color.common_black_c000000));
                saveText.setTextColor(activity.getResources().getColor(R.color.common_black_c000000));
                rightLine.setVisibility(View.VISIBLE);
            }
        }
    }
}
