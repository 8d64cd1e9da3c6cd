/*
 * Connects MyBorrowActivity's annotated fields and its clickBack handler to views found in a
 * source view, and undoes that in unbind. The constructor looks up each required view by id and
 * casts it to the field's type. For the six clickable views it keeps a reference and installs a
 * listener that forwards to target.clickBack. unbind clears every field and listener and drops the
 * target, so it can succeed only once.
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

public class MyBorrowActivity_ViewBinding<T extends MyBorrowActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; a null target marks the binding as already cleared.
   */
  protected T target;

  /**
   * These view references are held only so that unbind can remove their click listeners.
   */
  private View loginBackView;

  private View borrowSucessView;

  private View borrowInviteView;

  private View borrowBackingView;

  private View borrowRecoveryView;

  private View borrowBackView;

  @UiThread
  public MyBorrowActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the source; the description string names the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.login_back, "field 'mBackView' and method 'clickBack'");
    target.mBackView = Utils.castView(view, R.id.login_back, "field 'mBackView'", ImageView.class);
    loginBackView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive right after one it has just
    // handled, so a fast double tap reaches clickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    // Views that are not clickable are found and cast in one step and keep no extra reference.
    target.mBorrowTitle = Utils.findRequiredViewAsType(source, R.id.borrow_title, "field 'mBorrowTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.borrow_sucess, "field 'mSuccessBorrow' and method 'clickBack'");
    target.mSuccessBorrow = Utils.castView(view, R.id.borrow_sucess, "field 'mSuccessBorrow'", TextView.class);
    borrowSucessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.borrow_invite, "field 'mInviteBorrow' and method 'clickBack'");
    target.mInviteBorrow = Utils.castView(view, R.id.borrow_invite, "field 'mInviteBorrow'", TextView.class);
    borrowInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.borrow_backing, "field 'mBackingBorrow' and method 'clickBack'");
    target.mBackingBorrow = Utils.castView(view, R.id.borrow_backing, "field 'mBackingBorrow'", TextView.class);
    borrowBackingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.borrow_recovery, "field 'mRecoveryBorrow' and method 'clickBack'");
    target.mRecoveryBorrow = Utils.castView(view, R.id.borrow_recovery, "field 'mRecoveryBorrow'", TextView.class);
    borrowRecoveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.borrow_back, "field 'mBackBorrow' and method 'clickBack'");
    target.mBackBorrow = Utils.castView(view, R.id.borrow_back, "field 'mBackBorrow'", TextView.class);
    borrowBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    target.mRatingRecyclerView = Utils.findRequiredViewAsType(source, R.id.second_finance_listview, "field 'mRatingRecyclerView'", RecyclerView.class);
    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'mNoDataView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of touching views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, MyBorrowActivity's null checks on mRatingRecyclerView and mNoDataView stop
    // posted tasks from using the views.
    target.mBackView = null;
    target.mBorrowTitle = null;
    target.mSuccessBorrow = null;
    target.mInviteBorrow = null;
    target.mBackingBorrow = null;
    target.mRecoveryBorrow = null;
    target.mBackBorrow = null;
    target.mRatingRecyclerView = null;
    target.mNoDataView = null;

    // Removing the listeners ends each view's link back to the activity through the listener
    // instances.
    loginBackView.setOnClickListener(null);
    loginBackView = null;
    borrowSucessView.setOnClickListener(null);
    borrowSucessView = null;
    borrowInviteView.setOnClickListener(null);
    borrowInviteView = null;
    borrowBackingView.setOnClickListener(null);
    borrowBackingView = null;
    borrowRecoveryView.setOnClickListener(null);
    borrowRecoveryView = null;
    borrowBackView.setOnClickListener(null);
    borrowBackView = null;

    // Cleared last, because it is the flag that the check at the top reads.
    this.target = null;
  }
}
