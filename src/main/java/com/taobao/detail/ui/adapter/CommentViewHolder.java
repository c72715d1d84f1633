/*
 * Binds one Comment into a row showing author, rating, date, avatar, text and up to three image
 * thumbnails. The three thumbnails carry index tags and share one CommentImageClickListener, which
 * reads the comment stored by bindData, so a click follows the most recently bound data. The
 * height of the image strip comes from the adapter's itemWidth extra.
 */
package com.taobao.detail.ui.adapter;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.anyimageview.AnyImageView;
import com.taobao.common.model.Comment;
import com.taobao.common.ui.view.EasyRatingBar;
import com.taobao.detail.R;

import easier.taobao.com.easyadapter.ItemViewHolder;

class CommentViewHolder extends ItemViewHolder {
    /**
     * Set on each bind and read by the click listener; it stays null until the first bindData.
     */
    Comment comment;
    public TextView nickView;
    public EasyRatingBar ratingBar;
    public TextView contentView;
    public TextView dateView;
    public AnyImageView headerView;
    public AnyImageView image1View;
    public AnyImageView image2View;
    public AnyImageView image3View;
    public View image3Layout;
    public TextView totalView;
    public View imagesLayout;
    /**
     * Runs during field initialization, before the constructor body, and is shared by all three
     * thumbnails.
     */
    public View.OnClickListener clickListener = new CommentImageClickListener(this);
    final CommentAdapter adapter;

    public CommentViewHolder(CommentAdapter adapter, View itemView) {
        super(adapter, itemView);
        this.adapter = adapter;
        nickView = (TextView) itemView.findViewById(R.id.nick);
        ratingBar = (EasyRatingBar) itemView.findViewById(R.id.rating);
        contentView = (TextView) itemView.findViewById(R.id.comment);
        dateView = (TextView) itemView.findViewById(R.id.comment_date);
        headerView = (AnyImageView) itemView.findViewById(R.id.header);
        image1View = (AnyImageView) itemView.findViewById(R.id.image1);
        // The tag is the index into the comment's images that the viewer opens first.
        image1View.setTag(0);
        image1View.setOnClickListener(clickListener);
        image2View = (AnyImageView) itemView.findViewById(R.id.image2);
        image2View.setTag(1);
        image2View.setOnClickListener(clickListener);
        image3View = (AnyImageView) itemView.findViewById(R.id.image3);
        image3View.setTag(2);
        image3View.setOnClickListener(clickListener);
        totalView = (TextView) itemView.findViewById(R.id.total);
        image3Layout = itemView.findViewById(R.id.image3_rl);
        imagesLayout = itemView.findViewById(R.id.images_ll);

        // The adapter's extras must hold itemWidth as an Integer; a missing entry fails when it is
        // unboxed. The strip becomes that many pixels tall and fills the row's width, so itemWidth
        // 300 gives a strip 300 pixels high.
        int itemWidth = (Integer)adapter.getExtras().get("itemWidth");
        ViewGroup.LayoutParams params1 = imagesLayout.getLayoutParams();
        params1.height = itemWidth;
        params1.width = ViewGroup.LayoutParams.MATCH_PARENT;
        imagesLayout.setLayoutParams(params1);
    }

    @Override
    public void bindData(Object dataObj, int position) {
        Comment data = (Comment) dataObj;
        comment = data;
        nickView.setText(data.userName);
        ratingBar.setRating(data.score);
        dateView.setText(data.createTime);
        headerView.setImageURI(Uri.parse(data.userPhotoUrl));
        contentView.setText(data.content);

        final String[] images = comment.images;
        // With no images, GONE removes the whole strip so it takes no space.
        if (null == images || images.length <= 0) {
            imagesLayout.setVisibility(View.GONE);
        } else {
            imagesLayout.setVisibility(View.VISIBLE);
            // Each slot sets its visibility both ways because a recycled holder may still show
            // views from an earlier comment.
            if (images.length >= 1) {
                image1View.setImageURI(Uri.parse(data.images[0]));
                image1View.setVisibility(View.VISIBLE);
            } else {
                image1View.setVisibility(View.INVISIBLE);
            }

            if (images.length >= 2) {
                image2View.setImageURI(Uri.parse(data.images[1]));
                image2View.setVisibility(View.VISIBLE);
            } else {
                image2View.setVisibility(View.INVISIBLE);
            }


            // Below three images, the third slot is INVISIBLE rather than GONE, so it keeps its
            // space; for example, two images fill slots 0 and 1 and leave an empty third slot.
            if (images.length >= 3) {
                image3Layout.setVisibility(View.VISIBLE);
                image3View.setImageURI(Uri.parse(data.images[2]));
                // More than three images: show the total count on the third one
                if (images.length > 3) {
                    totalView.setVisibility(View.VISIBLE);
                    // The number is the count of all images, not of the hidden ones: five images
                    // show 5 followed by a fixed suffix.
                    String total = images.length + "\u5f20\u56fe\u7247";
                    totalView.setText(total);
                } else {
                    totalView.setVisibility(View.GONE);
                }
            } else {
                image3Layout.setVisibility(View.INVISIBLE);
            }
        }
    }
}
