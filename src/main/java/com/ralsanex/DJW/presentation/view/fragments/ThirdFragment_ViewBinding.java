/*
 * Looks up ThirdFragment's list view and pull-to-refresh view in the inflated layout and stores
 * them in its fields. ButterKnife.bind in onCreateView creates it, and unbind, called from
 * onDestroyView, sets those fields back to null.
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

public class ThirdFragment_ViewBinding<T extends ThirdFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ThirdFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the text names the field in that
    // error.
    target.mDebtListView = Utils.findRequiredViewAsType(source, R.id.third_finance_listview, "field 'mDebtListView'", RecyclerView.class);
    target.mPTRView = Utils.findRequiredViewAsType(source, R.id.third_pull_to_refresh, "field 'mPTRView'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDebtListView = null;
    target.mPTRView = null;

    this.target = null;
  }
}
