/*
 * Attaches PersonalRatingActivity's five view fields and its back-button click handler to layout
 * views. The back view is looked up once, cast into mBackView and kept in loginBackView, and its
 * DebouncingOnClickListener forwards taps to clickBack. unbind nulls each field, removes that
 * listener and clears target, so calling it twice throws IllegalStateException.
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

public class PersonalRatingActivity_ViewBinding<T extends PersonalRatingActivity> implements Unbinder {
  protected T target;

  private View loginBackView;

  @UiThread
  public PersonalRatingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, so the error description names both
    // if the view is missing.
    view = Utils.findRequiredView(source, R.id.login_back, "field 'mBackView' and method 'clickBack'");
    target.mBackView = Utils.castView(view, R.id.login_back, "field 'mBackView'", ImageView.class);
    loginBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    target.mAllRating = Utils.findRequiredViewAsType(source, R.id.value3, "field 'mAllRating'", TextView.class);
    target.mRatingRecyclerView = Utils.findRequiredViewAsType(source, R.id.second_finance_listview, "field 'mRatingRecyclerView'", RecyclerView.class);
    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'mNoDataView'", TextView.class);
    target.mPTRView = Utils.findRequiredViewAsType(source, R.id.second_pull_to_refresh, "field 'mPTRView'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackView = null;
    target.mAllRating = null;
    target.mRatingRecyclerView = null;
    target.mNoDataView = null;
    target.mPTRView = null;

    // Detaching the listener stops taps after unbind from calling clickBack on a cleared target.
    loginBackView.setOnClickListener(null);
    loginBackView = null;

    this.target = null;
  }
}
