/*
 * Title bar that fades in over a scrolling page. init inflates the layout, looks up the icons,
 * posts HeightMeasureTask to record the bar's own height in myHeight, and wires the back button.
 * paddingData stores the city id and the want-to and been-to flags, which click listeners in this
 * package read, and fills the icons to match. update maps a scroll offset to background alpha,
 * text color and divider visibility, using titleViewHeight set by the caller together with
 * myHeight.
 */
package com.taobao.destination.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taobao.common.ui.view.FillableIconTextView;
import com.taobao.common.ui.view.IconTextView;
import com.taobao.destination.R;
import com.taobao.destination.ResourceIds;
import com.taobao.destination.model.dest.DestHomeResponse;

public class DestTitleBar extends FrameLayout {


    /**
     * Package-visible so click listeners in this package can read the current city and flags.
     */
    String cityId;
    boolean planning;
    boolean visited;
    private View divider;

    private IconTextView back;
    private TextView titleText;
    public FillableIconTextView iconFlag;
    public FillableIconTextView iconHeart;

    /**
     * The bar's own measured height, written by HeightMeasureTask after construction; it stays 0
     * until that task runs.
     */
    int myHeight;
    private int titleViewHeight;
    /**
     * A single drawable whose alpha update changes before reinstalling it as the background.
     */
    private ColorDrawable drawable = new ColorDrawable(Color.parseColor("#fffafafa"));


    public DestTitleBar(Context context) {
        super(context);
        init();
    }

    public DestTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DestTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.destination_dest_title_bar, this, true);
        instantiationViews();
        // The height is read later rather than here because the view has not been measured while
        // it is still being constructed.
        post(new HeightMeasureTask(this));
        back.setOnClickListener(new BackClickListener(this));
    }

    private void instantiationViews() {

        iconFlag = (FillableIconTextView) findViewById(R.id.icon_flag);
        back = (IconTextView) findViewById(R.id.back);
        titleText = (TextView) findViewById(R.id.title_text);
        iconHeart = (FillableIconTextView) findViewById(R.id.icon_heart);

        divider = findViewById(R.id.divider);

        iconFlag.setupRes(ResourceIds.common_icon_flag, ResourceIds.common_icon_flag_fill);
        iconHeart.setupRes(ResourceIds.common_icon_heart, ResourceIds.common_icon_heart_fill);

        // The back button is hidden when the hosting context's class is the one named by this
        // string.
        if ("com.taobao.aitrip.activity.MainActivity".equals(getContext().getClass().getCanonicalName())) {
            back.setVisibility(View.GONE);
        }
    }

    public void setWantOnClickListener(OnClickListener listener) {
        iconHeart.setOnClickListener(listener);
    }

    public void setAlreadyOnClickListener(OnClickListener listener) {
        iconFlag.setOnClickListener(listener);
    }

    private void setupListener() {
        iconHeart.setOnClickListener(new PlanningStatusClickListener(this));
        iconFlag.setOnClickListener(new TitleBarVisitedClickListener(this));

    }

    /**
     * The flags are kept for the listeners; setFilled shows the flag icon filled when visited and
     * the heart filled when planning.
     */
    public void paddingData(DestHomeResponse dest) {
        titleText.setText(dest.cityName);

        cityId = String.valueOf(dest.cityId);
        planning = dest.wantTo;
        visited = dest.hasBeenTo;

        iconFlag.setFilled(visited);
        iconHeart.setFilled(planning);
    }

    public void setTitleViewHeight(int titleViewHeight) {
        this.titleViewHeight = titleViewHeight;
    }

    private void onFullyShowing() {
        titleText.setVisibility(View.VISIBLE);
        iconFlag.setTextColor(Color.BLACK);
        iconHeart.setTextColor(Color.BLACK);
        back.setTextColor(Color.BLACK);
    }

    private void onTransparent() {
        titleText.setVisibility(View.INVISIBLE);

        iconFlag.setTextColor(Color.WHITE);
        iconHeart.setTextColor(Color.WHITE);
        back.setTextColor(Color.WHITE);
    }

    public void update(int scrollOffset) {
        // Example: titleViewHeight 600 and myHeight 100 give a range of 500; an offset of 250
        // gives alpha 250/500*255 = 127.5, cut to 127, with white icons and a hidden title, while
        // any offset above 500 gives alpha 255, black icons, the title and the divider.
        int heightScrollRange = titleViewHeight - myHeight;
        if (scrollOffset > heightScrollRange) {
            drawable.setAlpha(255);
            onFullyShowing();
            divider.setVisibility(View.VISIBLE);
        } else {
            int tempAlpha = (int) (scrollOffset / 1.0f / heightScrollRange * 255);
            drawable.setAlpha(tempAlpha);
            onTransparent();
            divider.setVisibility(View.GONE);
        }
        setBackgroundDrawable(drawable);
    }
}
