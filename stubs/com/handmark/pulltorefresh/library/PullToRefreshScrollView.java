/* Stand-in for the pull-to-refresh library, which is not served here: written from the app's calls (see the class comment). */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Stand-in, written from the app's calls, for the pull-to-refresh library's scroll view: a
 * PullToRefreshBase around a ScrollView, which takes the one child given in XML.
 */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        return new ScrollView(context);
    }
}
