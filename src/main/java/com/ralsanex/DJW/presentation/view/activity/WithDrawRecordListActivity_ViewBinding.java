/*
 * Binds WithDrawRecordListActivity's back button, record RecyclerView and no-data text to its
 * fields, and sends back-button clicks to clickBack through a debouncing listener. unbind clears
 * the fields, detaches that listener and throws if it is called a second time.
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

public class WithDrawRecordListActivity_ViewBinding<T extends WithDrawRecordListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the back button's click listener.
   */
  private View loginBackView;

  @UiThread
  public WithDrawRecordListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_back, "field 'mBackView' and method 'clickBack'");
    target.mBackView = Utils.castView(view, R.id.login_back, "field 'mBackView'", ImageView.class);
    loginBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    // A missing id here makes construction fail before the activity can use the list or the
    // no-data view.
    target.mRecordRecyclerView = Utils.findRequiredViewAsType(source, R.id.second_finance_listview, "field 'mRecordRecyclerView'", RecyclerView.class);
    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'mNoDataView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackView = null;
    target.mRecordRecyclerView = null;
    target.mNoDataView = null;

    loginBackView.setOnClickListener(null);
    loginBackView = null;

    this.target = null;
  }
}
