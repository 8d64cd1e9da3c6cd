package com.ralsanex.DJW.presentation.common;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.ViewConfiguration;

/**
 * Screen sizes for the adapters and the tab screen; BaseApplication calls init before any screen.
 */
public class DrawUtil {

    /**
     * Screen width in px.
     */
    public static int sWidthPixels;

    private static int sNavBarHeight;

    public static void init(Context context) {
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        sWidthPixels = dm.widthPixels;
        // A device with a hardware menu key has no on-screen navigation bar.
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        boolean hasNavBar = !ViewConfiguration.get(context).hasPermanentMenuKey();
        sNavBarHeight = (hasNavBar && id > 0) ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * The navigation bar height in px, 0 when there is none.
     */
    public static int getNavBarHeight() {
        return sNavBarHeight;
    }
}
