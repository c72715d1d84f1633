/*
 * Shows a list of trip plan briefs as pager cards and runs an edit mode: tapping a card's edit
 * button lifts that card, pushes the others down and fades them, slides a panel in, fades a shade
 * up, hides a hint and disables edge swiping. Collapsing reverses each step. The collaborating
 * views and the swipe listener come in through setters that must all be called before the first
 * toggle, and the activity must be a BaseActivity so a back handler can be pushed on expand and
 * popped on collapse.
 */
package com.taobao.route.adapter;

import android.app.Activity;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taobao.base.util.DisplayUtils;
import com.taobao.base.util.FormatUtil;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.enums.TripPlanStatus;
import com.taobao.common.event.UpdateUIEvent;
import com.taobao.common.ui.view.LabelView;
import com.taobao.common.ui.view.NotAnyImageView;
import com.taobao.route.R;
import com.taobao.route.RouteLayout;
import com.taobao.route.dialog.EdgeSwipeTouchListener;
import com.taobao.route.pojo.TripPlanBrief;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class TripPlanPagerAdapter extends PagerAdapter {
    private Activity activity;
    private List<TripPlanBrief> plans;

    /**
     * itemOffset comes from DisplayUtils.dp2px for 40dp; panelOffset is the panel travel distance
     * set by the caller.
     */
    private int itemOffset;
    private int panelOffset;
    /**
     * True between expand and collapse; the back handler reads it to decide whether to consume a
     * press.
     */
    private boolean expanded = false;

    private TextView hintView;

    private ViewGroup shade;
    ViewGroup panel;
    ViewPager viewPager;
    private EdgeSwipeTouchListener stateCallback;

    public TripPlanPagerAdapter(Activity activity, List<TripPlanBrief> plans) {
        this.activity = activity;
        this.plans = plans;
        this.itemOffset = DisplayUtils.dp2px(this.activity, 40f);
    }

    @Override
    public int getCount() {
        // A null list reads as no pages.
        return plans == null ? 0 : plans.size();
    }

    public void setPanelOffset(int height) {
        this.panelOffset = height;
    }

    public void setHintView(TextView hintView) {
        this.hintView = hintView;
    }

    public void setPanel(ViewGroup panel) {
        this.panel = panel;
    }

    public void setShade(ViewGroup shade) {
        this.shade = shade;
    }

    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
    }

    public void setStateCallback(EdgeSwipeTouchListener stateCallback) {
        this.stateCallback = stateCallback;
    }

    public TripPlanBrief getPlan(int position) {
        return plans.get(position);
    }

    /**
     * POSITION_NONE makes ViewPager rebuild every page on notifyDataSetChanged, so each card's
     * position tag stays current.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pages are added at index 0, so child order does not follow position; expand and collapse
        // match cards by their tag instead.
        View itemView = createItemView(getPlan(position), position);

        ((ViewPager) container).addView(itemView, 0);
        return itemView;
    }

    private View createItemView(@NonNull TripPlanBrief tripPlanBrief, int position) {
        View view = LayoutInflater.from(activity).inflate(RouteLayout.route_item_my, null, false);
        // The position tag on the card and on the edit button is what expand, collapse and the
        // edit listener rely on.
        view.setTag(position);

        NotAnyImageView thumbnail = (NotAnyImageView)view.findViewById(R.id.thumbnail);
        LabelView label = (LabelView)view.findViewById(R.id.label);
        TextView title = (TextView)view.findViewById(R.id.route_title);
        TextView desc = (TextView)view.findViewById(R.id.route_desc);
        TextView date = (TextView)view.findViewById(R.id.route_date);

        // Without an image URL the thumbnail keeps whatever the layout sets.
        if (tripPlanBrief.imgUrl != null) {
            thumbnail.setImageURI(Uri.parse(tripPlanBrief.imgUrl));
        }

        if (tripPlanBrief.status == TripPlanStatus.TRAVELING) {
            label.setText("旅行中");
            label.setVisibility(View.VISIBLE);
        } else if (tripPlanBrief.status == TripPlanStatus.HAS_BEEN_END) {
            label.setText("已结束");
            label.setVisibility(View.VISIBLE);
        } else {
            label.setVisibility(View.GONE);
        }

        title.setText(tripPlanBrief.name);
        desc.setText(tripPlanBrief.desc);
        // Both dates are reformatted with dateFormatYmd and joined with a hyphen.
        date.setText(String.format(Locale.CHINA, "%s-%s",
                FormatUtil.reformatDate(FormatUtil.dateFormatYmd, tripPlanBrief.startDateLocal),
                FormatUtil.reformatDate(FormatUtil.dateFormatYmd, tripPlanBrief.endDateLocal)));

        View more = view.findViewById(R.id.more);
        more.setTag(position);
        more.setOnClickListener(new TripPlanEditClickListener(this));

        return view;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggle(int position) {
        if (isExpanded()) collapse(position);
        else expand(position);
    }

    public void expand(int position) {
        expanded = true;
        int count = viewPager.getChildCount();
        // Each child must carry an Integer tag; with itemOffset 80, the chosen card moves to -80
        // and the others to +40 at 0.4 alpha, all over 200 ms.
        for (int i = 0; i < count; i++) {
            View child = viewPager.getChildAt(i);
            if (position == (Integer)child.getTag())
                child.animate().translationY(-itemOffset).setDuration(200).start();
            else {
                child.animate().translationY(itemOffset / 2).alpha(0.4f).setDuration(200).start();
            }
        }
        // panel.animate() returns the view's shared animator, so a listener is set on each call to
        // replace the one left by the previous direction.
        panel.animate().translationY(0 - panelOffset).setListener(new PanelShowListener(this)).setDuration(200).start();
        shade.animate().alpha(1.0f).setDuration(200).start();

        // Subscribers learn the expanded state through EventBus, and the edge swipe listener is
        // switched off while the panel is open.
        EventBus.getDefault().post(new UpdateUIEvent(true));
        hintView.setVisibility(View.GONE);
        stateCallback.setEnabled(false);
        // The pushed handler lets the back key collapse the panel.
        pushBackHandler();
    }

    private void pushBackHandler() {
        ((BaseActivity)activity).push(new BackPressHandler(this));
    }

    public void collapse(int position) {
        expanded = false;
        int count = viewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = viewPager.getChildAt(i);
            if (position == (Integer)child.getTag())
                child.animate().translationY(0).setDuration(200).start();
            else {
                child.animate().translationY(0).setDuration(200).alpha(1.0f).start();
            }
        }
        // The panel slides to +panelOffset, and PanelHideListener hides it once the slide ends.
        panel.animate().translationY(panelOffset).setListener(new PanelHideListener(this)).setDuration(200).start();
        shade.animate().alpha(0.0f).setDuration(200).start();
        EventBus.getDefault().post(new UpdateUIEvent(false));
        hintView.setVisibility(View.VISIBLE);
        // Re-enables edge swiping, then pops the handler pushed in expand.
        stateCallback.setEnabled(true);

        ((BaseActivity)activity).popWithoutCallback();
    }
}
