/*
 * Card view for one feed: each constructor inflates the feed item layout into the card and caches
 * its child views, and paddingData copies a Feeds object into them and sets a click listener that
 * opens the article.
 */
package com.taobao.home.view;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.anyimageview.AnyImageView;
import com.taobao.common.ui.view.LabelView;
import com.taobao.common.utils.FieldChecker;
import com.taobao.home.HomeResources;
import com.taobao.home.R;
import com.taobao.home.model.Feeds;

public class FeedsItemView extends CardView {

    private LabelView ai_route;

    private TextView feedsText;

    private TextView feedsTitle;

    private TextView feedsUp;

    private TextView feedsWatch;

    private AnyImageView feedsImg;

    public FeedsItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public FeedsItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init();
    }

    public FeedsItemView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // attachToRoot true makes the inflated children part of this card, so the findViewById
        // calls in instantiationViews can find them.
        LayoutInflater.from(getContext()).inflate(HomeResources.home_feeds_item, this, true);
        instantiationViews();
    }

    /**
     * Null input changes nothing, leaving the previous content and click listener in place.
     */
    public void paddingData(Feeds feeds) {
        if (feeds != null) {
            FieldChecker.check(feeds);
            // Concatenating with an empty string turns the int into text; setText with a bare int
            // would be read as a resource id.
            feedsWatch.setText("" + feeds.viewCount);
            feedsText.setText(feeds.summary);
            feedsTitle.setText(feeds.title);
            feedsUp.setText("" + feeds.likeCount);
            feedsImg.setImageURI(Uri.parse(feeds.mainImageUrl));
            // GONE rather than INVISIBLE, so the label takes no space on non-plannable feeds.
            if (feeds.isPlannable) {
                ai_route.setVisibility(View.VISIBLE);
            } else {
                ai_route.setVisibility(View.GONE);
            }
            // A new listener on each bind keeps a reused card opening the feed it now shows.
            setOnClickListener(new FeedsItemClickListener(this, feeds));
        }
    }

    private void instantiationViews() {
        feedsWatch = (TextView) this.findViewById(R.id.feeds_watch);
        feedsText = (TextView) this.findViewById(R.id.feeds_text);
        feedsTitle = (TextView) this.findViewById(R.id.feeds_title);
        feedsUp = (TextView) this.findViewById(R.id.feeds_up);
        feedsImg = (AnyImageView) this.findViewById(R.id.feeds_img);
        ai_route = (LabelView) this.findViewById(R.id.ai_route);
    }
}
