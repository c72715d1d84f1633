/*
 * Row holder for destination tiles. It caches the image and text views and wires the row click
 * once at construction; each bind stores the item and shows its name and thumbnail.
 */
package com.taobao.route.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pnf.dex2jar0;
import com.taobao.route.R;
import com.taobao.route.dialog.BaseViewHolder;
import com.taobao.route.pojo.GetLevel1CityHieTagListItem;

class DestinationViewHolder extends BaseViewHolder<GetLevel1CityHieTagListItem> {
    final DestinationAdapter adapter;
    ImageView imageView;
    TextView textView;
    /**
     * Set by bind and read by the click listener at click time, so a click acts on the most
     * recently bound item.
     */
    GetLevel1CityHieTagListItem item;

    public DestinationViewHolder(DestinationAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        imageView = (ImageView) view.findViewById(R.id.image);
        textView = (TextView) view.findViewById(R.id.text);
        view.setOnClickListener(new DestinationItemClickListener(this, adapter, view));
    }

    @Override
    public void bind(GetLevel1CityHieTagListItem level1CityHieTagListItem, int position) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        item = level1CityHieTagListItem;
        textView.setText(item.name);
        if(item.thumbnailUrl != null) {
            imageView.setImageURI(Uri.parse(item.thumbnailUrl));
        } else {
            // Clearing the image stops a recycled row from showing the thumbnail of its previous
            // item.
            imageView.setImageBitmap(null);
        }
    }
}
