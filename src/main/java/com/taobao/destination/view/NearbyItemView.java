/*
 * Tile for a nearby destination. The constructor inflates its layout, sizes the image and gives it
 * rounded top corners. paddingData then loads the thumbnail, fills the names and count, posts
 * NearbyItemRoundParamRunnable on the image, and makes the whole tile clickable through a
 * NearbyItemClickListener bound to that item.
 */
package com.taobao.destination.view;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.taobao.base.util.DisplayUtils;
import com.taobao.common.ui.view.NotAnyImageView;
import com.taobao.common.utils.DensityUtil;
import com.taobao.common.utils.FieldChecker;
import com.taobao.destination.R;
import com.taobao.destination.model.dest.AroundDestListItem;

public class NearbyItemView extends FrameLayout {

    private NotAnyImageView image;
    private TextView percent;
    private TextView name;
    private TextView englishName;

    public NearbyItemView(Context context) {
        // The shorter constructors delegate to the three-argument one, so the layout is inflated
        // exactly once.
        this(context, null);
    }

    public NearbyItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NearbyItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.destination_home_dest_item, this, true);
        instantiationViews();
    }

    public void paddingData(final AroundDestListItem data) {
        FieldChecker.check(data);

        image.setImageURI(Uri.parse(data.thumbnailUrl));
        image.post(new NearbyItemRoundParamRunnable(this));
        name.setText(data.cityName);
        englishName.setText(data.cityNameEnglish);
        percent.setText(data.visitedCount);
        setOnClickListener(new NearbyItemClickListener(this, data));

    }


    private void instantiationViews() {

        // Square image: half of the screen width minus three 16dp gaps
        int imageWidth = (DisplayUtils.getScreenWidth(getContext()) - DensityUtil.dpToPx(16.0F) * 3) / 2;

        image = (NotAnyImageView) findViewById(R.id.image);
        // Example: on a 1080 px screen at density 3, 16dp is 48 px, so (1080 - 144) / 2 = 468 px
        // becomes the image height while its width matches the parent.
        image.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, imageWidth));
        setImageRoundParam();
        percent = (TextView) findViewById(R.id.percent);
        name = (TextView) findViewById(R.id.name);
        englishName = (TextView) findViewById(R.id.english_name);

    }

    /**
     * Rounds only the top two corners, 8dp each, and leaves the bottom edge square; the overlay
     * color paints the cut-away corners white.
     */
    final void setImageRoundParam() {
        int bRadius = DensityUtil.dpToPx(8.0F);
        RoundingParams roundingParams = RoundingParams.fromCornersRadii(bRadius, bRadius, 0, 0);
        roundingParams.setOverlayColor(Color.WHITE);
        image.getHierarchy().setRoundingParams(roundingParams);
    }
}
