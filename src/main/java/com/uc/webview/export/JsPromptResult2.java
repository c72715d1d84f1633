package com.uc.webview.export;

/**
 * The pending answer to a JavaScript prompt; confirm hands the entered text back to the page.
 */
public interface JsPromptResult2 extends JsResult2 {
    void confirm(String result);
}
