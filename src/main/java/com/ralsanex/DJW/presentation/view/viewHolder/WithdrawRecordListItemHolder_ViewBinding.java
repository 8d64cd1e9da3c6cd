/*
 * Connects five text fields and the status button layout of a withdrawal row to a
 * WithdrawRecordListItemHolder, and releases them again. The constructor looks up each
 * myborrow_value id and finance_status_button in the row view. unbind nulls the fields and then
 * the target, and it throws if it is called again.
 */
package com.ralsanex.DJW.presentation.view.viewHolder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsanex.DJW.R;

public class WithdrawRecordListItemHolder_ViewBinding<T extends WithdrawRecordListItemHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WithdrawRecordListItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mValue1 = Utils.findRequiredViewAsType(source, R.id.myborrow_value1, "field 'mValue1'", TextView.class);
    target.mValue2 = Utils.findRequiredViewAsType(source, R.id.myborrow_value2, "field 'mValue2'", TextView.class);
    target.mValue3 = Utils.findRequiredViewAsType(source, R.id.myborrow_value3, "field 'mValue3'", TextView.class);
    target.mValue4 = Utils.findRequiredViewAsType(source, R.id.myborrow_value4, "field 'mValue4'", TextView.class);
    target.mValue5 = Utils.findRequiredViewAsType(source, R.id.myborrow_value5, "field 'mValue5'", TextView.class);
    // The button is requested as a LinearLayout, so the row layout must declare
    // finance_status_button with that class or binding fails.
    target.mButton = Utils.findRequiredViewAsType(source, R.id.finance_status_button, "field 'mButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mValue1 = null;
    target.mValue2 = null;
    target.mValue3 = null;
    target.mValue4 = null;
    target.mValue5 = null;
    target.mButton = null;

    this.target = null;
  }
}
