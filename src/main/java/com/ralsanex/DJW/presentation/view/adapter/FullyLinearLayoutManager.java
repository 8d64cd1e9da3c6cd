package com.ralsanex.DJW.presentation.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A vertical LinearLayoutManager for a list inside a scroll view. It measures itself from its
 * items (auto-measure, on by default here), so under the unbounded height the scroll view gives,
 * every item is laid out and the list takes its full height.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
