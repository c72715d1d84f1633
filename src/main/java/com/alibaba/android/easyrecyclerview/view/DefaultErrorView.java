package com.alibaba.android.easyrecyclerview.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.easyrecyclerview.state.NetworkErrorConfig;
import com.pnf.dex2jar0;

/**
 * <p>Default ErrorView, The layout like this: <br />
 *     -------------------------------------<br />
 *     |          Image          | <br />
 *     |          Text          | <br />
 *     |          Button        | <br />
 * <p>
 * It's the default style of 'ErrorView'.
 * @see com.alibaba.android.easyrecyclerview.view.EasyViewWrapper
 * @see EasyErrorViewWrapper
 */
public class DefaultErrorView extends LinearLayout {

    private ImageView iconImageView;
    private TextView textView;
    private Button retryButton;

    /**
     * Only a Context constructor exists, so this view is built in code and cannot be inflated from
     * XML.
     */
    public DefaultErrorView(Context context) {
        super(context);
        init();
    }

    /**
     * Children are stacked top to bottom in the order they are added: icon, text, retry button
     * (side by side when the config's orientation is horizontal). The center gravity keeps them
     * centered.
     */
    private void init() {
        this.setOrientation(LinearLayout.VERTICAL);
        this.setGravity(Gravity.CENTER);

        iconImageView = new ImageView(getContext());
        addView(iconImageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        retryButton = new Button(getContext());
        LinearLayout.LayoutParams buttonParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(retryButton, buttonParam);
    }

    /**
     * 设置retry点击时的回调函数
     * @param listener
     */
    public void setOnRetryClickListener(OnClickListener listener) {
        // Only the button gets this listener. Passing null clears the previous one.
        retryButton.setOnClickListener(listener);
    }

    /**
     * 更新view对应的样式配置
     * @param config NetworkErrorConfig配置对象
     */
    public void updateAppearance(NetworkErrorConfig config) {
        dex2jar0.setFlag(dex2jar0.isFlagSet() ? 1 : 0);
        setOrientation(config.orientation);
        setPadding(config.paddingLeft, config.paddingTop, config.paddingRight, config.paddingBottom);
        textView.setTextColor(config.textColor);
        textView.setTextSize(config.textSize);
        textView.setPadding(0, config.buttonPaddingX, 0, config.buttonPaddingY);
        textView.setText(config.text);
        // Only leftImage is used for the icon. A null drawable leaves the icon empty.
        iconImageView.setImageDrawable(config.leftImage);

        // A null buttonDrawable removes the button's default background.
        retryButton.setBackgroundDrawable(config.buttonDrawable);
        retryButton.setText(config.buttonText);
        retryButton.setTextColor(config.buttonTextColor);
        retryButton.setTextSize(config.buttonTextSize);
        retryButton.setPadding(config.marginLeft, config.marginTop, config.marginRight, config.marginBottom);
        // The button's layout params are replaced on every call. buttonWidth and buttonHeight are
        // therefore pixels or the MATCH_PARENT/WRAP_CONTENT constants.
        retryButton.setLayoutParams(new LayoutParams(config.buttonWidth, config.buttonHeight));
    }
}
