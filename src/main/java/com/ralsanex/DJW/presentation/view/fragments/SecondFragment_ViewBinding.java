/*
 * Binds SecondFragment's list and pull-to-refresh fields to the views in the given layout, and
 * nulls them on unbind, which the fragment calls in onDestroyView. A lookup throws if its id is
 * missing or the view has another type, and a second unbind throws IllegalStateException.
 */
package com.ralsanex.DJW.presentation.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsanex.DJW.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class SecondFragment_ViewBinding<T extends SecondFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SecondFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mFinanceListView = Utils.findRequiredViewAsType(source, R.id.second_finance_listview, "field 'mFinanceListView'", RecyclerView.class);
    target.mPTRView = Utils.findRequiredViewAsType(source, R.id.second_pull_to_refresh, "field 'mPTRView'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFinanceListView = null;
    target.mPTRView = null;

    // Clearing the target makes any later unbind fail the check above.
    this.target = null;
  }
}
