/*
 * List entry for a travel article. The constructor inflates the article layout and caches its
 * views in public fields. paddingData fills the summary, image, author, like and view counts and
 * title from a DestHomeArticleResponse, shows or hides the divider, and installs a
 * NoteItemClickListener for that article.
 */
package com.taobao.destination.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.anyimageview.AnyImageView;
import com.taobao.common.utils.FieldChecker;
import com.taobao.destination.R;
import com.taobao.destination.model.dest.DestHomeArticleResponse;

public class NoteItemView extends FrameLayout {

    public View divider;
    public AnyImageView travlesAvatar;
    public TextView travlesTitle;
    public TextView travlesContent;
    public AnyImageView travlesItemImage;
    public TextView travlesUser;
    public TextView travlesItemCream;
    public TextView travles_view_count;
    public TextView travlesZan;

    public NoteItemView(Context context) {
        this(context, null);
    }

    public NoteItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated only here; the shorter constructors chain into this one.
     */
    public NoteItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.common_view_travles_item, this, true);
        instantiationViews();
    }

    /**
     * 绑定数据
     */
    public void paddingData(DestHomeArticleResponse data, boolean hideDivider) {
        FieldChecker.check(data);

        travlesContent.setText(data.summary);
        travlesItemImage.setImageURI(Uri.parse(data.mainImageUrl));
        // String concatenation turns each value into a String, so the setText overload that takes
        // an int resource id is never chosen; a null authorName would show as the text "null".
        travlesUser.setText("" + data.authorName);
        travlesZan.setText("" + data.likeCount);
        travles_view_count.setText("" + data.viewCount);
        travlesTitle.setText(data.title);

        // true removes the divider and the space it takes (GONE); false shows it.
        divider.setVisibility(hideDivider ? View.GONE : View.VISIBLE);

        // A new listener bound to this data replaces any earlier one, so a reused view's click is
        // tied to the data bound last.
        setOnClickListener(new NoteItemClickListener(this, data));
    }

    private void instantiationViews() {
        travlesContent = (TextView) findViewById(R.id.travles_content);
        divider = findViewById(R.id.divider);
        travlesItemImage = (AnyImageView) findViewById(R.id.travles_item_image);
        travlesUser = (TextView) findViewById(R.id.travles_user);
        travlesItemCream = (TextView) findViewById(R.id.travles_item_cream);
        travlesZan = (TextView) findViewById(R.id.travles_zan);
        travles_view_count = (TextView) findViewById(R.id.travles_view_count);
        travlesTitle = (TextView) findViewById(R.id.travles_title);
        travlesAvatar = (AnyImageView) findViewById(R.id.travles_avatar);
    }

}
