/*
 * Bottom-anchored dialog showing a scrollable vertical list of text rows built in code, each
 * optionally led by a tinted icon, with an optional title row. BottomDialogBuilder owns it and
 * calls addTitleView, setItems or addItemView before show, and rows appear in call order. A row
 * click sends the row's view id, taken from DialogItem.getId, to the select listener, whose return
 * value decides whether the dialog closes.
 */
package com.taobao.common.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.taobao.common.ColorResources;
import com.taobao.common.Dimens;
import com.taobao.common.R;

import java.util.ArrayList;
import java.util.List;

class OptionListDialog extends Dialog implements View.OnClickListener {
    final  BottomDialogBuilder builder;
    private final String TAG          = OptionListDialog.class.getName();
    private List<DialogItem> items          = new ArrayList<DialogItem>();
    private LinearLayout     container;
    /**
     * Field initializers run after super(context), so getContext already works here; itemHeight is
     * both the row content height and the icon size.
     */
    private int itemHeight = getContext().getResources().getDimensionPixelSize(Dimens.common_32dp);
    private       int              padding      = getContext().getResources().getDimensionPixelSize(Dimens.common_8dp);
    private OnItemSelectListener selectListener;

    public OptionListDialog(BottomDialogBuilder builder, Context context) {
        super(context);
        this.builder = builder;

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        container = new LinearLayout(getContext());
        container.setLayoutParams(layoutParams);
        container.setBackgroundColor(Color.WHITE);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setPadding(0, padding, 0, padding);

        // The ScrollView keeps long option lists reachable when they are taller than the screen.
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.addView(container);

        // requestWindowFeature must run before setContentView or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(scrollView, layoutParams);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // The window background is made transparent so only the white container shows, full width
        // at the bottom.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    public void setItems(List<DialogItem> items) {
        // Clears the stored list but not the views already in the container, so a second call adds
        // its rows after the existing ones.
        this.items.clear();
        this.items.addAll(items);

        for (DialogItem item : this.items) {
            addItemView(item);
        }
    }

    public void addItemView(DialogItem item) {
        // Height is itemHeight plus top and bottom padding, e.g. itemHeight 32 px and padding 8 px
        // give a 48 px row with 32 px left for text or icon.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, itemHeight + padding + padding);

        TextView item_view = new TextView(getContext());
        // onClick passes this id to the listener, so rows need distinct ids for the listener to
        // tell them apart.
        item_view.setId(item.getId());
        item_view.setLayoutParams(layoutParams);
        item_view.setMaxLines(1);
        item_view.setTextColor(getContext().getResources().getColor(ColorResources.common_black_c000000));
        item_view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        item_view.setEllipsize(TextUtils.TruncateAt.END);
        item_view.setGravity(Gravity.CENTER_VERTICAL);
        item_view.setText(item.getText());

        item_view.setTypeface(Typeface.DEFAULT);
        item_view.getPaint().setFakeBoldText(false);

        item_view.setOnClickListener(this);

        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        item_view.setBackgroundResource(outValue.resourceId);

        // With an icon the left padding stays single and a padding-wide gap follows the icon;
        // without one the text gets double left padding.
        if (item.getIcon() != null) {
            item_view.setCompoundDrawablesWithIntrinsicBounds(scaleAndTintIcon(item.getIcon()), null, null, null);
            item_view.setCompoundDrawablePadding(padding);
            item_view.setPadding(padding, padding, padding, padding);
        } else {
            item_view.setPadding(padding * 2, padding, padding, padding);
        }

        container.addView(item_view);
    }

    private Drawable scaleAndTintIcon(Drawable drawable) {
        Drawable scaledIcon = null;
        if (drawable != null) {
            // The cast accepts only bitmap-backed icons; any other Drawable type throws
            // ClassCastException.
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            // Scales to an itemHeight square with filtering, so every icon fills the row's content
            // height whatever its aspect ratio.
            Bitmap bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), itemHeight, itemHeight, true);

            Drawable newDrawable = new BitmapDrawable(getContext().getResources(), bitmap);

            // A new drawable from the constant state, wrapped and mutated, can be tinted without
            // changing others that share the same state.
            Drawable.ConstantState cs = newDrawable.getConstantState();
            scaledIcon = cs != null ? cs.newDrawable() : newDrawable;
            scaledIcon = DrawableCompat.wrap(scaledIcon).mutate();
            DrawableCompat.setTintList(scaledIcon, DialogColors.buildColorStateList(getContext()));
        }
        return scaledIcon;
    }

    /**
     * The title uses 20sp text against 16sp rows and padding on all sides; like rows, it goes
     * wherever the container's end is when called.
     */
    public void addTitleView(String title) {
        TextView title_view = new TextView(getContext());
        title_view.setText(title);
        title_view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

        title_view.setPadding(padding, padding, padding, padding);
        title_view.setMaxLines(1);
        title_view.setTextColor(getContext().getResources().getColor(ColorResources.common_black_c000000));
        title_view.setEllipsize(TextUtils.TruncateAt.END);

        title_view.setTypeface(Typeface.DEFAULT);
        title_view.getPaint().setFakeBoldText(false);

        container.addView(title_view);
    }

    @Override
    public void onClick(View view) {
        if (selectListener != null) {
            // Returning false keeps the dialog open; with no listener set a click does nothing.
            boolean d = selectListener.onItemSelected(view.getId());
            if (d) {
                dismiss();
            }
        }
    }

    public void setSelectListener(OnItemSelectListener l) {
        this.selectListener = l;
    }

}
