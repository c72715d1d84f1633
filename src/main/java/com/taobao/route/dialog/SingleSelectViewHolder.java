/*
 * Holds one row of the single-choice list: it looks up the name TextView once at creation, and
 * bind writes the item string into it, ignoring position.
 */
package com.taobao.route.dialog;

import android.view.View;
import android.widget.TextView;

import com.taobao.route.R;

class SingleSelectViewHolder extends BaseViewHolder<String> {

    private TextView nameView;
    final SingleSelectDialog dialog;

    public SingleSelectViewHolder(SingleSelectDialog dialog, View itemView) {
        super(itemView);
        this.dialog = dialog;
        this.nameView = (TextView) itemView.findViewById(R.id.name);
    }

    @Override
    public void bind(String item, int position) {
        this.nameView.setText(item);
    }
}
