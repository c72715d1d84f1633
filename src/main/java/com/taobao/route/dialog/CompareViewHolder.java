/*
 * Binds one comparison row. Each row shows a title plus either a single old/new text pair or two
 * containers filled with one generated text view per detail line. bind picks the mode from the
 * item's isList flag and switches visibility so only one mode's views are shown.
 */
package com.taobao.route.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.base.util.DisplayUtils;
import com.taobao.route.ColorRes;
import com.taobao.route.R;
import com.taobao.route.pojo.ComparePlanDisplayItem;

class CompareViewHolder extends BaseViewHolder<ComparePlanDisplayItem> {
    private TextView nameView;
    private TextView oldView;
    private TextView newView;
    private ViewGroup oldListView;
    private ViewGroup newListView;
    final CompareDialog dialog;

    /**
     * Child views are looked up once here and reused on each bind of a recycled row.
     */
    public CompareViewHolder(CompareDialog dialog, View itemView) {
        super(itemView);
        this.dialog = dialog;
        nameView = (TextView) itemView.findViewById(R.id.compare_name);
        oldView = (TextView) itemView.findViewById(R.id.compare_old);
        newView = (TextView) itemView.findViewById(R.id.compare_new);
        oldListView = (ViewGroup) itemView.findViewById(R.id.compare_list_old);
        newListView = (ViewGroup) itemView.findViewById(R.id.compare_list_new);
    }

    @Override
    public void bind(ComparePlanDisplayItem item, int position) {
        // A null item leaves the row exactly as it was last bound.
        if (item != null) {
            nameView.setText(item.desc);
            // List mode hides the single-text views and shows the containers. Single mode does the
            // reverse, so a recycled row never shows both.
            if (item.isList) {
                oldListView.setVisibility(View.VISIBLE);
                newListView.setVisibility(View.VISIBLE);
                oldView.setVisibility(View.GONE);
                newView.setVisibility(View.GONE);
                bindList(item);
            } else {
                oldListView.setVisibility(View.GONE);
                newListView.setVisibility(View.GONE);
                oldView.setVisibility(View.VISIBLE);
                newView.setVisibility(View.VISIBLE);
                bindSingle(item);
            }
        }
    }

    private void bindSingle(ComparePlanDisplayItem item) {
        oldView.setText(item.oldPlanDetail);
        newView.setText(item.newPlanDetail);
    }

    private void bindList(ComparePlanDisplayItem item) {
        // Clearing first keeps a recycled row from piling up or showing another row's detail views.
        oldListView.removeAllViews();
        newListView.removeAllViews();
        // Both lists must be non-null and non-empty. Otherwise the containers stay empty.
        if (item.newPlanDetailList != null && item.oldPlanDetailList != null && !item.oldPlanDetailList.isEmpty() && !item.newPlanDetailList.isEmpty()) {
            for (String detail : item.oldPlanDetailList) {
                View view = createDetailView(detail, true);
                oldListView.addView(view);
            }
            for (String detail : item.newPlanDetailList) {
                View view = createDetailView(detail, false);
                newListView.addView(view);
            }
        }
        
    }

    /**
     * Old detail lines are drawn black and new ones in the primary color, so the two columns can
     * be told apart. Each line wraps its text and gets a 5 dp bottom margin through LinearLayout
     * params.
     */
    private View createDetailView(String detailText, boolean isOld) {
        TextView detailView = new TextView(itemView.getContext());
        detailView.setText(detailText);
        if (isOld) {
            detailView.setTextColor(itemView.getResources().getColor(ColorRes.common_black_c000000));
        } else {
            detailView.setTextColor(itemView.getResources().getColor(ColorRes.common_primary_color_c08B8F7));
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = DisplayUtils.dpToPx(itemView.getContext(), 5.0F);
        detailView.setLayoutParams(layoutParams);
        return detailView;
    }
    
}
