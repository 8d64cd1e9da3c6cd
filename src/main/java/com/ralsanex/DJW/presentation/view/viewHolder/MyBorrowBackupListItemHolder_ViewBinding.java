/*
 * Attaches a MyBorrowBackupListItemHolder to its row layout. The constructor finds ids
 * myborrow_value1 through myborrow_value10 and stores each view into the matching mValue field.
 * unbind sets all ten fields and the target back to null, and it may run only once per binding.
 */
package com.ralsanex.DJW.presentation.view.viewHolder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsanex.DJW.R;

public class MyBorrowBackupListItemHolder_ViewBinding<T extends MyBorrowBackupListItemHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyBorrowBackupListItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent from source
    // or the view is not a TextView. The row layout must therefore contain all ten ids.
    target.mValue1 = Utils.findRequiredViewAsType(source, R.id.myborrow_value1, "field 'mValue1'", TextView.class);
    target.mValue2 = Utils.findRequiredViewAsType(source, R.id.myborrow_value2, "field 'mValue2'", TextView.class);
    target.mValue3 = Utils.findRequiredViewAsType(source, R.id.myborrow_value3, "field 'mValue3'", TextView.class);
    target.mValue4 = Utils.findRequiredViewAsType(source, R.id.myborrow_value4, "field 'mValue4'", TextView.class);
    target.mValue5 = Utils.findRequiredViewAsType(source, R.id.myborrow_value5, "field 'mValue5'", TextView.class);
    target.mValue6 = Utils.findRequiredViewAsType(source, R.id.myborrow_value6, "field 'mValue6'", TextView.class);
    target.mValue7 = Utils.findRequiredViewAsType(source, R.id.myborrow_value7, "field 'mValue7'", TextView.class);
    target.mValue8 = Utils.findRequiredViewAsType(source, R.id.myborrow_value8, "field 'mValue8'", TextView.class);
    target.mValue9 = Utils.findRequiredViewAsType(source, R.id.myborrow_value9, "field 'mValue9'", TextView.class);
    target.mValue10 = Utils.findRequiredViewAsType(source, R.id.myborrow_value10, "field 'mValue10'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mValue1 = null;
    target.mValue2 = null;
    target.mValue3 = null;
    target.mValue4 = null;
    target.mValue5 = null;
    target.mValue6 = null;
    target.mValue7 = null;
    target.mValue8 = null;
    target.mValue9 = null;
    target.mValue10 = null;

    // Clearing target marks this binding as spent, which the null check at the top of unbind
    // relies on.
    this.target = null;
  }
}
