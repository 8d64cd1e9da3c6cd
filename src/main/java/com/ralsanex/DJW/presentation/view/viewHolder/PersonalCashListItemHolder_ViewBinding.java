/*
 * Ties the three views of a personal cash list row to the holder's fields and clears them again.
 * The constructor looks up each id in the row view with its declared class; unbind nulls the
 * fields and then the target. A binding serves one bind and one unbind: a second unbind finds the
 * target already null and throws.
 */
package com.ralsanex.DJW.presentation.view.viewHolder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsanex.DJW.R;

public class PersonalCashListItemHolder_ViewBinding<T extends PersonalCashListItemHolder> implements Unbinder {
  /**
   * Holds the holder being filled until unbind sets it to null, which is the state the guard in
   * unbind checks.
   */
  protected T target;

  @UiThread
  public PersonalCashListItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mValue1 = Utils.findRequiredViewAsType(source, R.id.cash_item_img, "field 'mValue1'", ImageView.class);
    target.mValue2 = Utils.findRequiredViewAsType(source, R.id.cash_title, "field 'mValue2'", TextView.class);
    target.mValue3 = Utils.findRequiredViewAsType(source, R.id.cash_deadline, "field 'mValue3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mValue1 = null;
    target.mValue2 = null;
    target.mValue3 = null;

    this.target = null;
  }
}
