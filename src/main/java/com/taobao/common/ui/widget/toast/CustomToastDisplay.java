/*
 * Builds and shows each toast from a freshly inflated common_toast_layout. Both public methods
 * inflate the view and hand it to showToastView. That method fills the message text, shows or
 * hides the icon text, applies placement and shows a short toast. The icon variant resolves its
 * string resource before drawing.
 */
package com.taobao.common.ui.widget.toast;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pnf.dex2jar0;
import com.taobao.common.Layout2;
import com.taobao.common.R;

public class CustomToastDisplay implements ToastDisplay {

    @Override
    public void showToastAt(@NonNull Context context, @NonNull String message, int gravity, int xOffset, int yOffset) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        final LayoutInflater inflater=LayoutInflater.from(context);
        // Inflating on every call keeps each toast's text apart from any other toast.
        View contentView=inflater.inflate(Layout2.common_toast_layout,null);
        showToastView(context,message,null,contentView,gravity,xOffset,yOffset);
    }
    @Override
    public void showIconToastAt(@NonNull Context context, @NonNull String message,@StringRes int resId, int gravity, int xOffset, int yOffset) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        final LayoutInflater inflater=LayoutInflater.from(context);
        View contentView=inflater.inflate(Layout2.common_toast_layout,null);
        // An unknown resId throws here, before any toast is built.
        showToastView(context,message,context.getResources().getString(resId),contentView,gravity,xOffset,yOffset);
    }
    /**
     * 吐司显示公共的方法
     * @param context
     * @param message
     * @param view
     * @param gravity
     * @param xOffset
     * @param yOffset
     */
    private void showToastView(@NonNull Context context,@NonNull String message,String iconCode,@Nullable View view,int gravity,int xOffset,int yOffset){
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // The empty default text is replaced when a custom view is set below.
        Toast toast=Toast.makeText(context,"",Toast.LENGTH_SHORT);
        if(view != null){
            TextView msgView= (TextView) view.findViewById(R.id.common_toast_msg);
            TextView icon = (TextView) view.findViewById(R.id.common_toast_icon);
            // A null icon code hides the icon view, so only the message shows.
            if(iconCode == null){
                icon.setVisibility(View.GONE);
            }else{
                icon.setVisibility(View.VISIBLE);
                icon.setText(iconCode);
            }
            msgView.setText(message);
            toast.setView(view);
        }

        // A gravity of -100 skips setGravity and keeps the system's default placement.
        if(gravity != -100) {
            toast.setGravity(gravity, xOffset, yOffset);
        }

        toast.show();
    }
}
