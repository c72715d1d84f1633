/*
 * One row of the spot list. The constructor finds the row views and wires the container, checkbox
 * and row click listeners, and bind fills the views from a SearchPOIItem. The bound item is kept
 * in poi so those listeners act on the current row's item. The fragment's isWhite and isPref flags
 * decide the checkbox drawable and which arrange types are marked.
 */
package com.taobao.route.fragment;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.anyimageview.AnyImageView;
import com.taobao.route.R;
import com.taobao.route.RouteDrawables;
import com.taobao.route.RouteResourceIds;
import com.taobao.route.dialog.BaseViewHolder;
import com.taobao.route.pojo.SearchPOIItem;

import java.util.Locale;

class SpotViewHolder extends BaseViewHolder<SearchPOIItem> {

    final SpotListFragment fragment;
    private AnyImageView thumbnail;
    private TextView titleView;
    private TextView locationView;
    private TextView descView;
    private TextView recommendView;
    private TextView scoreView;
    private TextView flagView;
    private View checkContainer;
    CheckBox checkBox;
    private ImageView priorCheck;
    SearchPOIItem poi;

    public SpotViewHolder(SpotListFragment fragment, View itemView) {
        super(itemView);
        this.fragment = fragment;

        thumbnail = (AnyImageView) findViewById(R.id.thumbnail);
        titleView = (TextView) findViewById(R.id.item_title);
        locationView = (TextView) findViewById(R.id.item_location);
        descView = (TextView) findViewById(R.id.item_desc);
        recommendView = (TextView) findViewById(R.id.text_recommend);
        scoreView = (TextView) findViewById(R.id.text_score);
        flagView = (TextView) findViewById(R.id.text_flag);
        checkContainer = findViewById(R.id.view_check_container);
        checkBox = (CheckBox) findViewById(R.id.view_check);
        // Lists that are not white switch the checkbox to another selector drawable. White lists
        // keep the layout's default.
        if (!fragment.isWhite) {
            checkBox.setButtonDrawable(RouteDrawables.route_poi_not_want_selector);
        }
        priorCheck = (ImageView) findViewById(R.id.view_prior_check);

        checkContainer.setOnClickListener(new CheckContainerClickListener(this, fragment));
        checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, fragment));
        itemView.setOnClickListener(new SpotItemClickListener(this, fragment));
    }

    @Override
    public void bind(SearchPOIItem item, int position) {
        if (item != null) {
            this.poi = item;
            if (item.thumbnailUrl != null) {
                // Without a URL, the view keeps whatever image it already shows.
                thumbnail.setImageURI(Uri.parse(item.thumbnailUrl));
            }
            titleView.setText(item.name);
            locationView.setText(item.enName);
            // Resets to the plain state first, because a recycled holder may still carry an
            // earlier item's flag, hidden views or disabled checkbox.
            priorCheck.setVisibility(View.GONE);
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setEnabled(true);
            flagView.setText(null);
            if (item.arrangeType != null) {
                // In preference mode, prior items show the prior mark with the box hidden and
                // checked. Disabled items keep a visible but disabled box, and other arrange types
                // stay plain.
                if (fragment.isPref) {
                    if (item.arrangeType.equals("prior_arrange")) {
                        flagView.setText(fragment.getResources().getString(RouteResourceIds.flag_prior_spot));
                        priorCheck.setVisibility(View.VISIBLE);
                        checkBox.setVisibility(View.GONE);
                        // If the state actually changes, this fires CheckChangeListener, which
                        // marks the item checked and posts the selection.
                        checkBox.setChecked(true);

                    } else if (item.arrangeType.equals("disable_arrange")) {

                        flagView.setText(fragment.getResources().getString(RouteResourceIds.flag_disable_spot));
                        checkBox.setVisibility(View.VISIBLE);
                        checkBox.setEnabled(false);
                        priorCheck.setVisibility(View.GONE);

                    }
                } else {
                    // Outside preference mode, only already-arranged items change. Their box is
                    // hidden, and the flag shows the arrange date when one is set.
                    if (item.arrangeType.equals("already_arrange")) {
                        priorCheck.setVisibility(View.VISIBLE);
                        checkBox.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(item.arrangeDate)) {
                            flagView.setText(String.format(Locale.CHINA, fragment.getResources().getString(RouteResourceIds.flag_arrange_spot), item.arrangeDate));
                        }
                    }
                }

            } else {
                priorCheck.setVisibility(View.GONE);
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setEnabled(true);
                flagView.setText(null);
            }

            // The item's checked state is applied only to a visible box. A hidden box keeps its
            // value, for example true for prior items.
            if (checkBox.getVisibility() == View.VISIBLE)
                checkBox.setChecked(item.isChecked);

            // For example, a visitedCount of 120 shows as 120人去过. The score uses %s, so it prints
            // through its string form.
            recommendView.setText(String.format(Locale.CHINA, "%d人去过", item.visitedCount));
            scoreView.setText(String.format(Locale.CHINA, "%s分", item.score));
        }
    }

}
