/*
 * Builds a dialog with a custom content layout above a confirm/cancel button bar, on top of a
 * framework AlertDialog. Calls must come in order: setTextRes or setTexts first creates and shows
 * the bare dialog, the text, color, gravity and window setters then store values, and show,
 * setPositiveButton or setButtons finally inflates the views, reading the stored values only on
 * that first build. LayoutAdjustListener sizes the button bar later. The click listeners in this
 * package reach back into the package-private fields dialog, cancelButton, confirmButton,
 * container and buttonLayout.
 */
package com.taobao.common.ui.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.taobao.base.util.StringUtil;
import com.taobao.common.R;

public class CustomDialog implements DialogBuilder {


    /**
     * Created by createDialog and null until then, so setCancelable, setCanceledOnTouchOutside and
     * dismiss must come after it.
     */
    AlertDialog dialog;

    TextView cancelButton;

    TextView confirmButton;

    private String title;


    private String message;


    private int layoutResId;

    private Window window;

    ViewGroup container;

    private String cancelText;

    private String confirmText;

    private ViewGroup contentContainer;
    private int cancelColor;
    private int confirmColor;
    /**
     * Set by LayoutAdjustListener after its first sizing pass, so later layout passes leave the
     * sizes alone.
     */
    boolean layoutAdjusted;
    private Context context;

    View buttonLayout;

    /**
     * Optional hook that receives the window once, after the content is built and before the
     * button colors are applied.
     */
    private WindowConfigurer callback;

    public CustomDialog() {
    }

    /**
     * Creates the AlertDialog and shows it at once with an empty window; buildViews fills the
     * window later. Touching outside the dialog is off by default.
     */
    public CustomDialog createDialog(Context context, int resId) {
        this.context = context;
        this.layoutResId = resId;
        dialog = new AlertDialog.Builder(this.context).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return this;
    }

    /**
     * Uses the built-in title/text layout and keeps the title and message until buildViews writes
     * them into it. The returned object is this same instance, because createDialog returns this.
     */
    public CustomDialog createTitledDialog(Context context, String title, @Nullable String message) {
        CustomDialog d = createDialog(context, R.layout.common_dialog_title_text);
        d.title = title;
        d.message = message;
        return d;
    }

    /**
     * A negative value keeps the layout's own text gravity. Gravity is applied only to the
     * built-in titled layout.
     */
    private int gravity = -1;

    public CustomDialog setGravity2(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /**
     * Stores the text that setButtons puts on the confirm button, when it is non-empty.
     */
    @Override
    public DialogBuilder setTitle(String text) {
        confirmText = text;
        return this;
    }

    /**
     * Stores the text that setButtons puts on the cancel button, when it is non-empty.
     */
    @Override
    public DialogBuilder setContent(String text) {
        cancelText = text;
        return this;
    }

    /**
     * Stores a color resource id for the confirm button's text; 0 keeps the layout's color.
     */
    @Override
    public DialogBuilder setTitleRes(int color) {
        confirmColor = color;
        return this;
    }

    /**
     * Stores a color resource id for the cancel button's text; 0 keeps the layout's color.
     */
    @Override
    public DialogBuilder setColorRes(int color) {
        cancelColor = color;
        return this;
    }

    @Override
    public DialogBuilder setTextRes(Context context, int contentLayout) {
        return createDialog(context, contentLayout);
    }

    @Override
    public DialogBuilder setTexts(Context context, String title, String message) {
        return createTitledDialog(context, title, message);
    }

    @Override
    public DialogBuilder setGravity(int gravity) {
        return setGravity2(gravity);
    }

    @Override
    public DialogBuilder setWindowConfigurer(WindowConfigurer callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Inflates and wires the views on the first call only, detected by window still being null;
     * later calls just show the dialog again. Title, message, gravity, colors and the window hook
     * set after the first call are therefore never read.
     */
    private DialogBuilder buildViews() {
        if (window == null) {
            window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Clearing this flag lets the window take input-method focus, so text fields in the
            // custom layout can raise the soft keyboard.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

            window.setContentView(R.layout.common_view_make_dialog);

            container = window.findViewById(R.id.all_container);

            cancelButton = window.findViewById(R.id.cancel);
            cancelButton.setOnClickListener(new CancelButtonListener(this));

            confirmButton = window.findViewById(R.id.confirm);
            confirmButton.setOnClickListener(new ConfirmButtonListener(this));

            buttonLayout = window.findViewById(R.id.button_ll);

            contentContainer = window.findViewById(R.id.content_container);

            // The view is inflated with attachToRoot false and added by hand; passing the parent
            // still gives it matching layout params.
            View customView = window.getLayoutInflater().inflate(layoutResId, contentContainer, false);
            contentContainer.addView(customView);
            // Sizing needs the measured content, so it waits for a global layout pass.
            container.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutAdjustListener(this, customView));

            // Title and message are written only for the built-in titled layout, and an empty
            // title hides the title view.
            if (layoutResId == R.layout.common_dialog_title_text) {
                TextView title = customView.findViewById(R.id.title);
                TextView contentTv = customView.findViewById(R.id.text);
                if (!StringUtil.isEmpty(this.title)) {
                    title.setText(this.title);
                } else {
                    title.setVisibility(View.GONE);
                }
                contentTv.setText(this.message);
                if(gravity >= 0) {
                    contentTv.setGravity(gravity);
                }
            }
            if(callback != null) {
                callback.configure(window);
            }

            // Colors are resource ids resolved here; 0 means none was set.
            Resources resources = context.getResources();
            if (cancelColor != 0) {
                cancelButton.setTextColor(resources.getColor(cancelColor));
            }
            if (confirmColor != 0) {
                confirmButton.setTextColor(resources.getColor(confirmColor));
            }
        } else {
            // Reached on a second build call, for example show after setButtons, which re-shows
            // the already built dialog.
            dialog.show();
        }
        return this;
    }

    @Override
    public DialogBuilder setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    @Override
    public DialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    @Override
    public void setPositiveButton(View.OnClickListener listener) {
        // Builds first so that confirmButton exists. A null listener keeps the default handler,
        // which only cancels.
        buildViews();
        if (listener != null) {
            confirmButton.setOnClickListener(new ConfirmListenerWrapper(this, listener));
        }
        buttonLayout.setVisibility(View.VISIBLE);
        // One-button mode: the cancel button is hidden and the bar is shown.
        cancelButton.setVisibility(View.GONE);
    }

    @Override
    public void show() {
        // Shows a one-button dialog whose confirm button just closes it.
        setPositiveButton(null);
    }

    @Override
    public void setButtons(View.OnClickListener positiveAction, View.OnClickListener negativeAction) {
        buildViews();
        // Button labels are applied on every call, unlike the values read only at build time.
        if (!StringUtil.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
        }
        if (positiveAction != null) {
            confirmButton.setOnClickListener(new ConfirmActionWrapper(this, positiveAction));
        }

        if (!StringUtil.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }
        if (negativeAction != null) {
            cancelButton.setOnClickListener(new CancelListenerWrapper(this, negativeAction));
        }
        buttonLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNegativeButton(View.OnClickListener listener) {
        // The listener goes in as the positive action, so it lands on the confirm button while the
        // cancel button keeps its default.
        setButtons(listener, null);
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }

}
