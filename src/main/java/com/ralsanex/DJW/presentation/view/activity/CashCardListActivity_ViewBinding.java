/*
 * Binds CashCardListActivity's views: it finds each required view by id, casts it into the
 * activity's field and sends back-view clicks to clickBack through a debouncing listener. unbind
 * reverses this, clearing the fields and the listener; a second unbind throws because target is
 * then null.
 */
package com.ralsanex.DJW.presentation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsanex.DJW.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class CashCardListActivity_ViewBinding<T extends CashCardListActivity> implements Unbinder {
  protected T target;

  private View mLoginBackView;

  @UiThread
  public CashCardListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.login_back, "field 'mBackView' and method 'clickBack'");
    target.mBackView = Utils.castView(view, R.id.login_back, "field 'mBackView'", ImageView.class);
    mLoginBackView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap calls clickBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    target.mCashRecyclerView = Utils.findRequiredViewAsType(source, R.id.second_finance_listview, "field 'mCashRecyclerView'", RecyclerView.class);
    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'mNoDataView'", TextView.class);
    target.mPTRView = Utils.findRequiredViewAsType(source, R.id.second_pull_to_refresh, "field 'mPTRView'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackView = null;
    target.mCashRecyclerView = null;
    target.mNoDataView = null;
    target.mPTRView = null;

    // Removing the listener stops the back view from keeping a reference to the activity.
    mLoginBackView.setOnClickListener(null);
    mLoginBackView = null;

    this.target = null;
  }
}
