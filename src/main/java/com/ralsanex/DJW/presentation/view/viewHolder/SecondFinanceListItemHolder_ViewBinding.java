/*
 * Connects the nine views of a finance list row to the matching fields of a
 * SecondFinanceListItemHolder and releases them. The constructor looks up each id in the row view
 * and checks it against the field's declared class, including the custom CircleProgressView.
 * unbind nulls all nine fields and then the target. The two calls must run in that order, once
 * each.
 */
package com.ralsanex.DJW.presentation.view.viewHolder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.presentation.view.views.CircleProgressView;

public class SecondFinanceListItemHolder_ViewBinding<T extends SecondFinanceListItemHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SecondFinanceListItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing from the
    // row, or if its view has another class. The row layout must therefore hold all nine ids with
    // these types.
    target.mFinanceTypeImageView = Utils.findRequiredViewAsType(source, R.id.second_finance_item_img, "field 'mFinanceTypeImageView'", ImageView.class);
    target.mFinanceTypeTitleTv = Utils.findRequiredViewAsType(source, R.id.finance_img_title, "field 'mFinanceTypeTitleTv'", TextView.class);
    target.mFinanceTitle = Utils.findRequiredViewAsType(source, R.id.finance_title, "field 'mFinanceTitle'", TextView.class);
    target.mFinanceValue1 = Utils.findRequiredViewAsType(source, R.id.finance_value1, "field 'mFinanceValue1'", TextView.class);
    target.mFinanceValue2 = Utils.findRequiredViewAsType(source, R.id.finance_value2, "field 'mFinanceValue2'", TextView.class);
    target.mFinanceValue3 = Utils.findRequiredViewAsType(source, R.id.finance_value3, "field 'mFinanceValue3'", TextView.class);
    target.mFinanceTypeTv = Utils.findRequiredViewAsType(source, R.id.second_finance_type, "field 'mFinanceTypeTv'", TextView.class);
    target.mCircleProgressView = Utils.findRequiredViewAsType(source, R.id.circleProgressbar, "field 'mCircleProgressView'", CircleProgressView.class);
    target.mStatusButtonLayout = Utils.findRequiredViewAsType(source, R.id.finance_status_button, "field 'mStatusButtonLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Blocks a second unbind: the target is nulled last, so after one successful unbind this check
    // always sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFinanceTypeImageView = null;
    target.mFinanceTypeTitleTv = null;
    target.mFinanceTitle = null;
    target.mFinanceValue1 = null;
    target.mFinanceValue2 = null;
    target.mFinanceValue3 = null;
    target.mFinanceTypeTv = null;
    target.mCircleProgressView = null;
    target.mStatusButtonLayout = null;

    this.target = null;
  }
}
