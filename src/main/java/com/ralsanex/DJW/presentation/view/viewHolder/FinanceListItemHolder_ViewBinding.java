/*
 * Connects a FinanceListItemHolder to its row layout. The constructor looks up six views by id and
 * stores them into the holder's fields. unbind clears the same fields and then the target. Each
 * binding can be unbound once; a second call throws.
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
import com.ralsanex.DJW.presentation.view.views.CircleProgressView;
import com.ralsanex.DJW.presentation.view.views.RotateTextView;

public class FinanceListItemHolder_ViewBinding<T extends FinanceListItemHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FinanceListItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, when
    // the id is missing from source or its view has another type. A layout change therefore fails
    // here, at bind time, rather than later in setData.
    target.mFinanceTitle = Utils.findRequiredViewAsType(source, R.id.finance_title, "field 'mFinanceTitle'", TextView.class);
    target.mFinanceValue1 = Utils.findRequiredViewAsType(source, R.id.finance_value1, "field 'mFinanceValue1'", TextView.class);
    target.mFinanceValue2 = Utils.findRequiredViewAsType(source, R.id.finance_value2, "field 'mFinanceValue2'", TextView.class);
    target.mCircleProgressView = Utils.findRequiredViewAsType(source, R.id.circleProgressbar, "field 'mCircleProgressView'", CircleProgressView.class);
    target.mMaxMoneyTextView = Utils.findRequiredViewAsType(source, R.id.finance_max_money, "field 'mMaxMoneyTextView'", RotateTextView.class);
    target.mMaxMoneyLayout = Utils.findRequiredViewAsType(source, R.id.max_money_layout, "field 'mMaxMoneyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated call is reported instead of being
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFinanceTitle = null;
    target.mFinanceValue1 = null;
    target.mFinanceValue2 = null;
    target.mCircleProgressView = null;
    target.mMaxMoneyTextView = null;
    target.mMaxMoneyLayout = null;

    this.target = null;
  }
}
