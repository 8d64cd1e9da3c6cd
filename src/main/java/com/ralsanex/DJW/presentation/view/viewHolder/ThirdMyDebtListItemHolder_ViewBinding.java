/*
 * Fills and clears the seven view fields of a ThirdMyDebtListItemHolder. The constructor resolves
 * each id in the row view and checks its declared class; among them is the custom
 * CircleProgressView under third_circleProgressbar. unbind sets every field back to null and then
 * drops the target, after which the instance cannot be used again.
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

public class ThirdMyDebtListItemHolder_ViewBinding<T extends ThirdMyDebtListItemHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ThirdMyDebtListItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is what gets reported if this id is absent from the row, or if its
    // view is not of the requested class.
    target.mThirdDebtTitle = Utils.findRequiredViewAsType(source, R.id.third_finance_title, "field 'mThirdDebtTitle'", TextView.class);
    target.mThirdDebtValue1 = Utils.findRequiredViewAsType(source, R.id.mydebt_value1, "field 'mThirdDebtValue1'", TextView.class);
    target.mThirdDebtValue2 = Utils.findRequiredViewAsType(source, R.id.mydebt_value2, "field 'mThirdDebtValue2'", TextView.class);
    target.mThirdDebtValue3 = Utils.findRequiredViewAsType(source, R.id.mydebt_value3, "field 'mThirdDebtValue3'", TextView.class);
    target.mCircleProgressView = Utils.findRequiredViewAsType(source, R.id.third_circleProgressbar, "field 'mCircleProgressView'", CircleProgressView.class);
    target.mDebtTypeTextView = Utils.findRequiredViewAsType(source, R.id.third_mydebt_type, "field 'mDebtTypeTextView'", TextView.class);
    target.mStatusButtonLayout = Utils.findRequiredViewAsType(source, R.id.finance_status_button, "field 'mStatusButtonLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the target is nulled only after all the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mThirdDebtTitle = null;
    target.mThirdDebtValue1 = null;
    target.mThirdDebtValue2 = null;
    target.mThirdDebtValue3 = null;
    target.mCircleProgressView = null;
    target.mDebtTypeTextView = null;
    target.mStatusButtonLayout = null;

    this.target = null;
  }
}
