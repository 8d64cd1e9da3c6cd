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

/**
 * Binds MyBorrowActivity's fields to views inside the given source view and routes the six
 * clickable views to clickBack.
 */
public class MyBorrowActivity_ViewBinding<T extends MyBorrowActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view2131493003;

  private View view2131493183;

  private View view2131493185;

  private View view2131493187;

  private View view2131493184;

  private View view2131493186;

  @UiThread
  public MyBorrowActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing view fails binding here, and a view of the wrong type fails the cast. The message
    // names the field and method involved.
    view = Utils.findRequiredView(source, R.id.login_back, "field 'mBackView' and method 'clickBack'");
    target.mBackView = Utils.castView(view, R.id.login_back, "field 'mBackView'", ImageView.class);
    view2131493003 = view;
    // The listener is debounced, so a repeat tap within the same frame is dropped instead of
    // reaching clickBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    target.mBorrowTitle = Utils.findRequiredViewAsType(source, R.id.borrow_title, "field 'mBorrowTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.borrow_sucess, "field 'mSuccessBorrow' and method 'clickBack'");
    target.mSuccessBorrow = Utils.castView(view, R.id.borrow_sucess, "field 'mSuccessBorrow'", TextView.class);
    view2131493183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.borrow_invite, "field 'mInviteBorrow' and method 'clickBack'");
    target.mInviteBorrow = Utils.castView(view, R.id.borrow_invite, "field 'mInviteBorrow'", TextView.class);
    view2131493185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.borrow_backing, "field 'mBackingBorrow' and method 'clickBack'");
    target.mBackingBorrow = Utils.castView(view, R.id.borrow_backing, "field 'mBackingBorrow'", TextView.class);
    view2131493187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.borrow_recovery, "field 'mRecoveryBorrow' and method 'clickBack'");
    target.mRecoveryBorrow = Utils.castView(view, R.id.borrow_recovery, "field 'mRecoveryBorrow'", TextView.class);
    view2131493184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.borrow_back, "field 'mBackBorrow' and method 'clickBack'");
    target.mBackBorrow = Utils.castView(view, R.id.borrow_back, "field 'mBackBorrow'", TextView.class);
    view2131493186 = view;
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
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackView = null;
    target.mBorrowTitle = null;
    target.mSuccessBorrow = null;
    target.mInviteBorrow = null;
    target.mBackingBorrow = null;
    target.mRecoveryBorrow = null;
    target.mBackBorrow = null;
    target.mRatingRecyclerView = null;
    target.mNoDataView = null;

    // The listeners are cleared so these views no longer reach back to the activity.
    view2131493003.setOnClickListener(null);
    view2131493003 = null;
    view2131493183.setOnClickListener(null);
    view2131493183 = null;
    view2131493185.setOnClickListener(null);
    view2131493185 = null;
    view2131493187.setOnClickListener(null);
    view2131493187 = null;
    view2131493184.setOnClickListener(null);
    view2131493184 = null;
    view2131493186.setOnClickListener(null);
    view2131493186 = null;

    // Nulling the target marks this binding as cleared.
    this.target = null;
  }
}
