package com.ralsanex.DJW.presentation.view.views.verticalslide;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView used inside DragLayout pages; DragLayout asks it whether it can still scroll before
 * taking over a drag.
 */
public class CustWebView extends WebView {

    public CustWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
