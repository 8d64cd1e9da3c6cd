package com.ralsanex.DJW.presentation.view.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The ViewPager of the main tab screen, driven by the tab strip.
 */
public class APSTSViewPager extends ViewPager {

    public APSTSViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
